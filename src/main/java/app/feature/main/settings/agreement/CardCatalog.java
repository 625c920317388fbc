/*
 * Builds a fixed two-entry list of icon-and-label pairs, each pairing a drawable resource with a
 * string resource read from the application held by AppHolder. A new mutable list is made on each
 * call, so callers can change their copy.
 */
package app.feature.main.settings.agreement;

import app.lifecycle.AppHolder;
import app.util.text.codec.impl.TextDecoder;

import android.app.Application;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CardCatalog {

    // 静态变量 INSTANCE
    public static final CardCatalog INSTANCE = new CardCatalog();

    // 私有构造函数
    private CardCatalog() {
    }

    public final List<CodedLabel> getItems() {
        Application application = AppHolder.INSTANCE.getApplication();
        CodedLabel[] labels = new CodedLabel[2];
        // Each getString result is null-checked with a decoded message, and the array order
        // becomes the order of the returned list.
        String string1 = application.getString(R.string.esp);
        Intrinsics.checkNotNullExpressionValue(string1,
                StringDecoder.decode(new byte[]{}, 30));
        labels[0] = new CodedLabel(R.drawable.w5z, string1);
        String string2 = application.getString(R.string.c4c);
        Intrinsics.checkNotNullExpressionValue(string2,
                TextDecoder.decode(new byte[]{}, 80));
        labels[1] = new CodedLabel(R.drawable.tvg, string2);
        return CollectionsKt.mutableListOf(labels);
    }
}
