package app.ads.common.util;

/**
 * Turns a size an ad brings in its extras (its content width or height, parsed from text) into the whole
 * number the ad's layout scales by; no size, or a negative one, is 0.
 */
public final class RatioUtils {
    public static final RatioUtils INSTANCE = new RatioUtils();

    private RatioUtils() {
    }

    public final int toRatio(float size) {
        return size <= 0f ? 0 : Math.round(size);
    }
}
