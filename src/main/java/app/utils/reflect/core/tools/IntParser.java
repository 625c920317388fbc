package app.utils.reflect.core.tools;

import java.lang.reflect.Method;

/**
 * Reflection helper for the device checks: {@code IntParser.reflect.forName(cls).call(method, types, args).get()}
 * gives the static method's result, or null when the class, the method or the call is not there.
 */
public final class IntParser {
    public static final IntParser reflect = new IntParser();

    private IntParser() {
    }

    /** Wraps the named class (null when it cannot be loaded). */
    public Reflected forName(String className) {
        try {
            return new Reflected(Class.forName(className), null);
        } catch (Throwable notFound) {
            return new Reflected(null, null);
        }
    }

    public static final class Reflected {
        private final Class<?> type;
        private final Object value;
        private final boolean called;

        Reflected(Class<?> type, Object value) {
            this(type, value, false);
        }

        Reflected(Class<?> type, Object value, boolean called) {
            this.type = type;
            this.value = value;
            this.called = called;
        }

        /** Calls the static method {@code name(types)} with {@code args}; the wrapped value is its result or null. */
        public Reflected call(String name, Class<?>[] types, Object[] args) {
            if (type == null) {
                return new Reflected(null, null, true);
            }
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return new Reflected(type, method.invoke(null, args), true);
            } catch (Throwable failed) {
                return new Reflected(type, null, true);
            }
        }

        /** The wrapped value: the call's result, or the class itself when no call was made. */
        public Object get() {
            return called ? value : type;
        }
    }
}
