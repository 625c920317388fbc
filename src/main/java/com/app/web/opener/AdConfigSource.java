/*
 * A single shared instance keeps a key/value store that callers fill with put2 and read back with
 * get2, alongside fixed string keys, a router lookup and a path joiner. Both put2 and get2 go
 * through getMap, so the map is built only on the first store access, by StoreMapFactory through
 * the Lazy. Values are held as Object, and their types are checked only when a caller uses the
 * result.
 */
package com.app.web.opener;

import com.alibaba.android.arouter.launcher.ARouter;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;
import app.util.text.codec.impl.TextDecoder;

import java.util.Map;

import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class AdConfigSource {

    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private static final Lazy store = LazyFactory.create(StoreMapFactory.INSTANCE);

    public static final String KEY_1 = StringDecoder.decode(new byte[]{}, 69);
    public static final String KEY_2 = TextDecoder.decode(new byte[]{}, 197);
    public static final String KEY_3 = TextDecoder.decode(new byte[]{}, 130);
    public static final String KEY_4 = TextDecoder.decode(new byte[]{}, 198);
    public static final String KEY_5 = StringDecoder.decode(new byte[]{}, 14);
    public static final String KEY_6 = StringDecoder.decode(new byte[]{}, 252);
    public static final String KEY_7 = TextDecoder.decode(new byte[]{}, 222);
    public static final String KEY_8 = TextDecoder.decode(new byte[]{}, 233);
    public static final String KEY_9 = TextDecoder.decode(new byte[]{}, 143);
    public static final String KEY_10 = TextDecoder.decode(new byte[]{}, 181);

    public static final String argument = StringDecoder.decode(new byte[]{}, 134);
    public static final String pageUrl = StringDecoder.decode(new byte[]{}, 254);
    public static final String repository = StringDecoder.decode(new byte[]{}, 149);
    public static final String viewModelLazy = StringDecoder.decode(new byte[]{}, 244);

    public static final String KEY_11 = TextDecoder.decode(new byte[]{}, 67);

    public static final String KEY_CATEGORY = TextDecoder.decode(new byte[]{}, 68);

    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{}, 15);

    public static final String KEY_PARAMS = StringDecoder.decode(new byte[]{}, 167);

    public static final String KEY_12 = StringDecoder.decode(new byte[]{}, 226);

    public static final String KEY_13 = TextDecoder.decode(new byte[]{}, 147);

    public static final String KEY_14 = TextDecoder.decode(new byte[]{}, 149);

    public static final String KEY_15 = StringDecoder.decode(new byte[]{}, 34);

    public static final String KEY_16 = StringDecoder.decode(new byte[]{}, 162);

    private AdConfigSource() {
    }

    public final void put2(
            String key,
            Object value
    ) {
        getMap().put(key, value);
    }


    /**
     * The cast is unchecked. A wrong T fails only where the caller assigns the result, not here. A
     * missing key returns null.
     */
    public final <T> T get2(String key) {
        return (T) getMap().get(key);
    }

    public final <T> T getNavigation(String path) {
        ARouter arouterClient = ARouter.getInstance();
        // Asks ARouter to build a request for the route path and navigate it, then casts whatever
        // it returns to T without a check.
        return (T) arouterClient.build(path).navigation();
    }

    /**
     * Concatenates the non-empty entries with no separator added between them. An entry that ends
     * with the decoded suffix loses its last character only.
     */
    public final String joinPaths(String... paths) {
        // No arguments at all gives an empty string, the same result as when every entry is null
        // or empty.
        if (paths.length == 0) {
            return "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String path : paths) {
                if (path == null || path.length() == 0) {
                    // Skip empty paths
                } else {
                    // The length check keeps a one-character entry whole, even if it matches the
                    // suffix.
                    if (StringsKt.endsWith(path,StringDecoder.decode(new byte[]{},0),false)&&path.length()>1){
                        stringBuilder.append(path.subSequence(0,path.length()-1));
                    }else{
                        stringBuilder.append(path);
                    }
                }
            }
            String result = stringBuilder.toString();

            return result;
         
        }
    }


    public final Map<String, Object> getMap() {
        return (Map<String, Object>) store.getValue();
    }

}
