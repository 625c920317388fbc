// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the app key and channel the SDK reports under; this build has none.
package core.service.base.provider.api;

public interface AppInfo {
    String appKey();

    String channel();

    final class Factory {
        private Factory() {
        }

        public static AppInfo create() {
            return new AppInfo() {
                @Override
                public String appKey() {
                    return "";
                }

                @Override
                public String channel() {
                    return "";
                }
            };
        }
    }
}
