package app.core.module.remote.config;

import kotlin.collections.CollectionsKt;

import app.core.module.remote.AppEnvironment;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import sdk.client.library.core.network.model.ApiResponse;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import runtime.jvm.internal.Preconditions;

import runtime.text.NumberParser;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;

import app.util.text.codec.bytes.ByteDecoder;

import app.settings.prefs.local.model.AppSettings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RemoteConfig {
    public static final RemoteConfig instance = new RemoteConfig();
    public static final RemoteConfig INSTANCE = instance;
    private static String serverUrl = AppEnvironment.INSTANCE.getDefaultServerUrl();

    private RemoteConfig() {
    }

    public static final void setServerUrl(String url) {
        Intrinsics.checkNotNullParameter(url, TextDecoder.decode(new byte[0], 25));
        serverUrl = url;
    }

    public static final String getServerUrl() {
        return serverUrl;
    }

    public final int[] parseIntList(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, StringDecoder.decode(new byte[0], 8));
        String[] splitList = splitList(keyName);
        if (splitList == null || splitList.length == 0) {
            return new int[0];
        }
        int[] values = new int[splitList.length];
        for (int i = 0; i < splitList.length; i++) {
            // Entries that are not numbers become 0.
            Integer parsed = StringsKt.toIntOrNull(splitList[i]);
            values[i] = parsed == null ? 0 : parsed.intValue();
        }
        return values;
    }

    public final String getString(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, StringDecoder.decode(new byte[0], 96));
        Map<String, String> params = currentParams();
        String str = params == null ? null : params.get(keyName);
        return str == null ? "" : str;
    }

    public final boolean getBoolean(String keyName, boolean z) {
        Intrinsics.checkNotNullParameter(keyName, StringDecoder.decode(new byte[0], 228));
        return getInt(keyName, z ? 1 : 0) != 0;
    }

    public final int getInt(String keyName, int z) {
        Intrinsics.checkNotNullParameter(keyName, StringDecoder.decode(new byte[0], 32));
        Map<String, String> params = currentParams();
        String str = params == null ? null : params.get(keyName);
        if (str == null) {
            return z;
        }
        if (str.length() == 0) {
            return z;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception unused) {
            return z;
        }
    }

    public final synchronized Map<String, String> currentParams() {
        RemoteConfig2 loadedFragment = getLoadedFragment();
        return loadedFragment == null ? null : loadedFragment.getParams();
    }

    public final String[] splitList(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, StringDecoder.decode(new byte[0], 73));
        String string = getString(keyName);
        if (string == null || string.length() == 0) {
            return new String[0];
        }
        List<String> parts = StringsKt.split(string, new char[]{','}, false, 0);
        if (parts.isEmpty()) {
            return new String[0];
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String str : parts) {
            if (str == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[0], 136));
            }
            arrayList.add(StringsKt.trim(str).toString());
        }
        Object[] array = arrayList.toArray(new String[0]);
        if (array == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[0], 121));
        }
        return (String[]) array;
    }

    public final RemoteConfig2 getLoadedFragment() {
        ApiResponse<RemoteConfig2> response = AdLoadManager.getInstance().getLatestResponse();
        if (response == null) {
            return null;
        }
        return response.getData();
    }

    /** The app config last loaded from the server, or null. */
    public final RemoteConfig2 getConfig() {
        return getLoadedFragment();
    }

    public final RemoteConfig2 getProfile() {
        return getLoadedFragment();
    }

    public static void preload() {
    }

    // Default-argument bridges: a set bit in the mask replaces that argument with its default.
    public static float getFloatForKey22$default(RemoteConfig this$0, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        return this$0.getFloatForKey22(f);
    }

    public static float getFloatForKey188$default(RemoteConfig this$0, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        return this$0.getFloatForKey188(f);
    }

    public static int getIntForKey94$default(RemoteConfig this$0, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return this$0.getIntForKey94(i);
    }

    public static float getFloat$default(RemoteConfig this$0, String str, float f, int i, Object obj) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        return this$0.getFloat(str, f);
    }

    public static long getLongForKey110$default(RemoteConfig this$0, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return this$0.getLongForKey110(j);
    }

    public static long getLongForKey111$default(RemoteConfig this$0, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return this$0.getLongForKey111(j);
    }

    public static long getLongForKey136$default(RemoteConfig this$0, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return this$0.getLongForKey136(j);
    }

    public static long getLong$default(RemoteConfig this$0, String str, long j, int i, Object obj) {
        if ((i & 2) != 0) {
            j = 0;
        }
        return this$0.getLong(str, j);
    }

    public static long getLongForKey175$default(RemoteConfig this$0, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return this$0.getLongForKey175(j);
    }

    public static boolean getBoolean$default(RemoteConfig this$0, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return this$0.getBoolean(str, z);
    }

    public static double getDouble$default(RemoteConfig this$0, String str, double d, int i, Object obj) {
        if ((i & 2) != 0) {
            d = 0.0;
        }
        return this$0.getDouble(str, d);
    }

    public static int getInt$default(RemoteConfig this$0, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return this$0.getInt(str, i);
    }

    public static long getLongForKey209$default(RemoteConfig this$0, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return this$0.getLongForKey209(j);
    }

    public final List<String> getStringList(String str) {
        Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, 69));
        String value = getString(str);
        if (value.length() == 0) {
            return null;
        }
        Type type = new AdapterFactory().getType();
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        Preconditions.checkNotNullExpressionValue(type, StringDecoder.decode(new byte[]{}, 29));
        return (List) jsonUtils.fromJson2(value, type);
    }

    public final double getDouble(String str, double d) {
        Preconditions.checkParameterNotNull(str, ByteDecoder.decode(new byte[]{}, 229));
        Double parsed = LazyFactory.toDoubleOrNull(getString(str));
        if (parsed != null) {
            return parsed.doubleValue();
        }
        return d;
    }

    public final float getFloat(String str, float f) {
        Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, 121));
        Float parsed = LazyFactory.toFloatOrNull(getString(str));
        if (parsed != null) {
            return parsed.floatValue();
        }
        return f;
    }

    public final long getLongForKey136(long j) {
        return getLong(ByteDecoder.decode(new byte[]{}, 136), j);
    }

    public final List<String> getStringListForKey23() {
        return getStringList(StringDecoder.decode(new byte[]{}, 23));
    }

    public final long getLongForKey209(long j) {
        return getLong(ByteDecoder.decode(new byte[]{}, 209), j);
    }

    public final long getLongForKey110(long j) {
        return getLong(StringDecoder.decode(new byte[]{}, 110), j);
    }

    public final long getLongForKey175(long j) {
        return getLong(ByteDecoder.decode(new byte[]{}, 175), j);
    }

    public final List<String> getStringListForKey149() {
        return getStringList(ByteDecoder.decode(new byte[]{}, 149));
    }

    public final long getLongForKey111(long j) {
        return getLong(StringDecoder.decode(new byte[]{}, 111), j);
    }

    public final boolean getBooleanForSettingsKey() {
        return getBoolean(AppSettings.INSTANCE.getConfigKey(), true);
    }

    public final float getFloatForKey22(float f) {
        return getFloat(ByteDecoder.decode(new byte[]{}, 22), f);
    }

    public final float getFloatForKey188(float f) {
        return getFloat(StringDecoder.decode(new byte[]{}, 188), f);
    }

    public final boolean getBooleanForKey166() {
        return getBoolean(ByteDecoder.decode(new byte[]{}, 166), true);
    }

    public final boolean getBooleanForKey172() {
        return getBoolean(StringDecoder.decode(new byte[]{}, 172), false);
    }

    public final int getIntForKey94(int i) {
        return getInt(ByteDecoder.decode(new byte[]{}, 94), i);
    }

    public final int getIntForKey0() {
        return getInt(ByteDecoder.decode(new byte[]{}, 0), 60);
    }

    public final long getLongForKey104() {
        return getLong(StringDecoder.decode(new byte[]{}, 104), 5000L);
    }

    public final List<Integer> getIntList(String str) {
        Preconditions.checkParameterNotNull(str, ByteDecoder.decode(new byte[]{}, 5));
        Iterable values = getStringList(str);
        ArrayList arrayList = null;
        if (values != null) {
            ArrayList arrayList2 = new ArrayList(LazyFactory.collectionSizeOrDefault(values, 10));
            Iterator it = values.iterator();
            while (it.hasNext()) {
                Integer parsed = NumberParser.toIntOrNull((String) it.next());
                arrayList2.add(Integer.valueOf(parsed == null ? 0 : parsed.intValue()));
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    public final long getLong(String str, long j) {
        Preconditions.checkParameterNotNull(str, ByteDecoder.decode(new byte[]{}, 139));
        Long parsed = NumberParser.toLongOrNull(getString(str));
        if (parsed != null) {
            return parsed.longValue();
        }
        return j;
    }
}
