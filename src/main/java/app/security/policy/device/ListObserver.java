package app.security.policy.device;

import java.lang.reflect.Method;

/**
 * Reflective calls on a system service object for RootDetector:
 * {@code ListObserver.ExpiryRow.forPackageManager(pm).call(name, args).getResult()} runs the public method
 * {@code name} that takes {@code args.length} arguments; the result is null when there is no such method or the
 * call fails.
 */
final class ListObserver {
    private ListObserver() {
    }

    static final class ExpiryRow {
        private final Object target;
        private final Object result;

        private ExpiryRow(Object target, Object result) {
            this.target = target;
            this.result = result;
        }

        static ExpiryRow forPackageManager(Object packageManager) {
            return new ExpiryRow(packageManager, null);
        }

        ExpiryRow call(String name, Object[] args) {
            if (target == null || name == null) {
                return new ExpiryRow(target, null);
            }
            int count = args == null ? 0 : args.length;
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                    try {
                        return new ExpiryRow(target, method.invoke(target, args));
                    } catch (Throwable failed) {
                        return new ExpiryRow(target, null);
                    }
                }
            }
            return new ExpiryRow(target, null);
        }

        Object getResult() {
            return result;
        }
    }
}
