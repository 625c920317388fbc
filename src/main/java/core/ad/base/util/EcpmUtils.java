package core.ad.base.util;

/**
 * The prices the adapters report back to an ad SDK after a bid: the price a winning bid is set to, and the
 * winner's price on a lost bid. Both are the SDK's own eCPM, in the unit the SDK gives it.
 */
public final class EcpmUtils {
    private EcpmUtils() {
    }

    public static int toBidEcpm(int ecpm) {
        return Math.max(0, ecpm);
    }

    public static int toWinEcpm(int ecpm) {
        return Math.max(0, ecpm);
    }
}
