/*
 * Reads ad timing limits from remote config, stores and checks a refresh timestamp in encrypted
 * prefs, and inspects the entries held by the MessageQueue singleton. Lookups that start from a
 * key go through three steps: HttpConfig finds a typed entry, MessageQueue finds the stored entry
 * of that type, and AdManager acts on or checks that entry's name. Selection of an active entry
 * uses the HttpConfig filter's two groups and the entries' weights. The class keeps no mutable
 * state of its own. Every method reads shared singletons at call time, so results follow whatever
 * those singletons hold then.
 */
package app.client.domain.settings;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.AdConfig;
import com.app.ads.config.remote.model.AppSettings;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.SessionStore;
import com.strings.codec.StringDecoder;

import app.core.text.codec.cipher.StringCipher;

import app.core.engine.message.queue.AdManager;
import app.core.engine.message.queue.HttpConfig;
import app.core.engine.message.queue.MessageQueue;
import app.core.data.source.model.request.entity.RankedValue;
import app.core.data.source.model.request.entity.RecordFilter;
import app.core.data.source.model.request.entity.TypedValue2;
import app.binding.core.common.util.logging.Logger;
import app.core.data.storage.prefs.EncryptedPrefsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Settings utility for ad-interval checks and cache management.
 */
public final class SettingsHelper {

    private static final String logTag = StringCipher.decode(new byte[] {}, 192);

    /**
     * Default for getRefreshIntervalMillis when the max interval is missing or not a whole number;
     * 600 seconds become 600000 ms.
     */
    private static final long defaultTimeoutSeconds = 600L;
    /**
     * Default for getTimeoutMillis, used the same way for the min interval; 5 seconds become 5000
     * ms.
     */
    private static final long fallbackTimeoutSeconds = 5L;

    /**
     * Sole instance, since the constructor below is private.
     */
    public static final SettingsHelper INSTANCE = new SettingsHelper();

    private SettingsHelper() {
    }

    /**
     * Returns the remote min interval in milliseconds, read from the RemoteConfig profile. A null
     * profile, extra config, ad config or value leaves the 5-second default, and so does text that
     * toLongOrNull rejects.
     */
    public final long getTimeoutMillis() {
        TimeUnit unit = TimeUnit.SECONDS;
        long seconds = fallbackTimeoutSeconds;
        RemoteConfig2 config = RemoteConfig.instance.getProfile();
        AppSettings extraConfig;
        AdConfig adConfig;
        String value = null;
        // The assignment inside the condition runs only when config is non-null, so getExtraConfig
        // is never called on null.
        if (config == null || (extraConfig = config.getExtraConfig()) == null) {
            adConfig = null;
        } else {
            adConfig = extraConfig.getAdConfig();
        }
        if (adConfig != null) {
            value = adConfig.getMinInterval();
        }
        if (value != null) {
            // toLongOrNull returns null for text such as "1.5" or an empty string, so the default
            // stays; "30" gives 30 seconds, which the return turns into 30000.
            Long parsed = StringsKt.toLongOrNull(value);
            if (parsed != null) {
                seconds = parsed;
            }
        }
        // toMillis saturates at Long.MAX_VALUE rather than overflowing for huge second counts; a
        // negative value such as "-3" yields -3000.
        return unit.toMillis(seconds);
    }

    /**
     * Cancels the ad named by the queued entry whose type matches the entry found for str. If
     * either lookup finds nothing, the method returns without cancelling or logging.
     */
    public final void storeValue(String str) {
        TypedValue2 entry = HttpConfig.Companion.getInstance().findByKey(str);
        if (entry == null) {
            return;
        }

        TypedValue2 value = MessageQueue.holder.getInstance().findEntryByType(entry.getType());
        if (value == null) {
            return;
        }
        AdManager.Companion.getInstance().cancelAd(value.getName());
    }

    public final List<RankedValue> getAllEntries() {
        return MessageQueue.holder.getInstance().getEntries();
    }

    /**
     * Logs the count of entries of one fixed type and reports whether there is at least one.
     */
    public final boolean hasEntries() {
        List<RankedValue> list = MessageQueue.holder.getInstance().getEntriesByType(StringCipher.decode(new byte[] {}, 0x6B));
        String adCountLog = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 101), list.size());
        Logger.currentLogger().noticeMessage(adCountLog);
        return !list.isEmpty();
    }

    // Picks the accepted entry with the highest weight; the first one wins on ties.
    public final RankedValue findLargestEntry() {
        List<RankedValue> all = MessageQueue.holder.getInstance().getEntries();
        ArrayList<RankedValue> arrayList = new ArrayList<>();
        for (RankedValue entry : all) {
            String type = entry.getValue().getType();
            // An entry is accepted when the filter puts its type in group one, or failing that in
            // group two. With no filter every entry is rejected, and the method returns null.
            RecordFilter filter = HttpConfig.Companion.getInstance().getFilter();
            Boolean matchesType = filter == null ? null : Boolean.valueOf(filter.isGroupOneType(type));
            // areEqual against TRUE treats the null produced by a missing filter as not accepted.
            boolean accept = Intrinsics.areEqual(matchesType, Boolean.TRUE);
            if (!accept && filter != null) {
                accept = Intrinsics.areEqual(filter.isGroupTwoType(type), Boolean.TRUE);
            }
            if (accept) {
                arrayList.add(entry);
            }
        }
        RankedValue largest = null;
        Iterator<RankedValue> iterator = arrayList.iterator();
        // Only a strictly greater weight replaces the current pick, so accepted weights 3, 7, 5
        // end on 7. An empty accepted list skips this block and returns null.
        if (iterator.hasNext()) {
            largest = iterator.next();
            int largestWeight = largest.getWeight();
            while (iterator.hasNext()) {
                RankedValue candidate = iterator.next();
                int weight = candidate.getWeight();
                if (largestWeight < weight) {
                    largest = candidate;
                    largestWeight = weight;
                }
            }
        }
        return largest;
    }

    /**
     * True while the time since the stored millis is under getTimeoutMillis. The abs makes a
     * future timestamp count the same as one equally far in the past. A missing pref reads as 0,
     * so the gap is the whole current epoch time and the result is false under any realistic
     * timeout.
     */
    public final boolean isWithinTimeout() {
        EncryptedPrefsKt prefs = EncryptedPrefsKt.INSTANCE;
        long lastRefreshMillis = prefs.getLongPref(StringDecoder.decode(new byte[] {}, 0xA8), 0L);
        return Math.abs(System.currentTimeMillis() - lastRefreshMillis) < getTimeoutMillis();
    }

    /**
     * Stores the current wall-clock millis under a fixed pref key.
     */
    public final void recordTimestamp() {
        EncryptedPrefsKt prefs = EncryptedPrefsKt.INSTANCE;
        prefs.putLongPref(StringDecoder.decode(new byte[] {}, 0xED), System.currentTimeMillis());
    }

    /**
     * Returns true when any of three fixed-type lists is non-empty. The log sums the first two
     * counts and shows the third separately, so sizes 2, 1 and 4 log 3 and 4.
     */
    public final boolean logCounts() {
        List<RankedValue> key1 = MessageQueue.holder.getInstance().getEntriesByType(StringDecoder.decode(new byte[] {}, 0x64));
        List<RankedValue> key2 = MessageQueue.holder.getInstance().getEntriesByType(StringDecoder.decode(new byte[] {}, 0xA5));
        List<RankedValue> key3 = MessageQueue.holder.getInstance().getEntriesByType(StringDecoder.decode(new byte[] {}, 0x79));
        boolean active = !key2.isEmpty() || !key1.isEmpty() || !key3.isEmpty();

        Logger.currentLogger().noticeMessage(
                StringCipher.decode(new byte[] {}, 0xD8) +
                        (key1.size() + key2.size()) +
                        StringCipher.decode(new byte[] {}, 0x5A) +
                        key3.size()
        );
        return active;
    }

    /**
     * Only logs and changes nothing. When findByKey returns null, an error is logged and the code
     * then falls through to the no-entry error, so two errors are logged. On success it logs
     * whether AdManager holds the resolved entry's name.
     */
    public final void refreshEntry(String str) {
        TypedValue2 entry = HttpConfig.Companion.getInstance().findByKey(str);
        TypedValue2 value;
        if (entry == null) {
            Logger.currentLogger().errorMessage(StringCipher.decode(new byte[] {}, 0xBC));
            value = null;
        } else {
            value = MessageQueue.holder.getInstance().findEntryByType(entry.getType());
        }

        if (value == null) {
            Logger.currentLogger().errorMessage(StringDecoder.decode(new byte[] {}, 0x37));
            return;
        }
        boolean contains = AdManager.Companion.getInstance().contains(value.getName());
        Logger.currentLogger().noticeMessage(StringDecoder.decode(new byte[] {}, 0x75) + contains + StringDecoder.decode(new byte[] {}, 0xAC) + value);
    }

    /**
     * Same parsing as getTimeoutMillis, but the config comes from SessionStore, the field read is
     * the max interval, and the default is 600 seconds.
     */
    public final long getRefreshIntervalMillis() {
        TimeUnit unit = TimeUnit.SECONDS;
        long seconds = defaultTimeoutSeconds;
        RemoteConfig2 config = SessionStore.getInstance().getConfig();
        AppSettings extraConfig;
        AdConfig adConfig;
        String value = null;
        if (config == null || (extraConfig = config.getExtraConfig()) == null) {
            adConfig = null;
        } else {
            adConfig = extraConfig.getAdConfig();
        }
        if (adConfig != null) {
            value = adConfig.getMaxInterval();
        }
        if (value != null) {
            Long parsed = StringsKt.toLongOrNull(value);
            if (parsed != null) {
                seconds = parsed;
            }
        }
        return unit.toMillis(seconds);
    }

    /**
     * Logs the summed size of two fixed-type lists and is true if either has entries.
     */
    public final boolean hasAnyEntries() {
        List<RankedValue> key1 = MessageQueue.holder.getInstance().getEntriesByType(StringCipher.decode(new byte[] {}, 0x2D));
        List<RankedValue> key2 = MessageQueue.holder.getInstance().getEntriesByType(StringDecoder.decode(new byte[] {}, 0x4C));
        String adCountLog = Intrinsics.stringPlus(StringCipher.decode(new byte[] {}, 0xD5), key1.size() + key2.size());
        Logger.currentLogger().noticeMessage(adCountLog);
        return !key2.isEmpty() || !key1.isEmpty();
    }

    /**
     * Passes str straight through as the type to select by.
     */
    public final List<RankedValue> getEntriesFor(String str) {
        return MessageQueue.holder.getInstance().getEntriesByType(str);
    }

    /**
     * Maps the top-weight accepted entry to one of two fixed names by its filter group. The name
     * is returned only if AdManager has an ad under it; every failure logs an error and returns
     * the empty string.
     */
    public final String getActiveEntryName() {
        RankedValue entry = findLargestEntry();
        if (entry == null) {
            Logger.currentLogger().errorMessage(StringDecoder.decode(new byte[] {}, 0x6B));
            return "";
        }

        String str;
        RecordFilter filter = HttpConfig.Companion.getInstance().getFilter();
        // Grouping here tests the entry's value itself rather than only its type, as the selection
        // did, so an entry accepted there can still reach the error branch.
        Boolean matchesEntry = filter == null ? null : Boolean.valueOf(filter.isGroupOne(entry.getValue()));
        if (Intrinsics.areEqual(matchesEntry, Boolean.TRUE)) {
            str = StringCipher.decode(new byte[] {}, 0x95);
        } else {
            RecordFilter fallbackFilter = HttpConfig.Companion.getInstance().getFilter();
            Boolean fallbackMatch = fallbackFilter != null ? Boolean.valueOf(fallbackFilter.isGroupTwo(entry.getValue())) : null;
            if (Intrinsics.areEqual(fallbackMatch, Boolean.TRUE)) {
                str = StringCipher.decode(new byte[] {}, 0xD8);
            } else {
                // The empty name is still passed to hasAd below, and the method returns an empty
                // string whichever way that check goes.
                Logger.currentLogger().errorMessage(StringDecoder.decode(new byte[] {}, 0xE8));
                str = "";
            }
        }

        if (!AdManager.Companion.getInstance().hasAd(str)) {
            Logger.currentLogger().errorMessage(StringDecoder.decode(new byte[] {}, 0x9C));
            return "";
        }
        return str;
    }

    /**
     * Same pattern as hasEntries, applied to another fixed type.
     */
    public final boolean hasStoredEntries() {
        List<RankedValue> key = MessageQueue.holder.getInstance().getEntriesByType(StringDecoder.decode(new byte[] {}, 0x75));
        String adCountLog = Intrinsics.stringPlus(StringCipher.decode(new byte[] {}, 0x3B), key.size());
        Logger.currentLogger().noticeMessage(adCountLog);
        return !key.isEmpty();
    }
}
