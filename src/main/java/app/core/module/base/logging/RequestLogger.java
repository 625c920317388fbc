/*
 * Receives ad slot callbacks for clicks, open results, status changes and native loads, and writes
 * a log line for most of them. Each line is built from a text description of the slot. Status
 * changes also feed the message queue. A loaded slot whose id, type and share type are all
 * present, and whose share type the queue accepts, is wrapped in a RankedValue and added to the
 * queue. One shared instance is created lazily through LoggerInitializer and reached via
 * Companion.getInstance.
 */
package app.core.module.base.logging;

import ad.manager.AdError;
import ad.manager.AdOpenState;
import ad.manager.AdSlot;
import ad.manager.AdManager3.AdParamCallback;
import app.core.engine.message.queue.MessageQueue;
import app.core.data.source.model.request.entity.RankedValue;
import app.core.data.source.model.request.entity.TypedValue2;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.core.base.diagnostics.logging.LogWriter;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.bytes.ByteDecoder;
import app.text.codec.bytes.impl.ByteStringDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class RequestLogger implements AdParamCallback {
    public static final Companion companion = new Companion(null);
    /**
     * The instance is built only on the first getValue call, by LoggerInitializer.invoke. Every
     * later read returns that same object.
     */
    private static final Lazy<RequestLogger> instanceLazy = LazyFactory.create(LoggerInitializer.INSTANCE);
    public static final String TAG = ByteDecoder.decode(new byte[]{}, 23);

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * A null slot yields a fixed placeholder. Otherwise six slot fields are joined, each behind
     * its own label. The status name is lower-cased with Locale.ROOT so the text does not change
     * with the device locale.
     */
    private final String describeItem(AdSlot item) {
        final String description;
        if (item == null) {
            description = ByteDecoder.decode(new byte[]{}, 91);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(ByteDecoder.decode(new byte[]{}, 16)).append(item.getId())
                    .append(ByteDecoder.decode(new byte[]{}, 63)).append(item.getType())
                    .append(ByteDecoder.decode(new byte[]{}, 135)).append(item.getShareType())
                    .append(StringDecoder.decode(new byte[]{}, 211)).append(item.getStatusName().toLowerCase(Locale.ROOT))
                    .append(ByteDecoder.decode(new byte[]{}, 162)).append(item.getWeight())
                    .append(StringDecoder.decode(new byte[]{}, 212)).append(item.getRanking());
            description = builder.toString();
        }
        return description;
    }

    /**
     * Maps the eight known event constants to a label and always appends the raw code in brackets.
     * An unknown code such as 99 therefore still logs as an empty label followed by "[99]".
     */
    private final String describeType(int type) {
        final String text;
        if (type == AdSlot.EVENT_REQUESTED) {
            text = StringDecoder.decode(new byte[]{}, 69);
        } else if (type == AdSlot.EVENT_FAILED) {
            text = StringDecoder.decode(new byte[]{}, 176);
        } else if (type == AdSlot.EVENT_LOADED) {
            text = StringDecoder.decode(new byte[]{}, 24);
        } else if (type == AdSlot.EVENT_SHOWN) {
            text = ByteDecoder.decode(new byte[]{}, 81);
        } else if (type == AdSlot.EVENT_CLICKED) {
            text = ByteDecoder.decode(new byte[]{}, 113);
        } else if (type == AdSlot.EVENT_CLOSED) {
            text = StringDecoder.decode(new byte[]{}, 213);
        } else if (type == AdSlot.EVENT_REWARDED) {
            text = ByteDecoder.decode(new byte[]{}, 124);
        } else {
            text = type == AdSlot.EVENT_EXPIRED
                    ? StringDecoder.decode(new byte[]{}, 198)
                    : "";
        }

        return text + "[" + type + "]";
    }

    // Only failure events carry error details.
    private final String describeDetails(AdSlot item, int type) {
        if (type != AdSlot.EVENT_FAILED) {
            return "";
        } else {
            // A null slot, or a slot with no error, returns an empty string, so the caller can
            // concatenate the result without a null check.
            final AdError error =
                    item == null ? null : item.getError();
            final String result;
            if (error == null) {
                result = "";
            } else {
                StringBuilder details = new StringBuilder();
                details.append(StringDecoder.decode(new byte[]{}, 197));

                // Code, message, reason and extra are each appended only when they are non-null
                // and non-empty. For example, an error holding only a message produces the header
                // plus that one labelled part.
                if (!(error.code == null || error.code.length() == 0)) {
                    details.append(ByteDecoder.decode(new byte[]{}, 121)).append(error.code)
                            .append(StringDecoder.decode(new byte[]{}, 132));
                }

                if (!(error.message == null || error.message.length() == 0)) {
                    details.append(ByteDecoder.decode(new byte[]{}, 175)).append(error.message)
                            .append(ByteDecoder.decode(new byte[]{}, 195));
                }

                if (!(error.reason == null || error.reason.length() == 0)) {
                    details.append(ByteDecoder.decode(new byte[]{}, 244)).append(error.reason)
                            .append(StringDecoder.decode(new byte[]{}, 66));
                }

                if (!(error.extra == null || error.extra.length() == 0)) {
                    details.append(StringDecoder.decode(new byte[]{}, 66)).append(error.extra);
                }

                String text = ByteStringDecoder.decodeWithBuilder(new byte[]{-83}, 62, details);
                result = text;
            }

            return result;
        }
    }

    @Override
    public void onClicked(AdSlot item) {
        final String text = StringDecoder.decode(new byte[]{}, 142);
        final String msg = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 217), this.describeItem(item));
        LogWriter.log(TagHolder.INSTANCE, text, msg, null, 4, null);
    }

    @Override
    public void onOpenResult(AdSlot item, AdOpenState openState, AdError error) {
        // Only SHOWN takes the success branch. Every other state, including a null state, is
        // logged as a failure with the slot description and error.describe(). When error is null,
        // StringBuilder appends the text "null".
        if (openState == AdOpenState.SHOWN) {
            final String text = ByteDecoder.decode(new byte[]{}, 117);
            final String msg = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 177), this.describeItem(item));
            LogWriter.log(TagHolder.INSTANCE, text, msg, null, 4, null);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(ByteDecoder.decode(new byte[]{}, 219)).append(this.describeItem(item))
                    .append(StringDecoder.decode(new byte[]{}, 170));
            final String msg = StringDecoder.decode(new byte[]{}, 230);
            final String msg2 = builder.append(error == null ? null : error.describe()).toString();
            LogWriter.log(TagHolder.INSTANCE, msg, msg2, null, 4, null);
        }

    }

    @Override
    public void onStatusChanged(AdSlot item, int eventType) {
        // Joins the slot, event and error texts with spaces. describeItem and describeDetails both
        // accept a null slot, so this line runs for any input.
        final String msg = describeItem(item) + " " + describeType(eventType) + " " + describeDetails(item, eventType);
        final String text = StringDecoder.decode(new byte[]{}, 232);
        LogWriter.log(TagHolder.INSTANCE, text, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 81), msg), null, 4, null);
        // These fields are read null-safely, so a null slot leaves them null and fails the queue
        // check below.
        String id = item == null ? null : String.valueOf(item.getId());
        String shareType = item == null ? null : item.getShareType();
        String referId = item == null ? null : item.getType();
        // Loaded items with complete identifiers are queued when the queue accepts their type.
        if (eventType == AdSlot.EVENT_LOADED && id != null && shareType != null && referId != null && MessageQueue.instanceHolder.getInstance().isValidType(shareType)) {
            // item is non-null here because id was non-null.
            int weight = item.getWeight();
            int ranking = item.getRanking();
            RankedValue ranked = new RankedValue(weight, new TypedValue2(id, referId, shareType));
            ranked.setWeight(ranking);
            // Readiness is passed as a lambda, so the queue asks item.isReady() whenever it checks
            // rather than once at insertion. The entry also keeps a reference to the slot.
            ranked.setReady(() -> item.isReady());
            MessageQueue.instanceHolder.getInstance().addEntry(ranked);
        }

    }

    @Override
    public void onNativeLoaded(AdSlot item) {
    }

    /**
     * Gives static-style access to the one shared RequestLogger. getInstance resolves the lazy
     * holder, so every caller receives the same object.
     */
    public static final class Companion {
        private Companion() {
        }

        private final RequestLogger resolveInstance() {
            return (RequestLogger) RequestLogger.getInstanceLazy().getValue();
        }

        public final RequestLogger getInstance() {
            return this.resolveInstance();
        }

        /**
         * The static companion field calls this constructor with null. It only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
