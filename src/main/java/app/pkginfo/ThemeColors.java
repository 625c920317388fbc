/*
 * Turns the current theme's attributes into colours or colour resource ids. resolveThemeAttr
 * resolves an attribute through the context's theme and yields its resourceId. That id is 0 when
 * the attribute is unset or is not a resource reference. Each of the other methods tests that 0 to
 * choose between the theme colour and a fixed fallback.
 */
package app.pkginfo;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.core.text.codec.cipher.StringCipher;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {}

    public static final int getPrimaryColor(Context ctx) {
        Preconditions.checkNotNull(ctx, StringCipher.decode(new byte[]{}, 102));
        // The flag attribute only decides the branch; the colour itself comes from themeColor, and
        // when the flag resolves to 0 a fixed colour string is parsed instead.
        return resolveThemeAttr(ctx, R.attr.primaryColorFlag) != 0 ? ContextCompat.getColor(ctx, resolveThemeAttr(ctx, R.attr.themeColor))
                : Color.parseColor(StringDecoder.decode(new byte[]{}, 161));
    }

    public static final int resolveThemeAttr(Context ctx, int attr) {
        Preconditions.checkNotNull(ctx, StringCipher.decode(new byte[]{}, 181));
        TypedValue typedValue = new TypedValue();
        ctx.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    public static final int getAccentColorResId(Context ctx) {
        Preconditions.checkNotNull(ctx, StringCipher.decode(new byte[]{}, 39));
        int resId = resolveThemeAttr(ctx, R.attr.themeColor);
        // Returns a resource id, not a colour, so callers still resolve it with something like
        // ContextCompat.getColor.
        return resId == 0 ? R.color.defaultThemeColor : resId;
    }

    public static final int getSecondaryColor(Context ctx) {
        Preconditions.checkNotNull(ctx, StringCipher.decode(new byte[]{}, 190));
        return resolveThemeAttr(ctx, R.attr.secondaryColorFlag) != 0 ? ContextCompat.getColor(ctx, resolveThemeAttr(ctx, R.attr.themeColor))
                : Color.parseColor(StringCipher.decode(new byte[]{}, 175));
    }

    public static final int getTextColor(Context ctx) {
        Preconditions.checkNotNull(ctx, StringCipher.decode(new byte[]{}, 224));
        return resolveThemeAttr(ctx, R.attr.themeColor) != 0 ? ContextCompat.getColor(ctx, resolveThemeAttr(ctx, R.attr.themeColor))
                : Color.parseColor(StringDecoder.decode(new byte[]{}, 98));
    }
}
