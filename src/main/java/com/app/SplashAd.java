package com.app;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A splash ad request. */
public final class SplashAd {

    private SplashAd() {
    }

    /** What a splash ad is requested with: the slot id and the title and subtitle shown with it. */
    public static final class Options {
        private final String codeId;
        private final boolean preload;
        private final boolean fullScreen;
        private String title;
        private String subtitle;
        private final int timeoutMs;

        public Options(String codeId, boolean preload, boolean fullScreen, String title, String subtitle, int timeoutMs) {
            this.codeId = codeId;
            this.preload = preload;
            this.fullScreen = fullScreen;
            this.title = title;
            this.subtitle = subtitle;
            this.timeoutMs = timeoutMs;
        }

        /** The Kotlin-style constructor with defaults: a bit set in mask picks the default of that argument. */
        public Options(String codeId, boolean preload, boolean fullScreen, String title, String subtitle, int timeoutMs,
                int mask, DefaultConstructorMarker marker) {
            this(codeId, (mask & 2) != 0 ? false : preload, (mask & 4) != 0 ? false : fullScreen,
                    (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? 0 : timeoutMs);
        }

        public String getCodeId() {
            return codeId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
