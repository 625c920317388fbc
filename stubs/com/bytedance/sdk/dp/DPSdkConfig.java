// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// the start options; the init listener hears whether the start succeeded.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        initListener = b.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class Builder {
        boolean debug;
        boolean needInitAppLog;
        InitListener initListener;

        public Builder debug(boolean d) {
            debug = d;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            needInitAppLog = need;
            return this;
        }

        public Builder initListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
