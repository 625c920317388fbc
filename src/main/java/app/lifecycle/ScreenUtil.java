/*
 * Singleton of screen and dimension lookups in pixels, reading resources through an Application
 * context obtained lazily from AppHolder via AppProvider. Most values are cached in static ints
 * where 0 means not yet read, so a value that is genuinely 0 is read again on every call. Each
 * setter overwrites its cache, and writing 0 forces a fresh read.
 */
package app.lifecycle;

import android.content.Context;
import android.content.res.Resources;

import app.common.shared.util.internal.statics.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import runtime.jvm.internal.Preconditions;

public final class ScreenUtil {
    public static final ScreenUtil INSTANCE = new ScreenUtil();
    public static final ScreenUtil instance = INSTANCE;
    private static int px0Cache = 0;
    private static int ptpCache = 0;
    private static int screenWidthCache = 0;
    private static int screenHeightCache = 0;
    private static int cachedOffset1 = 0;
    private static int cachedOffset24 = 0;
    private static final Lazy contextProvider = LazyFactory.lazy(AppProvider.INSTANCE);
    /**
     * Initialized after INSTANCE and contextProvider in declaration order, which this call needs.
     * It reads the context during class initialization, so first using the class before AppHolder
     * has a component fails.
     */
    private static final int cachedOffset48 = LazyFactory.dpToPx(INSTANCE.getContext(), 48);

    private ScreenUtil() {

    }

    private final Context getContext() {
        return (Context) contextProvider.getValue();
    }

    public final int getStatusBarHeight() {
        int result = 0;
        Resources res = Resources.getSystem();
        Preconditions.checkResultNotNull(res, StringDecoder.decode(new byte[]{}, 65));
        // Looks up a system dimension by name. An identifier of 0 means the platform defines none,
        // and the method then returns 0.
        int resourceId = res.getIdentifier(TextDecoder.decode(new byte[]{}, 36),
                TextDecoder.decode(new byte[]{}, 60),
                TextDecoder.decode(new byte[]{}, 20));
        if (resourceId != 0) result = res.getDimensionPixelSize(resourceId);
        return result;
    }

    public final int getScreenWidth() {
        // Cached from the first read, so later display size changes are missed until
        // setScreenWidthCache(0) clears it.
        if (screenWidthCache == 0) screenWidthCache = getContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidthCache;
    }

    /** Width for a dialog laid across the screen: the screen width in pixels. */
    public final int getLayoutResId() {
        return getScreenWidth();
    }

    public final int getCachedOffset24() {
        if (cachedOffset24 == 0) cachedOffset24 = LazyFactory.dpToPx(getContext(), 24);
        return cachedOffset24;
    }

    public final int getCachedOffset1() {
        if (cachedOffset1 == 0) cachedOffset1 = LazyFactory.dpToPx(getContext(), 1);
        return cachedOffset1;
    }

    /** Current display height in pixels (read each time, unlike {@link #getScreenHeightCache()}). */
    public final int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public final int getScreenHeightCache() {
        if (screenHeightCache == 0) screenHeightCache = getContext().getResources().getDisplayMetrics().heightPixels;
        return screenHeightCache;
    }

    public final int getPtpCache() {
        // The app dimension is resolved once to a pixel offset, truncated as
        // getDimensionPixelOffset does.
        if (ptpCache == 0) ptpCache = getContext().getResources().getDimensionPixelOffset(R.dimen.ptp);
        return ptpCache;
    }

    public final int getPx0Cache() {
        if (px0Cache == 0) px0Cache = getContext().getResources().getDimensionPixelOffset(R.dimen.px0);
        return px0Cache;
    }

    public final int getCachedOffset48() {
        return cachedOffset48;
    }

    public final void setCachedOffset24(int value) {
        cachedOffset24 = value;
    }

    public final void setCachedOffset1(int value) {
        cachedOffset1 = value;
    }

    public final void setScreenHeightCache(int value) {
        screenHeightCache = value;
    }

    public final void setScreenWidthCache(int value) {
        screenWidthCache = value;
    }

    public final void setPtpCache(int value) {
        ptpCache = value;
    }

    public final void setPx0Cache(int value) {
        px0Cache = value;
    }


    /**
     * Splits the width left after the column gaps and both paddings evenly, dividing in float
     * before rounding. Example: a width of 1080 with 3 columns, spacing 12 and padding 24 and 24
     * gives (1080 - 24 - 48) / 3 = 336. columnCount must be positive, since 0 divides by zero.
     */
    public final int computeWidthForColumns(int containerWidth, int columnCount, int spacingPx, int paddingStartPx, int paddingEndPx) {
        float itemWidth = (float) (containerWidth - (columnCount - 1) * spacingPx - paddingStartPx - paddingEndPx) / columnCount;
        return LazyFactory.roundToInt(itemWidth);
    }

    /**
     * Same split, using the cached screen width as the container.
     */
    public final int computeItemWidth(int columnCount, int spacingPx, int paddingStartPx, int paddingEndPx) {
        return computeWidthForColumns(getScreenWidth(), columnCount, spacingPx, paddingStartPx, paddingEndPx);
    }
}
