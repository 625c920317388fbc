/*
 * Finds the color of the current theme in three steps. A theme attribute is resolved to a resource
 * id; if that fails, a fixed color resource is used in its place. The chosen id is then turned
 * into a color int with ContextCompat.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主题颜色工具
 */
public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {
    }

    public static int resolveAttrResId(Context context, int attrId) {
        String label = TextDecoder.decode(new byte[]{}, 6);
        Intrinsics.checkNotNullParameter(context, label);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed to the final value. If the
        // attribute is not defined, or it holds a literal value rather than a resource, resourceId
        // stays 0.
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.resourceId;
    }

    public static int getDefaultColorId(Context context) {
        String label = TextDecoder.decode(new byte[]{}, 124);
        Intrinsics.checkNotNullParameter(context, label);
        int id = resolveAttrResId(context, R.attr.f5r);
        // 0 means the theme gave no resource, so the fixed color resource is used and the result
        // is never 0.
        return id == 0 ? R.color.t6a : id;
    }

    public static int getDefaultColor(Context context) {
        String label = StringDecoder.decode(new byte[]{}, 161);
        Intrinsics.checkNotNullParameter(context, label);
        // ContextCompat.getColor looks the color up with the context's theme on every API level.
        return ContextCompat.getColor(context, getDefaultColorId(context));
    }
}
