package com.common.util.device;

/**
 * Build-time choice of the channel the app was packed for, which tells the remote-config flag models
 * (PairMapConfig) which of their flags to report. Values of the plain release build: no channel
 * preference switched on. The channel names are hidden strings in this tree (not recovered), so "" here.
 */
public final class ConstantTable {
    private static final String HIDDEN = "";

    private static final boolean PREFERS_OPEN = false;
    private static final boolean PREFERS_CUSTOMIZED = false;
    private static final boolean PREFERS_ENABLED = false;

    /** Names of the channels; the first one reads the link flag. */
    public static final String[] NAMES = {HIDDEN};

    private static final Channel CURRENT = new Channel(HIDDEN);

    private ConstantTable() {
    }

    public static boolean prefersOpenFlag() {
        return PREFERS_OPEN;
    }

    public static boolean prefersCustomizedFlag() {
        return PREFERS_CUSTOMIZED;
    }

    public static boolean prefersEnabledFlag() {
        return PREFERS_ENABLED;
    }

    /** The channel of this build. */
    public static Channel getCurrent() {
        return CURRENT;
    }

    /** A channel and the key of the flag it reads. */
    public static final class Channel {
        public final String paramsByKey;

        public Channel(String paramsByKey) {
            this.paramsByKey = paramsByKey;
        }
    }
}
