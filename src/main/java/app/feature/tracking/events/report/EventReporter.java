/*
 * Sends analytics events through EventLogger, either as a bare event name or as a name with a
 * small map of string parameters. reportPair, reportPairCounted and reportPairDeferred carry two
 * caller-supplied values. Each first passes its event name to tryCount, which reads the day's
 * count from DailyCounter, logs it and refuses the event once that name has reached the daily cap.
 * Every other method sends without a limit. Event names and parameter keys are decoded at each
 * call, and the only persistent state is the count held in the preferences store.
 */
package app.feature.tracking.events.report;

import app.core.base.diagnostics.logging.LogWriter;
import app.feature.ui.main.EventLogger;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import java.util.Map;

public final class EventReporter {
    public static final EventReporter instance = new EventReporter();

    public static final String companion = TextDecoder.decode(new byte[]{}, 18);

    private EventReporter() {
    }

    private final Context getContext() {
        return AppHolder.INSTANCE.getContext();
    }

    public final void reportSession() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{},
                238));
    }

    /**
     * The event name is also the counter tag, so the cap applies to the event as a whole, not to
     * each service and product pair.
     */
    public final void reportPair(String serviceName, String productName) {
        Intrinsics.checkNotNullParameter(serviceName, StringDecoder.decode(new byte[]{}, 235));
        Intrinsics.checkNotNullParameter(productName, StringDecoder.decode(new byte[]{}, 36));
        String str = StringDecoder.decode(new byte[]{}, 246);
        // Returning before the map is built means an over-limit call sends nothing and leaves the
        // stored count unchanged.
        if (!tryCount(str)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(TextDecoder.decode(new byte[]{}, 227), serviceName);
        params.put(StringDecoder.decode(new byte[]{}, 89), productName);
        EventLogger.INSTANCE.sendWithParams(str, params);
    }

    public final void reportStart() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{}, 83));
    }

    /**
     * Sends the same fixed key and value with every call; no daily limit applies.
     */
    public final void reportStatus() {
        Map<String, String> map = new HashMap<>();
        map.put(TextDecoder.decode(new byte[]{}, 92),
                StringDecoder.decode(new byte[]{}, 162));
        EventLogger.INSTANCE.sendWithParams(TextDecoder.decode(new byte[]{}, 156), map);
    }

    public final void reportBoot() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{},
                193));
    }

    public final void reportLabeled() {
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, 153),
                TextDecoder.decode(new byte[]{}, 127));
        EventLogger.INSTANCE.sendWithParams(StringDecoder.decode(new byte[]{}, 242), map);
    }

    public final void reportEnd() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{}, 221));
    }

    public final void reportError() {
        EventLogger.INSTANCE.sendText(StringDecoder.decode(new byte[]{},
                22));
    }

    public final void reportResume() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{}, 119));
    }

    public final void reportPause() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{}, 235));
    }

    /**
     * Follows the same check-then-send path as reportPair, under its own event name and therefore
     * its own daily count.
     */
    public final void reportPairCounted(String adType, String productName) {
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(new byte[]{}, 59));
        Intrinsics.checkNotNullParameter(productName,
                TextDecoder.decode(new byte[]{}, 188));
        String str = TextDecoder.decode(new byte[]{}, 209);
        if (!tryCount(str)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, 165), adType);
        params.put(StringDecoder.decode(new byte[]{}, 32), productName);
        EventLogger.INSTANCE.sendWithParams(str, params);
    }

    public final void reportClick() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{}, 117));
    }

    /**
     * Also capped per event name, so different key and detail values share one daily count.
     */
    public final void reportPairDeferred(String key, String detail) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 52));
        Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(new byte[]{}, 146));
        String str = StringDecoder.decode(new byte[]{}, 41);
        if (!tryCount(str)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(TextDecoder.decode(new byte[]{}, 247), key);
        params.put(StringDecoder.decode(new byte[]{}, 215), detail);
        EventLogger.INSTANCE.sendWithParams(str, params);
    }

    public final void reportFlush() {
        EventLogger.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 169));
    }

    /**
     * Not rate-limited: every call sends one event carrying the given label as its single
     * parameter.
     */
    public final void reportSingle(String label) {
        Intrinsics.checkNotNullParameter(label,
                TextDecoder.decode(new byte[]{}, 2));
        HashMap<String, String> params = new HashMap<>();
        params.put(TextDecoder.decode(new byte[]{}, 31), label);
        EventLogger.INSTANCE.sendWithParams(TextDecoder.decode(new byte[]{}, 114), params);
        params.clear();
    }

    // Counts one more event for the tag today; false once the daily limit is reached.
    public final boolean tryCount(String tag) {
        Intrinsics.checkNotNullParameter(tag,
                TextDecoder.decode(new byte[]{}, 19));
        DailyCounter counter = DailyCounter.instance;
        // The count is read once, and that value drives both the log line and the decision below.
        int count = counter.getCount(tag);
        TagHolder tagHolder = TagHolder.INSTANCE;
        String cachedTag = TextDecoder.decode(new byte[]{}, 166);
        StringBuilder sb = new StringBuilder();
        TextBuilder.appendDecoded(new byte[]{}, 220, sb, tag);
        // The log records the tag and the count read before this call, whether or not the event is
        // then allowed.
        LogWriter.log(tagHolder, cachedTag,
                sb.append(TextDecoder.decode(new byte[]{}, 24)).append(count).toString(), null, 4, null);
        // With a cap of 10, a stored count of 9 passes, 10 is saved and true is returned. The next
        // call reads 10 and returns false without saving, so the stored count never goes above 10.
        if (!counter.isBelowLimit(count)) {
            return false;
        }
        // Saving before the caller sends means the count includes events whose send later fails.
        counter.saveCount(tag, count + 1);
        return true;
    }

    public final void reportUnlabeled() {
        EventLogger.INSTANCE.sendText(TextDecoder.decode(new byte[]{}, 157));
    }

    /**
     * Like reportLabeled, sends one constant parameter pair with no daily limit.
     */
    public final void reportMapped() {
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, 99),
                TextDecoder.decode(new byte[]{},
                60));
        EventLogger.INSTANCE.sendWithParams(StringDecoder.decode(new byte[]{}, 178), map);
    }

    public final void reportDone() {
        EventLogger.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 235));
    }

    /**
     * A bare event name with no parameters and no daily limit, like the other single-name reports.
     */
    public final void reportFinish() {
        EventLogger.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 8));
    }
}
