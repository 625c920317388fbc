/*
 * A result source that never produces content: each method writes a log entry through
 * AppSettings.instance with LogWriter.logWithDefaults, then answers false, null, or a failed
 * Tagged result. Callbacks are called once, synchronously, before the method returns. No method
 * reads or changes instance state. Calls can be made in any order and will give the same answers
 * each time.
 */
package app.sdk.core.feature.config;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.List;

/*
 * What: Result source implementation that always returns empty
 * How: Implement ResultSource with methods that only log and return false, null or an empty result
 */
public final class TokenCodec implements ResultSource {
    
    /**
     * Built once in the static block and never reassigned. Holder has no members, so it carries no
     * data.
     */
    public static final Holder holder;
    /**
     * Decoded once when the class loads, then fixed because the field is final.
     */
    public static final String AdStateStore;

    static {
        byte[] bArr = new byte[]{};
        AdStateStore = StringDecoder.decode(bArr, 54);
        // Passing a null marker picks the public Holder constructor, which forwards to the private
        // one.
        holder = new Holder(null);
    }

    public static final class Holder {
        private Holder() {
        }

        /**
         * The marker argument is never read, so null, as the static block passes it, is accepted.
         */
        public Holder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /*
     * What: Check if the result source is ready
     * How: Log and return false
     */
    @Override
    public boolean isReady() {
        // The log call runs before the return. With no state involved, callers always get false no
        // matter how often they ask.
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringDecoder.decode(new byte[]{}, 91), 
            StringCipher.decode(new byte[]{}, 190), 
            null, 
            4, 
            null
        );
        return false;
    }

    /*
     * What: Check if the result source is paused
     * How: Log and return false
     */
    @Override
    public boolean isPaused() {
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringCipher.decode(new byte[]{}, 203), 
            StringCipher.decode(new byte[]{}, 31), 
            null, 
            4, 
            null
        );
        return false;
    }

    /*
     * What: Check if the result source is ready asynchronously
     * How: Log and call the callback with false
     */
    @Override
    public void observeReady(ValueConsumer<Boolean> valueConsumer) {
        // A null consumer throws here, before anything is logged or delivered.
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 3));
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringDecoder.decode(new byte[]{}, 97), 
            StringDecoder.decode(new byte[]{}, 58), 
            null, 
            4, 
            null
        );
        // The callback runs on the caller's thread before observeReady returns. No reference to
        // the consumer is kept, so no later readiness change will arrive.
        valueConsumer.accept(Boolean.FALSE);
    }

    /*
     * What: Item request from the result source
     * How: Log and return null
     */
    @Override
    
    public Fragment loadItem(int index, String tag) {
        // Only the tag is null-checked. Any index, including a negative one, still yields null.
        Intrinsics.checkNotNullParameter(tag, StringCipher.decode(new byte[]{}, 130));
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringDecoder.decode(new byte[]{}, 128), 
            StringDecoder.decode(new byte[]{}, 40), 
            null, 
            4, 
            null
        );
        return null;
    }

    /*
     * What: Check if the source is loaded
     * How: Log and return false
     */
    @Override
    
    public boolean isLoaded() {
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringCipher.decode(new byte[]{}, 33), 
            StringCipher.decode(new byte[]{}, 13), 
            null, 
            4, 
            null
        );
        return false;
    }

    @Override
    
    public Fragment fetchRemote(String string, String string2) {
        // The two parameters are checked in order, so if both are null the first check is the one
        // that throws.
        Intrinsics.checkNotNullParameter(string, StringCipher.decode(new byte[]{}, 241));
        Intrinsics.checkNotNullParameter(string2, StringDecoder.decode(new byte[]{}, 20));
        // The arguments are only checked and never used further, so every pair of non-null strings
        // leads to the same log and a null result.
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringCipher.decode(new byte[]{}, 231), 
            StringCipher.decode(new byte[]{}, 103), 
            null, 
            4, 
            null
        );
        return null;
    }

    @Override
    public void loadSummaries(int n, ValueConsumer<Tagged<List<Item>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, StringCipher.decode(new byte[]{}, 116));
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringCipher.decode(new byte[]{}, 45), 
            StringDecoder.decode(new byte[]{}, 185), 
            null, 
            4, 
            null
        );
        // The consumer gets a failed Tagged, never a list, whatever n is. For example,
        // loadSummaries(10, c) calls c.accept once with a failure before returning.
        valueConsumer.accept(Tagged.Companion.failure$default(
            Tagged.Companion, 
            0, 
            StringCipher.decode(new byte[]{}, 251), 
            1,
            null
        ));
    }

    @Override
    public void loadTags(int n, ValueConsumer<Tagged<List<StringPair>>> valueConsumer) {
        // A null consumer stops the call here, so nothing is logged and no callback is made.
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 65));
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringDecoder.decode(new byte[]{}, 146), 
            StringDecoder.decode(new byte[]{}, 21), 
            null, 
            4, 
            null
        );
        // As with the summaries, the count is ignored and a single failure is delivered right
        // away.
        valueConsumer.accept(Tagged.Companion.failure$default(
            Tagged.Companion, 
            0, 
            StringCipher.decode(new byte[]{}, 17), 
            1,
            null
        ));
    }

    @Override
    public void loadAds(StringPair stringPair, int page, ValueConsumer<Tagged<List<Item>>> valueConsumer) {
        // The pair is null-checked before the consumer, so a null pair throws even when the
        // consumer is also null.
        Intrinsics.checkNotNullParameter(stringPair, StringDecoder.decode(new byte[]{}, 50));
        Intrinsics.checkNotNullParameter(valueConsumer, StringCipher.decode(new byte[]{}, 174));
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringCipher.decode(new byte[]{}, 3), 
            StringDecoder.decode(new byte[]{}, 240), 
            null, 
            4, 
            null
        );
        // The page value does not affect the result. Page 0 and page 5 both give the same failure.
        valueConsumer.accept(Tagged.Companion.failure$default(
            Tagged.Companion, 
            0, 
            StringDecoder.decode(new byte[]{}, 22), 
            1,
            null
        ));
    }

    @Override
    public void observeItems(ValueConsumer<Tagged<List<Item>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 38));
        LogWriter.logWithDefaults(
            AppSettings.instance, 
            StringCipher.decode(new byte[]{}, 136), 
            StringDecoder.decode(new byte[]{}, 164), 
            null, 
            4, 
            null
        );
        // One failure is delivered immediately, and the consumer is not stored, so an observer of
        // this source never receives further updates.
        valueConsumer.accept(Tagged.Companion.failure$default(
            Tagged.Companion, 
            0, 
            StringCipher.decode(new byte[]{}, 234), 
            1,
            null
        ));
    }
}
