package app.ads.display.impl.task.delay;

import app.sdk.api.callback.AdConfigSource;
import ad.manager.AdError;
import ad.manager.AdManager2;
import app.ads.core.request.event.AdEventType;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.core.base.diagnostics.logging.LogWriter;
import app.text.concat.helper.MessageBuilder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public class TaggedLogger extends AdRequestBase implements AdManager2.BannerListener {
    private final String name;

    private final String tag;

    public TaggedLogger(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 40));
        this.name = str;
        this.tag = TextDecoder.decode(new byte[]{}, 73) + str + "]";
    }

    // Uses the default message when bit 0 of the mask is set.
    public static void reportAdDataWithDefaults(TaggedLogger taggedLogger, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 76));
        }
        if ((i & 1) != 0) {
            str = StringDecoder.decode(new byte[]{}, 204);
        }
        taggedLogger.reportAdData(str);
    }

    // Uses the default message when bit 0 of the mask is set.
    public static void reportCloseWithDefaults(TaggedLogger taggedLogger, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 200));
        }
        if ((i & 1) != 0) {
            str = StringDecoder.decode(new byte[]{}, 1);
        }
        taggedLogger.reportClose(str);
    }

    public final void reportAdData(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 39));
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithSuffix(new byte[]{}, 221, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 133)).append(getAgeMillis())), null, 4, null);
        reportEvent(AdEventType.getAdData, str);
    }

    public final void reportClose(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 129));
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithSuffix(new byte[]{}, 33, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 120)).append(getAgeMillis())), null, 4, null);
        reportEvent(AdEventType.closeButton, str);
    }

    @Override
    public void onFailed(AdError adError) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, TextDecoder.decode(new byte[]{}, 119) + getAgeMillis() + TextDecoder.decode(new byte[]{}, 40) + (adError == null ? null : adError.getMessage()), null, 4, null);
        if (isRewarded()) {
            return;
        }
        reportEventWithDefaults(this, AdEventType.failure, null, 2, null);
    }

    @Override
    public void onDismiss(AdConfigSource adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithTrailer(new byte[]{}, 183, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 16)).append(getAgeMillis())), null, 4, null);
        reportEventWithDefaults(this, AdEventType.closeButton, null, 2, null);
    }

    @Override
    public void onError(AdConfigSource adConfigSource, AdError adError) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, StringDecoder.decode(new byte[]{}, 226) + getAgeMillis() + StringDecoder.decode(new byte[]{}, 114) + (adError == null ? null : adError.getMessage()), null, 4, null);
        if (isRewarded()) {
            return;
        }
        reportEventWithDefaults(this, AdEventType.failure, null, 2, null);
    }

    @Override
    public void onShow(AdConfigSource adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithTrailer(new byte[]{}, 86, new StringBuilder().append(TextDecoder.decode(new byte[]{}, 49)).append(getAgeMillis())), null, 4, null);
        reportEventWithDefaults(this, AdEventType.getAnimatedView, null, 2, null);
    }

    @Override
    public void onImpression(AdConfigSource adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithTrailer(new byte[]{}, 64, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 4)).append(getAgeMillis())), null, 4, null);
        reportEventWithDefaults(this, AdEventType.impression, null, 2, null);
    }

    @Override
    public void onClick(AdConfigSource adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithSuffix(new byte[]{}, 167, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 176)).append(getAgeMillis())), null, 4, null);
        reportEventWithDefaults(this, AdEventType.incrementPreDrawCount, null, 2, null);
    }

    @Override
    public void run() {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithSuffix(new byte[]{}, 147, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 249)).append(getAgeMillis())), null, 4, null);
        reportEvent(AdEventType.getAdData, StringDecoder.decode(new byte[]{}, 201));
    }
}
