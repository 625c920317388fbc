package app.probe.harness;

import android.os.Build;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: the build properties are an emulator's. A hit adds 50 to the device's risk score. */
public final class EmulatorPropertyCheck extends Action {
    private boolean detect() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86");
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    public String getType() {
        return "emulator_property";
    }

    @Override
    public void cancel() {
    }
}
