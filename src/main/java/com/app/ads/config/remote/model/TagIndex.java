/*
 * Holds an owner, title, tag list and prefix, and parses the tags lazily into key/value entries
 * that can be read by key or by 1-based position. Every public query first calls loadEntries,
 * which builds the key list and entry map while the tags are non-empty and the map is still empty,
 * and computes a cache key from owner, title, trimmed prefix and tags. Equality, hashing and toMap
 * all rest on that cache key. Only the four constructor fields are serialized, and readResolve
 * rebuilds the derived state.
 */
package com.app.ads.config.remote.model;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import kotlin.collections.MapsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TagIndex implements Serializable {

    /**
     * Immutable key/value pair with value-based equality, where first is the key and second the
     * value of one parsed tag.
     */
    public static final class Pair {
        private final String first;
        private final String second;

        public Pair(String first, String second) {
            checkNotNullParameter(first, TextDecoder.decode(new byte[]{}, 116));
            checkNotNullParameter(second, TextDecoder.decode(new byte[]{}, 128));
            this.first = first;
            this.second = second;
        }

        public final String getSecond() {
            return this.second;
        }

        public final String getFirst() {
            return this.first;
        }

        /**
         * Default-argument helper for copy: bit 1 of mask keeps the pair's first and bit 2 keeps
         * its second, so mask 2 with ("k", anything) yields a Pair of "k" and the original second.
         */
        public static Pair copy$default(Pair pair, String str, String str2, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = pair.first;
            }
            if ((mask & 2) != 0) {
                str2 = pair.second;
            }
            return pair.copy(str, str2);
        }

        public final String component1() {
            return this.first;
        }

        public final Pair copy(String first, String second) {
            checkNotNullParameter(first, TextDecoder.decode(new byte[]{}, 195));
            checkNotNullParameter(second, StringDecoder.decode(new byte[]{}, 103));
            return new Pair(first, second);
        }

        public final String component2() {
            return this.second;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(TextDecoder.decode(new byte[]{}, 243)).append(this.first).append(TextDecoder.decode(new byte[]{}, 126));
            sb.append(this.second);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            int result = this.first.hashCode();
            return (result * 31) + this.second.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pair)) {
                return false;
            }
            final Pair pairVar = (Pair) obj;
            if (!areEqual(this.first, pairVar.first)) {
                return false;
            }
            return areEqual(this.second, pairVar.second);
        }
    }

    private final String owner;
    private final String title;
    private final List<String> tags;
    private final String prefix;
    /**
     * Keys in tag order, duplicates included, while the map below holds only the last entry for
     * each key.
     */
    private transient List<String> keys;
    private transient Map<String, Pair> entries;
    /**
     * Empty until loadEntries computes it, and an empty value is what triggers that computation.
     */
    private transient String cacheKey;

    public TagIndex(String owner, String title, List<String> tags, String prefix) {
        checkNotNullParameter(owner, TextDecoder.decode(new byte[]{}, 6));
        checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 81));
        checkNotNullParameter(tags, StringDecoder.decode(new byte[]{}, 64));
        checkNotNullParameter(prefix, TextDecoder.decode(new byte[]{}, 228));
        this.owner = owner;
        this.title = title;
        this.tags = tags;
        this.prefix = prefix;
        this.keys = new ArrayList();
        this.entries = MapsKt.emptyMap();
        this.cacheKey = "";
    }

    // The key list, entries and cache key are transient: a deserialized index sets them up anew
    private Object readResolve() {
        // Without this, the transient keys list would be null after deserialization and
        // loadEntries would fail at keys.clear().
        return new TagIndex(this.owner, this.title, this.tags, this.prefix);
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getValue(String name) {
        checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 97));
        loadEntries();
        // An empty name returns "" before any lookup, so an entry parsed from a null or empty tag,
        // whose key is "", can never be read back.
        if (name.length() == 0) {
            return "";
        }
        Pair entry = (Pair) this.entries.get(name);
        if (entry != null) {
            return entry.getSecond();
        }
        return "";
    }

    public final String keyAt(int index) {
        String str;
        loadEntries();
        // Positions are 1-based: index 1 reads keys[0], while 0, negatives and anything past the
        // list size give "".
        int i = index - 1;
        if (i < 0 || i >= this.keys.size() || (str = (String) this.keys.get(i)) == null) {
            return "";
        }
        return str;
    }

    public final String valueAt(int index) {
        // An out-of-range position gives "" from keyAt, and getValue("") returns "", so no
        // exception escapes; hasKeyAt likewise reports false.
        return getValue(keyAt(index));
    }

    public final boolean hasKeyAt(int index) {
        return hasKey(keyAt(index));
    }

    // Splits the tags into key/value entries and builds the cache key on first use
    private final void loadEntries() {
        String cleanPrefix;
        // With no tags the map stays empty and this branch is skipped on every call, so all
        // lookups miss.
        if (!this.tags.isEmpty()) {
            boolean empty = this.entries == null || this.entries.isEmpty();
            if (empty) {
                Map<String, Pair> entries = new HashMap<>();
                this.keys.clear();
                for (String tag : this.tags) {
                    Pair entry;
                    // A null or empty tag still adds an entry with key "" and value "", keeping
                    // the keys list aligned with tag positions.
                    if (tag != null && tag.length() != 0) {
                        List parts = kotlin.text.StringsKt.split(tag, new String[]{}, false, 0);
                        if (parts.isEmpty()) {
                            entry = new Pair("", "");
                        } else if (parts.size() == 1) {
                            entry = new Pair((String) parts.get(0), "");
                        } else if (parts.size() > 1) {
                            // Only the first two split parts are kept, and anything after them is
                            // dropped.
                            entry = new Pair((String) parts.get(0), (String) parts.get(1));
                        } else {
                            entry = new Pair("", "");
                        }
                    } else {
                        entry = new Pair("", "");
                    }
                    // A repeated key overwrites the earlier entry in the map, while the keys list
                    // keeps both occurrences, so keyAt can return the same key twice.
                    entries.put(entry.getFirst(), entry);
                    this.keys.add(entry.getFirst());
                }
                this.entries = entries;
            }
        }
        // Computed once: the result always contains the "/" separator, so it is never empty again
        // and later calls skip this block.
        if (this.cacheKey == null || this.cacheKey.length() == 0) {
            if (this.prefix == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, 188));
            }
            // Surrounding whitespace is trimmed, so prefixes " x " and "x" produce the same cache
            // key.
            cleanPrefix = kotlin.text.StringsKt.trim(this.prefix).toString();
            if (cleanPrefix == null || cleanPrefix.length() == 0) {
                cleanPrefix = null;
            }
            if (cleanPrefix == null) {
                cleanPrefix = "";
            }
            String tagsPart = kotlin.collections.CollectionsKt.joinToString(this.tags, StringDecoder.decode(new byte[]{}, 164), "", "", -1, "...", TagToCharSequence.INSTANCE);
            this.cacheKey = tagsPart;
            // Overwrites the tags-only value just assigned; the final form is owner, title and
            // trimmed prefix joined, then "/" and all tags joined, since a limit of -1 truncates
            // nothing.
            this.cacheKey = kotlin.collections.ArraysKt.joinToString(new String[]{this.owner, this.title, cleanPrefix}, TextDecoder.decode(new byte[]{}, 150), "", "", -1, "...", KeyToCharSequence.INSTANCE) + "/" + tagsPart;
        }
    }

    public final String getCacheKey() {
        loadEntries();
        return this.cacheKey;
    }

    public final Map<String, String> toMap() {
        kotlin.Pair[] pairArr = new kotlin.Pair[1];
        // Single-entry mutable map whose value is the cache key.
        pairArr[0] = new kotlin.Pair<>(StringDecoder.decode(new byte[]{}, 45), getCacheKey());
        return kotlin.collections.MapsKt.mutableMapOf(pairArr);
    }

    public final boolean hasKey(String key) {
        checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 126));
        loadEntries();
        if (key.length() == 0) {
            return false;
        }
        return this.entries.containsKey(key);
    }

    @Override
    public int hashCode() {
        loadEntries();
        return this.cacheKey.hashCode() * 31;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact TagIndex class, so null or any other type is unequal.
        if (!areEqual(TagIndex.class, obj != null ? obj.getClass() : null)) {
            return false;
        }
        if (obj == null) {
            throw new NullPointerException(TextDecoder.decode(new byte[]{}, 92));
        }
        final TagIndex tagIndexVar = (TagIndex) obj;
        loadEntries();
        tagIndexVar.loadEntries();
        // Instances are compared only through their cache keys, and hashCode uses the same key, so
        // the two stay consistent.
        if (!areEqual(this.cacheKey, tagIndexVar.cacheKey)) {
            return false;
        }
        return true;
    }

    public TagIndex(String owner, String title, List tags, String prefix, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 8 of mask marks the prefix as omitted and replaces it with "", while the other
        // arguments pass through unchanged.
        this(owner, title, tags, (mask & 8) != 0 ? "" : prefix);
    }
}
