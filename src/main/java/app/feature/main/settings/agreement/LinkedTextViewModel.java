package app.feature.main.settings.agreement;

import app.lifecycle.AppHolder;
import app.mvvm.lifecycle.BaseViewModel;
import app.service.stats.core.AdConfigSource;
import app.util.crypto.text.impl.TextDecoder;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.almighty.expert.R;
import com.guard.codec.StringDecoder;

import iLlL11iLIiLL.iL1IlIlIL1l1.ilIL1lIl1I1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import iiLiliLlI.iLlII1Li1lIi1.i111II1l111;

public final class LinkedTextViewModel extends BaseViewModel {
    private final i111II1l111<CharSequence> bannerText = new i111II1l111<>();
    private final i111II1l111<CharSequence> termsText = new i111II1l111<>();
    private final i111II1l111<CharSequence> privacyText = new i111II1l111<>();

    private final void applyLinkSpan(
            SpannableStringBuilder builder,
            String target,
            Function0<Unit> action
    ) {
        int startIndex = ilIL1lIl1I1.iIIlilLIIllI(
                builder,
                target,
                0,
                false,
                6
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

    private final void applyActionSpan(
            SpannableStringBuilder builder,
            String target,
            Function0<Unit> action
    ) {
        int startIndex = ilIL1lIl1I1.iIIlilLIIllI(
                builder,
                target,
                0,
                false,
                6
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
        SpannableStringBuilder styledText = buildLinkedText(
                AppHolder.instance.getTextRes(R.string.u0j)
        );
        termsText.Il1i1IIl1IL(styledText);
    }

    public final void loadAll() {
        loadBannerText();
        loadTermsText();
        loadPrivacyText();
    }

    public final i111II1l111<CharSequence> getBannerText() {
        return bannerText;
    }

    public final void loadPrivacyText() {
        SpannableStringBuilder styledText = buildLinkedText(
                AppHolder.instance.getTextRes(R.string.qq3)
        );
        privacyText.Il1i1IIl1IL(styledText);
    }

    public final void loadBannerText() {
        String fullText = (TextDecoder.decode(new byte[]{}, 216) + AdConfigSource.INSTANCE.getText());
        SpannableStringBuilder styledText = new SpannableStringBuilder(
                fullText
        );
        applyActionSpan(
                styledText,
                String.valueOf(AdConfigSource.INSTANCE.getText()),
                NoOpAction.INSTANCE
        );
        bannerText.Il1i1IIl1IL(styledText);
    }

    public final i111II1l111<CharSequence> getPrivacyText() {
        return privacyText;
    }

    public final i111II1l111<CharSequence> getTermsText() {
        return termsText;
    }

    public final void clearState() {
    }
}
