/*
 * Maps an attempt number to a delay through delayFor and exposes one shared implementation that
 * returns zero through the nested holder.
 */
package app.module.settings.value.provider;

public interface DelayProvider {

    final class DelayProviders {
        public static final DelayProviders INSTANCE = new DelayProviders();
        private static final DelayProvider zeroDelay = new ZeroDelayProvider();

        private DelayProviders() {
        }

        public final DelayProvider getZeroDelay() {
            return zeroDelay;
        }

        public static void noop() {
        }

        public static final class ZeroDelayProvider implements DelayProvider {
            @Override
            public long delayFor(int attempt) {
                // Returns 0 for every attempt value, negative ones included.
                return 0;
            }
        }
    }
    /**
     * Points at the same INSTANCE, so getZeroDelay can be reached from the interface itself.
     */
    public static final DelayProvider.DelayProviders holder = DelayProviders.INSTANCE;

    long delayFor(int attempt);
}
