package adsdk.kit.log.debug;

import ad.manager.AdSlot;
import app.assets.crypto.Logger;

/** Appends an ad slot to a log message and writes it under the given tag. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void appendAndLog(AdSlot slot, StringBuilder message, String tag) {
        message.append(slot);
        Logger.debug(tag, message.toString());
    }
}
