package app.core.module.remote.config;

import kotlin.collections.CollectionsKt;

import app.core.module.remote.AppEnvironment;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import sdk.client.library.core.network.model.ApiResponse;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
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
}
