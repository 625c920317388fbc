package app.core.module.remote.config;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ScopedLookup {
    private final String key;
    private final Map<String, String> values;

    public ScopedLookup(String keyName, Map<String, String> valuesMap) {
        Intrinsics.checkNotNullParameter(keyName, StringDecoder.decode(new byte[0], 156));
        Intrinsics.checkNotNullParameter(valuesMap, StringDecoder.decode(new byte[0], 87));
        this.key = keyName;
        this.values = valuesMap;
    }

    public final String getKeyName() {
        return this.key;
    }

    public final Map<String, String> getValuesMap() {
        return this.values;
    }

    // Bits in the mask select which values are taken from the source object.
    public static ScopedLookup copy$default(ScopedLookup il, String s, Map map, int i, Object obj) {
        if ((i & 1) != 0) {
            s = il.key;
        }
        if ((i & 2) != 0) {
            map = il.values;
        }
        return il.copy(s, map);
    }

    public final String getKey() {
        return this.key;
    }

    public final ScopedLookup copy(String key, Map<String, String> values) {
        Intrinsics.checkNotNullParameter(key, TextDecoder.decode(new byte[0], 247));
        Intrinsics.checkNotNullParameter(values, StringDecoder.decode(new byte[0], 66));
        return new ScopedLookup(key, values);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedLookup)) {
            return false;
        }
        ScopedLookup il = (ScopedLookup) obj;
        if (!Intrinsics.areEqual(this.key, il.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.values, il.values);
    }

    public int hashCode() {
        return (this.key.hashCode() * 31) + this.values.hashCode();
    }

    public final Map<String, String> getValues() {
        return this.values;
    }

    public String toString() {
        return TextDecoder.decode(new byte[0], 176) + this.key + TextDecoder.decode(new byte[0], 247) + this.values + ')';
    }
}
