package app.platform.device.core.util;

import app.assets.crypto.HexDigest;

/** Hashes a config key into the hex digest that ConfigLoader splits into an asset path. */
public final class KsSplashAgent {
    private KsSplashAgent() {
    }

    public static String hash(String key) {
        return HexDigest.digestHex(key);
    }
}
