/*
 * Gathers entries from the shared message queue through five lookups by type, merges two of the
 * resulting lists, and logs one event. The event's properties carry the caller's text, four list
 * sizes and four strings of joined weights. Every call to send reads the queue again. The class
 * keeps no state apart from its single instance, which the static initializer creates.
 */
package app.feature.main;

import app.core.data.services.logging.DelegatingLogger;
import app.core.engine.message.queue.MessageQueue;
import app.core.data.source.model.request.entity.RankedValue;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Logs an event with the sizes and the joined contents of the queue's entry lists.
 */
public final class ReportSender {

    /**
     * The instance.
     */
    public static final ReportSender instance;

    /**
     * Constructor.
     *
     * Disallows instantiation.
     */
    private ReportSender() {
    }

    /**
     * Logs the entry statistics.
     *
     * @param ocrResult
     *            The ocrResult
     */
    public void send(final String ocrResult) {
        final MessageQueue.Companion messageQueue = MessageQueue.instance;
        final List<RankedValue> results0 = messageQueue.getQueue().getEntriesByType(TextDecoder.decode(new byte[]{}, 36));
        final List<RankedValue> results1 = messageQueue.getQueue().getEntriesByType(TextDecoder.decode(new byte[]{}, 59));
        final List<RankedValue> results22 = messageQueue.getQueue().getEntriesByType(StringDecoder.decode(new byte[]{}, 167));

        // The results1 and results22 lists are concatenated in that order, with duplicates kept.
        // The merged size counts both lists, and the joined string lists the weights of results1
        // before those of results22.
        final List<RankedValue> undetermineds = new ArrayList<>();
        undetermineds.addAll(results1);
        undetermineds.addAll(results22);

        final List<RankedValue> results3 = messageQueue.getQueue().getEntriesByType(StringDecoder.decode(new byte[]{}, 166));
        final List<RankedValue> results4 = messageQueue.getQueue().getEntriesByType(StringDecoder.decode(new byte[]{}, 109));

        // The joined strings follow the order merged, results3, results4, results0, so the number
        // suffixes in these names do not match the lists they come from.
        final String result0s = this.joinEntries( undetermineds );
        final String result1s = this.joinEntries( results3 );
        final String result22s = this.joinEntries( results4 );
        final String result4s = this.joinEntries( results0 );

        // mapOf keeps the pairs in insertion order, and a repeated key would keep its later value.
        // The four sizes are added in a different order from the four joined strings.
        final Map<String, String> properties = MapsKt.mapOf(
                new Pair<>( StringDecoder.decode(new byte[]{}, 177), ocrResult ),
                new Pair<>( StringDecoder.decode(new byte[]{}, 186), String.valueOf( undetermineds.size() ) ),
                new Pair<>( StringDecoder.decode(new byte[]{}, 128), String.valueOf( results4.size() ) ),
                new Pair<>( StringDecoder.decode(new byte[]{}, 228), String.valueOf( results0.size() ) ),
                new Pair<>( StringDecoder.decode(new byte[]{}, 89), String.valueOf( results3.size() ) ),
                new Pair<>( TextDecoder.decode(new byte[]{}, 254), result0s ),
                new Pair<>( TextDecoder.decode(new byte[]{}, 221), result1s ),
                new Pair<>( TextDecoder.decode(new byte[]{}, 69), result22s ),
                new Pair<>( TextDecoder.decode(new byte[]{}, 126), result4s ) );

        // The event goes through the logger held by the delegating singleton, and send does not
        // catch anything that call throws.
        DelegatingLogger.INSTANCE.getInstance().logEvent( TextDecoder.decode(new byte[]{}, 37), properties );
    }

    /**
     * Joins the weights of the entries, each followed by a separator.
     *
     * @param entries
     *            The entries
     * @return The String
     */
    private String joinEntries(final List<RankedValue> entries) {
        final StringBuilder result = new StringBuilder();
        // An empty list yields only the decoded placeholder, with no separator.
        if (entries.isEmpty()) {
            result.append(TextDecoder.decode(new byte[]{}, 158));
        } else {
            for (final RankedValue entry : entries) {
                // Each weight is followed by the separator, including the last one. For example,
                // weights 3 and 5 give "3", separator, "5", separator.
                result.append(entry.getWeight() + StringDecoder.decode(new byte[]{}, 91));
            }
        }

        final String results = result.toString();

        return results;
    }

    static {
        // The private constructor blocks other instances, so this one is created once, when the
        // class is initialized.
        instance = new ReportSender();
    }

}
