/*
 * Builds the styled texts for the agreement screen and publishes them through three LiveData
 * fields. The terms and privacy texts come from string resources, and buildLinkedText turns two
 * decoded phrases in them into links that run CloseAction or OpenAction. The banner text is a
 * decoded prefix followed by AdConfigSource's text. That text is underlined but its click does
 * nothing. Call loadAll, or each load method, before observers expect values.
 */
package app.feature.main.settings.agreement;

import app.lifecycle.AppHolder;
import app.mvvm.lifecycle.BaseViewModel;
import app.service.stats.core.AdConfigSource;
import app.util.text.codec.impl.TextDecoder;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class LinkedTextViewModel extends BaseViewModel {
    /**
     * Each field is written only by its matching load method and is exposed without copying to
     * observers.
     */
    private final MutableLiveData<CharSequence> bannerText = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> termsText = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> privacyText = new MutableLiveData<>();

    /**
     * Styles and links only the first case-sensitive match of target, searching from index 0. If
     * target does not occur, the builder is left unchanged.
     */
    private final void applyLinkSpan(
            SpannableStringBuilder builder,
            String target,
            Function0<Unit> action
    ) {
        int startIndex = StringsKt.indexOf(
                builder,
                target,
                0,
                false

        );
        if (startIndex == -1) {
            return;
        }
        builder.setSpan(
                new ClickableSpan() {
                    public void onClick(View view) {
                        Intrinsics.checkNotNullParameter(
                                view,
                                StringDecoder.decode(new byte[]{}, 208)
                        );
                        // A highlight colour of 0 is fully transparent, so the link shows no press
                        // highlight.
                        if (view instanceof TextView) {
                            ((TextView) view).setHighlightColor(0);
                        }
                        action.invoke();
                    }

                    public void updateDrawState(TextPaint paint) {
                        Intrinsics.checkNotNullParameter(
                                paint,
                                StringDecoder.decode(new byte[]{}, 233)
                        );
                        // The superclass sets the default link style first, and the lines after it
                        // override the colour and force the underline.
                        super.updateDrawState(paint);
                        paint.setColor(
                                AppHolder.instance.getApplication().getResources().getColor(R.color.mwu)
                        );
                        paint.setUnderlineText(true);
                    }
                },
                startIndex,
                (target.length() + startIndex),
                33
        );
    }

    /**
     * Works like applyLinkSpan, with one difference: the click does not reset the TextView's
     * highlight colour before it runs the action.
     */
    private final void applyActionSpan(
            SpannableStringBuilder builder,
            String target,
            Function0<Unit> action
    ) {
        int startIndex = StringsKt.indexOf(
                builder,
                target,
                0,
                false

        );
        if (startIndex == -1) {
            return;
        }
        builder.setSpan(
                new ClickableSpan() {
                    public void onClick(View view) {
                        Intrinsics.checkNotNullParameter(
                                view,
                                TextDecoder.decode(new byte[]{}, 181)
                        );
                        action.invoke();
                    }

                    public void updateDrawState(TextPaint paint) {
                        Intrinsics.checkNotNullParameter(
                                paint,
                                StringDecoder.decode(new byte[]{}, 48)
                        );
                        super.updateDrawState(paint);
                        paint.setColor(
                                AppHolder.instance.getApplication().getResources().getColor(R.color.mwu)
                        );
                        paint.setUnderlineText(true);
                    }
                },
                startIndex,
                (target.length() + startIndex),
                33
        );
    }

    /**
     * The two applyLinkSpan calls each look for a different decoded phrase in the same builder. A
     * phrase that is missing is skipped without error. The caller gets a new builder, and the text
     * passed in is not changed.
     */
    public final SpannableStringBuilder buildLinkedText(CharSequence text) {
        Intrinsics.checkNotNullParameter(
                text,
                TextDecoder.decode(new byte[]{}, 123)
        );
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        applyLinkSpan(
                spannable,
                TextDecoder.decode(new byte[]{}, 155),
                CloseAction.INSTANCE
        );
        applyLinkSpan(
                spannable,
                StringDecoder.decode(new byte[]{}, 36),
                OpenAction.INSTANCE
        );
        return spannable;
    }

    public final void loadTermsText() {
        // getTextRes keeps the resource's styling, and the link spans are added on top of it.
        SpannableStringBuilder styledText = buildLinkedText(
                AppHolder.instance.getTextRes(R.string.u0j)
        );
        // LiveData.setValue must run on the main thread, and the same holds for the other load
        // methods.
        termsText.setValue(styledText);
    }

    /**
     * Each load method writes its own LiveData, so the order of these calls does not change the
     * results.
     */
    public final void loadAll() {
        loadBannerText();
        loadTermsText();
        loadPrivacyText();
    }

    public final MutableLiveData<CharSequence> getBannerText() {
        return bannerText;
    }

    public final void loadPrivacyText() {
        SpannableStringBuilder styledText = buildLinkedText(
                AppHolder.instance.getTextRes(R.string.qq3)
        );
        privacyText.setValue(styledText);
    }

    public final void loadBannerText() {
        // Because indexOf searches from the start, the span lands on the first occurrence of the
        // ad text, which can lie inside the prefix if the prefix contains it.
        String fullText = (TextDecoder.decode(new byte[]{}, 216) + AdConfigSource.INSTANCE.getText());
        SpannableStringBuilder styledText = new SpannableStringBuilder(
                fullText
        );
        applyActionSpan(
                styledText,
                String.valueOf(AdConfigSource.INSTANCE.getText()),
                NoOpAction.INSTANCE
        );
        bannerText.setValue(styledText);
    }

    public final MutableLiveData<CharSequence> getPrivacyText() {
        return privacyText;
    }

    public final MutableLiveData<CharSequence> getTermsText() {
        return termsText;
    }

    public final void clearState() {
    }
}
