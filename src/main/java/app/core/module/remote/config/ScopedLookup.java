package app.core.module.remote.config;

import app.support.text.codec.impl.TextDecoder;

import com.codec.strings.StringDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import java.util.Map;

public final class ScopedLookup {
    private final String key;
    private final Map<String, String> values;

    public ScopedLookup(String keyName, Map<String, String> valuesMap) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(keyName, StringDecoder.decode(new byte[0], 156));
        iLlII1Li1lIi1_2.ilIL1lIl1I1(valuesMap, StringDecoder.decode(new byte[0], 87));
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
        iLlII1Li1lIi1_2.ilIL1lIl1I1(key, TextDecoder.decode(new byte[0], 247));
        iLlII1Li1lIi1_2.ilIL1lIl1I1(values, StringDecoder.decode(new byte[0], 66));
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
        if (!iLlII1Li1lIi1_2.iiliLlL11LI(this.key, il.key)) {
            return false;
        }
        return iLlII1Li1lIi1_2.iiliLlL11LI(this.values, il.values);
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
