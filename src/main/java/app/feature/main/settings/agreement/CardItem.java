/*
 * Immutable value holder for a card, with an icon resource id, a title, a description and a lookup
 * key; the three strings are null-checked on construction and on copy. Equality, hashing and the
 * text form cover all four fields. Two sets of getters expose the same values under different
 * names.
 */
package app.feature.main.settings.agreement;

import app.util.strings.outline.Outlines;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CardItem {
    private final int iconRes;
    private final String title;
    private final String description;
    private final String key;

    public CardItem(int i, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 91));
        Intrinsics.checkNotNullParameter(str3,
                TextDecoder.decode(new byte[]{}, 227));
        this.iconRes = i;
        this.title = str;
        this.description = str2;
        this.key = str3;
    }


    // 不带默认参数的copy方法
    public final CardItem copy(int i, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 157));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(str3,
                TextDecoder.decode(new byte[]{}, 163));
        return new CardItem(i, str, str2, str3);
    }

    public final String getKey() {
        return this.key;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public static /* synthetic */ CardItem copy$default(CardItem cardItem, int i, String str, String str2, String str3,
                                                       int i2, Object obj) {
        // Each bit of the mask picks a field to take from the source item instead of the argument:
        // 1 for icon, 2 for title, 4 for description and 8 for key. For example, mask 6 keeps the
        // source's title and description and uses the passed icon and key.
        if ((i2 & 1) != 0) {
            i = cardItem.iconRes;
        }
        if ((i2 & 2) != 0) {
            str = cardItem.title;
        }
        if ((i2 & 4) != 0) {
            str2 = cardItem.description;
        }
        if ((i2 & 8) != 0) {
            str3 = cardItem.key;
        }
        // Because this goes through copy, a null string argument whose bit is unset still fails
        // copy's checks.
        return cardItem.copy(i, str, str2, str3);
    }


    /**
     * Reads the same field as getIconRes, and the three getters below likewise mirror the earlier
     * ones.
     */
    public final int getIconResId() {
        return this.iconRes;
    }

    public final String getDescriptionText() {
        return this.description;
    }

    public final String getTitleText() {
        return this.title;
    }

    public final String getLookupKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardItem)) {
            return false;
        }
        CardItem cardItem = (CardItem) obj;
        // The int icon check can reject a mismatch before any string is compared.
        if (this.iconRes != cardItem.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cardItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cardItem.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, cardItem.key);
    }

    @Override
    public int hashCode() {
        // Starts from iconRes times 31, folds in the title and then the description through
        // Outlines.hashStep, and adds the key's hash. It uses the same four fields as equals, so
        // equal items hash alike.
        return this.key.hashCode() + (Outlines.hashStep(this.description,
                Outlines.hashStep(this.title, this.iconRes * 31, 31), 31));
    }

    @Override
    public String toString() {
        // Builds the labelled text for icon, title and description, then passes the builder, the
        // key and a closing parenthesis to Outlines.appendAndClose.
        return Outlines.appendAndClose(
                new StringBuilder().append(TextDecoder.decode(new byte[]{}, 205)).append(this.iconRes)
                                .append(StringDecoder.decode(new byte[]{}, 127)).append(this.title)
                                .append(StringDecoder.decode(new byte[]{}, 131)).append(this.description)
                                    .append(StringDecoder.decode(new byte[]{}, 253)), this.key, ')');
    }
}
