/*
 * Looks up a string value under a key in the application's manifest meta-data and remembers each
 * value it finds in a process-wide map. getMetaData and the mask bridge both lead to readMetaData.
 * readMetaData checks the map first, then asks the package manager for the app's own
 * ApplicationInfo with meta-data. It falls back to the caller's default when the key is absent or
 * the lookup throws.
 */
package app.pkginfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.util.HashMap;

public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();
    /**
     * Holds only values that were found; a missing key is never stored, so each miss queries the
     * package manager again.
     */
    private static final HashMap<String, String> cache = new HashMap<>(8);

    private AdConfigSource() {}

    private final String getCached(String key) {
        return cache.get(key);
    }

    // Default-argument bridge: bit 4 of the mask means no fallback was passed.
    public static String getMetaDataDefault(AdConfigSource adConfig, Context context, String key, String fallback, int i, Object obj) {
        if ((i & 4) != 0) {
            fallback = "";
        }
        return adConfig.getMetaData(context, key, fallback);
    }

    public final String getMetaData(Context ctx, String key, String defaultValue) {
        Preconditions.checkNotNull(ctx, StringCipher.decode(new byte[]{}, 218));
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 179));
        Preconditions.checkNotNull(defaultValue, StringDecoder.decode(new byte[]{}, 57));
        String value = readMetaData(ctx, key, defaultValue);
        return value != null ? value : defaultValue;
    }

    public final String readMetaData(Context ctx, String key, String defaultValue) {
        Preconditions.checkNotNull(ctx, StringDecoder.decode(new byte[]{}, 36));
        Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 197));
        String cached = getCached(key);
        if (cached != null) {
            return cached;
        }
        try {
            // 128 = PackageManager.GET_META_DATA
            ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 128);
            Preconditions.checkResultNotNull(appInfo, StringDecoder.decode(new byte[]{}, 177));
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                Object obj = bundle.get(key);
                // Any bundle value type is turned into text, so integer meta-data 5 comes back as
                // "5".
                String value = obj == null ? null : obj.toString();
                if (value != null) {
                    cache.put(key, value);
                    return value;
                }
            }
        } catch (Exception e) {
            // Errors are only logged; control drops through to the default below.
            e.printStackTrace();
        }
        return defaultValue;
    }
}
