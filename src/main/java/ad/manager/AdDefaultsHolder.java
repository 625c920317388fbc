/*
 * Holds a string-to-string map of ad parameters, either given to the constructor or produced by
 * parse from JSON, and reads named entries from it. The three getters each look up one fixed key
 * through getValue, which hides a missing map or key behind an empty string.
 */
package ad.manager;

import app.ad.image.ImageUtils;

import com.strings.codec.StringDecoder;

import java.util.HashMap;

public class AdDefaultsHolder {
    private HashMap<String, String> paramsByKey = null;

    public AdDefaultsHolder() {
    }

    public AdDefaultsHolder(HashMap<String, String> hashMap) {
        this.paramsByKey = hashMap;
    }

    /**
     * The map is replaced only when the parsed result contains one required key; otherwise the
     * previous map is kept and false is returned.
     */
    public boolean parse(String str) {
        HashMap<String, String> mapInfoMap = ImageUtils.parseJsonToMap(str);
        if (mapInfoMap.containsKey(StringDecoder.decode(new byte[0], 117))) {
            this.paramsByKey = mapInfoMap;
            return true;
        }
        return false;
    }

    /**
     * A null map and a missing key both yield "", so callers never receive null.
     */
    public String getValue(String str) {
        HashMap<String, String> params = this.paramsByKey;
        String string = params != null ? params.get(str) : null;
        return string == null ? "" : string;
    }

    public String getAdUnitId() {
        return getValue(StringDecoder.decode(new byte[0], 172));
    }

    public String getPlacementId() {
        return getValue(StringDecoder.decode(new byte[0], 249));
    }

    public String getAdSource() {
        return getValue(StringDecoder.decode(new byte[0], 182));
    }
}
