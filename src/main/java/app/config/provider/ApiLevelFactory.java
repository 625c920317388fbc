package app.config.provider;

import app.platform.device.core.task.DebugGuard;
import app.sdk.api.ValueFactory;

public final class ApiLevelFactory implements ValueFactory {
    @Override
    public TypedValue createValue(int valueId) {
        DebugGuard guard;
        DebugGuard guard2;
        if (valueId == 1) {
            return new TypedValue(1, DebugGuard.instance.isPrimaryFlagSet(), 0);
        }
        if (valueId == 2) {
            return new TypedValue(2, DebugGuard.instance.isSecondaryFlagSet(), 0);
        }
        if (valueId == 3) {
            guard = DebugGuard.instance;
            return new TypedValue(3, guard.readStoredCount() >= 3, guard.readStoredCount());
        } else if (valueId != 4) {
            return new TypedValue(-1, false, 0);
        } else {
            guard2 = DebugGuard.instance;
            return new TypedValue(4, guard2.getRetryCount() >= 5, guard2.getRetryCount());
        }
    }
}
