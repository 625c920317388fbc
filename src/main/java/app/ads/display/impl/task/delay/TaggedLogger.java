/*
 * Receives banner ad callbacks from AdManager2 and, for each one, writes a log line under this
 * instance's tag with the value of getAgeMillis(), then passes a matching AdPriority to the
 * inherited applyPriority or applyPriorityDefault. The failure and error callbacks log but skip
 * LOAD_FAILED once isRewarded() is true. The two static helpers swap in a fixed default message
 * when bit 0 of the mask is set, then delegate to reportAdData or reportClose. run() reports
 * REWARDED with a fixed message, the same way reportAdData does.
 */
package app.ads.display.impl.task.delay;

import ad.manager.AdSlot;
import ad.manager.AdError;
import ad.manager.AdManager2;
import adsdk.ads.mediation.core.state.AdPriority;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.core.base.diagnostics.logging.LogWriter;
import app.text.concat.helper.MessageBuilder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public class TaggedLogger extends AdRequestBase implements AdManager2.BannerListener {
    private final String name;

    /**
     * Built once in the constructor as a decoded prefix, then the name, then "]", so every log
     * line from this instance carries the same tag.
     */
    private final String tag;

    public TaggedLogger(String str) {
        // A null name throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 40));
        this.name = str;
        this.tag = TextDecoder.decode(new byte[]{}, 73) + str + "]";
    }

    // Uses the default message when bit 0 of the mask is set.
    public static void reportAdDataWithDefaults(TaggedLogger taggedLogger, String str, int i, Object obj) {
        // Callers must pass null as the last argument; anything else throws before the mask is
        // checked.
        if (obj != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 76));
        }
        // For example, mask 1 replaces str with the default message, while mask 0 passes str
        // through unchanged, where reportAdData then rejects it if it is null.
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
        // The caller's message travels with REWARDED through applyPriority directly, unlike the
        // callbacks, which use applyPriorityDefault with no message.
        applyPriority(AdPriority.REWARDED, str);
    }

    public final void reportClose(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 129));
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithSuffix(new byte[]{}, 33, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 120)).append(getAgeMillis())), null, 4, null);
        // Records the same CLOSED state that onDismiss records, but with a caller-supplied
        // message.
        applyPriority(AdPriority.CLOSED, str);
    }

    @Override
    public void onFailed(AdError adError) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, TextDecoder.decode(new byte[]{}, 119) + getAgeMillis() + TextDecoder.decode(new byte[]{}, 40) + (adError == null ? null : adError.getMessage()), null, 4, null);
        // Once a reward has been recorded, a later failure is only logged, so the REWARDED state
        // is not replaced by LOAD_FAILED.
        if (isRewarded()) {
            return;
        }
        applyPriorityDefault(this, AdPriority.LOAD_FAILED, null, 2, null);
    }

    @Override
    public void onDismiss(AdSlot adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithTrailer(new byte[]{}, 183, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 16)).append(getAgeMillis())), null, 4, null);
        applyPriorityDefault(this, AdPriority.CLOSED, null, 2, null);
    }

    @Override
    public void onError(AdSlot adConfigSource, AdError adError) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, StringDecoder.decode(new byte[]{}, 226) + getAgeMillis() + StringDecoder.decode(new byte[]{}, 114) + (adError == null ? null : adError.getMessage()), null, 4, null);
        // Same guard as in onFailed, so both failure paths treat a rewarded instance alike.
        if (isRewarded()) {
            return;
        }
        applyPriorityDefault(this, AdPriority.LOAD_FAILED, null, 2, null);
    }

    @Override
    public void onShow(AdSlot adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithTrailer(new byte[]{}, 86, new StringBuilder().append(TextDecoder.decode(new byte[]{}, 49)).append(getAgeMillis())), null, 4, null);
        // A show moves the state to SHOWN; the later close and click callbacks then record
        // IMPRESSION and CLICKED.
        applyPriorityDefault(this, AdPriority.SHOWN, null, 2, null);
    }

    @Override
    public void onClose(AdSlot adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithTrailer(new byte[]{}, 64, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 4)).append(getAgeMillis())), null, 4, null);
        // onClose maps to IMPRESSION, while onDismiss is the callback that maps to CLOSED.
        applyPriorityDefault(this, AdPriority.IMPRESSION, null, 2, null);
    }

    @Override
    public void onClick(AdSlot adConfigSource) {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithSuffix(new byte[]{}, 167, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 176)).append(getAgeMillis())), null, 4, null);
        applyPriorityDefault(this, AdPriority.CLICKED, null, 2, null);
    }

    @Override
    public void run() {
        LogWriter.writeWithDefaults(TagHolder.INSTANCE, this.tag, MessageBuilder.buildWithSuffix(new byte[]{}, 147, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 249)).append(getAgeMillis())), null, 4, null);
        // When this instance runs as a task, it records REWARDED with a fixed message, just as
        // reportAdData does with a caller's message.
        applyPriority(AdPriority.REWARDED, StringDecoder.decode(new byte[]{}, 201));
    }
}
