package app.common.device.power;

import app.tools.system.process.ProcessManager;

/**
 * The "optimize" step of the battery tool card (SettleDelayTask): stops the background processes of the
 * installed non-system apps, as the card's other steps do, before the card waits 700 ms and reports success.
 */
public final class PowerOptimizer {
    public static final Companion Companion = new Companion();

    private PowerOptimizer() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void optimize() {
            ProcessManager.INSTANCE.killAllBackgroundApps();
        }
    }
}
