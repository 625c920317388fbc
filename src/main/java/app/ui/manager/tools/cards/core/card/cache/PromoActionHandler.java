/*
 * A menu entry whose isSupported always answers true. As a side effect, it rewrites the hint of
 * the note from getNote with a number derived from its argument. createNote builds the note with
 * index 25 and an initial tag. getGroup returns null, so this entry offers no task group.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.pkginfo.AdInfo;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.support.builder.codec.strings.BuilderStrings;
import app.support.text.codec.strings.EncodedStrings;

import android.graphics.Color;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class PromoActionHandler extends MenuItem2 {
    public PromoActionHandler() {
        super();
    }

    @Override
    public Object isSupported(Object obj, Continuation<? super Boolean> continuation) {
        String input = obj instanceof String ? (String) obj : null;
        // The count defaults to 4 unless obj is a String that parses as an int. For example, "10"
        // gives 10, "abc" gives 4, and an Integer 5 gives 4.
        int count = 4;
        if (input != null) {
            Integer parsed = StringsKt.toIntOrNull(input);
            if (parsed != null) {
                count = parsed;
            } else {
                count = 4;
            }
        }
        // The number shown is one less than the count: the default gives 3 and "10" gives 9. "0"
        // gives -1, and "-2147483648" wraps to 2147483647 under int arithmetic.
        int i = count - 1;
        StringBuilder builder = new StringBuilder().append(i);
        // The text is produced from a builder that already starts with the number.
        String text = BuilderStrings.decodeInto(new byte[]{}, 87, builder);
        // The full hint is a decoded prefix followed by the text. Only the text is highlighted, in
        // the parsed colour, with the styled flag set to true.
        getNote().setHint(AdInfo.INSTANCE.highlightWordsStyled(
                EncodedStrings.decode(new byte[]{}, 47) + text + "", new String[]{String.valueOf(text)},
                Color.parseColor(StringDecoder.decode(new byte[]{}, 97)), true));
        // The result is returned directly without suspending, and the continuation is never used.
        return Boolean.TRUE;
    }

    @Override
    public Note createNote() {
        Note promotion = new Note(9, StringDecoder.decode(new byte[]{}, 9), "", "",
                EncodedStrings.decode(new byte[]{}, 29),
                EncodedStrings.decode(new byte[]{}, 234),
                EncodedStrings.decode(new byte[]{}, 217), "", "", false);
        promotion.setIndex(25);
        promotion.setTag(EncodedStrings.decode(new byte[]{}, 222));
        return promotion;
    }

    @Override
    public int getIcon() {
        return R.drawable.promo_icon;
    }

    @Override
    public int getBadge() {
        return R.drawable.promo_background;
    }

    @Override
    public ItemGroup getGroup() {
        // No group is provided for this entry.
        return null;
    }

}
