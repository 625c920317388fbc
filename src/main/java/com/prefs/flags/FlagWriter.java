package com.prefs.flags;

/** Keeps the ad SDK's enabled flag (1 enabled, 0 not) as the start last wrote it. */
public final class FlagWriter {
    private static volatile int flag;

    private FlagWriter() {
    }

    public static void writeFlag(int value) {
        flag = value;
    }
}
