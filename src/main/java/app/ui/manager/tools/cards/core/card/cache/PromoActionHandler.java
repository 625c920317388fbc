package app.ui.manager.tools.cards.core.card.cache;

import app.common.ui.widget.text.span.TextHighlighter;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.tasks.cards.model.Promotion;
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
    public Object execute(Object obj, Continuation<? super Boolean> continuation) {
        String input = obj instanceof String ? (String) obj : null;
        int count = 4;
        if (input != null) {
            Integer parsed = StringsKt.toIntOrNull(input);
            if (parsed != null) {
                count = parsed;
            } else {
                count = 4;
            }
        }
        int i = count - 1;
        StringBuilder builder = new StringBuilder().append(i);
        String text = BuilderStrings.decodeInto(new byte[]{}, 87, builder);
        getConsole().appendLine(TextHighlighter.Companion.highlightWordsStyled(
                EncodedStrings.decode(new byte[]{}, 47) + text + "", new String[]{String.valueOf(text)},
                Color.parseColor(StringDecoder.decode(new byte[]{}, 97)), true));
        return Boolean.TRUE;
    }

    @Override
    public Promotion buildPromotion() {
        Promotion promotion = new Promotion(9, StringDecoder.decode(new byte[]{}, 9), "", "",
                EncodedStrings.decode(new byte[]{}, 29),
                EncodedStrings.decode(new byte[]{}, 234),
                EncodedStrings.decode(new byte[]{}, 217), "", "", false);
        promotion.setIndex(25);
        promotion.setLabel(EncodedStrings.decode(new byte[]{}, 222));
        return promotion;
    }

    @Override
    public int getIconRes() {
        return R.drawable.promo_icon;
    }

    @Override
    public int getBannerRes() {
        return R.drawable.promo_background;
    }

    @Override
    public ItemGroup buildTaskGroup() {
        return null;
    }

}
