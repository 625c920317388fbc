/*
 * Singleton Function0 whose work is empty. LinkedTextViewModel uses it so the banner span keeps
 * link styling while a click does nothing.
 */
package app.feature.main.settings.agreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
    }

    public NoOpAction() {
        super(0);
    }
}
