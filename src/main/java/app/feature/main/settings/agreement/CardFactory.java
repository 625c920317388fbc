/*
 * Maps a lookup key to a CardItem that carries icon, title and description resources for three
 * recognised keys, with the strings read from the application held by AppHolder. Each key is
 * matched first by hash code and then by equals against a decoded key string. The given key is
 * always stored in the result. Any other key yields a placeholder item.
 */
package app.feature.main.settings.agreement;

import app.lifecycle.AppHolder;
import app.util.text.codec.impl.TextDecoder;

import android.app.Application;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CardFactory {

    // 静态变量 INSTANCE
    public static final CardFactory INSTANCE = new CardFactory();

    // 私有构造函数
    private CardFactory() {
    }

    public final CardItem forKey(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 237));
        Application application = AppHolder.INSTANCE.getApplication();

        // The hash comparison narrows the key to one candidate before equals confirms it, so a
        // different key that shares a hash still falls through to the placeholder.
        int hashCode = str.hashCode();
        if (hashCode != -1888586689) {
            if (hashCode != -5573545) {
                if (hashCode == 1365911975 && str.equals(StringDecoder.decode(new byte[]{}, 104))) {
                    String string1 = application.getString(R.string.yf_);
                    Intrinsics.checkNotNullExpressionValue(string1,
                            TextDecoder.decode(new byte[]{}, 107));
                    String string2 = application.getString(R.string.odt);
                    Intrinsics.checkNotNullExpressionValue(string2,
                            TextDecoder.decode(new byte[]{}, 183));
                    return new CardItem(
                            R.drawable.i9r, string1, string2, str);
                }
            } else if (str.equals(TextDecoder.decode(new byte[]{}, 245))) {
                String string3 = application.getString(R.string.fmn);
                Intrinsics.checkNotNullExpressionValue(string3,
                        TextDecoder.decode(new byte[]{}, 153));
                String string4 = application.getString(R.string.px8);
                Intrinsics.checkNotNullExpressionValue(string4,
                        StringDecoder.decode(new byte[]{}, 212));
                return new CardItem(
                        R.drawable.l5s, string3, string4, str);
            }
        } else if (str.equals(StringDecoder.decode(new byte[]{}, 115))) {
            String string5 = application.getString(R.string.di5);
            Intrinsics.checkNotNullExpressionValue(string5,
                    TextDecoder.decode(new byte[]{}, 64));
            String string6 = application.getString(R.string.w3z);
            Intrinsics.checkNotNullExpressionValue(string6,
                    StringDecoder.decode(new byte[]{}, 109));
            // Only this branch takes its icon from the mipmap resources instead of the drawables.
            return new CardItem(
                    R.mipmap.gts, string5, string6, str);
        }
        // Unmatched keys, including a hash match whose equals fails, get icon id 0 and an empty
        // title and description instead of null, so the item still passes CardItem's null checks.
        return new CardItem(0, "", "", str);
    }
}
