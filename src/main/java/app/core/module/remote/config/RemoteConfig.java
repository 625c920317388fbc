package app.core.module.remote.config;

import EvreZa.Il1i1IIl1IL.IlLLiiI1IL1I.iiliLlL11LI.ILlI1I1Ill1IL.ilI1LlIliI1II.IIlilLilLlI_2;

import app.core.module.remote.AppEnvironment;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import sdk.client.library.core.network.model.ApiResponse;
import app.support.text.codec.impl.TextDecoder;

import com.codec.strings.StringDecoder;

import iLlL11iLIiLL.iL1IlIlIL1l1.ilIL1lIl1I1;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RemoteConfig {
    public static final RemoteConfig instance = new RemoteConfig();
    private static String serverUrl = AppEnvironment.INSTANCE.getDefaultServerUrl();

    private RemoteConfig() {
    }

    public static final void setServerUrl(String url) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(url, TextDecoder.decode(new byte[0], 25));
        serverUrl = url;
    }

    public static final String getServerUrl() {
        return serverUrl;
    }

    public final int[] parseIntList(String keyName) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(keyName, StringDecoder.decode(new byte[0], 8));
        String[] splitList = splitList(keyName);
        if (splitList == null || splitList.length == 0) {
            return new int[0];
        }
        int[] values = new int[splitList.length];
        for (int i = 0; i < splitList.length; i++) {
            // Entries that are not numbers become 0.
            Integer parsed = ilIL1lIl1I1.i111II1l111(splitList[i]);
            values[i] = parsed == null ? 0 : parsed.intValue();
        }
        return values;
    }

    public final String getString(String keyName) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(keyName, StringDecoder.decode(new byte[0], 96));
        Map<String, String> params = currentParams();
        String str = params == null ? null : params.get(keyName);
        return str == null ? "" : str;
    }

    public final boolean getBoolean(String keyName, boolean z) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(keyName, StringDecoder.decode(new byte[0], 228));
        return getInt(keyName, z ? 1 : 0) != 0;
    }

    public final int getInt(String keyName, int z) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(keyName, StringDecoder.decode(new byte[0], 32));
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
        BaseBindingFragment loadedFragment = getLoadedFragment();
        return loadedFragment == null ? null : loadedFragment.getParams();
    }

    public final String[] splitList(String keyName) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(keyName, StringDecoder.decode(new byte[0], 73));
        String string = getString(keyName);
        if (string == null || string.length() == 0) {
            return new String[0];
        }
        List<String> parts = ilIL1lIl1I1.il1LIl1I(string, new char[]{','}, false, 0, 6);
        if (parts.isEmpty()) {
            return new String[0];
        }
        ArrayList arrayList = new ArrayList(IIlilLilLlI_2.ili1lLiII1i(parts, 10));
        for (String str : parts) {
            if (str == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[0], 136));
            }
            arrayList.add(ilIL1lIl1I1.I1iL11i1llLll(str).toString());
        }
        Object[] array = arrayList.toArray(new String[0]);
        if (array == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[0], 121));
        }
        return (String[]) array;
    }

    public final BaseBindingFragment getLoadedFragment() {
        ApiResponse<BaseBindingFragment> response = AdLoadManager.getInstance().getLatestResponse();
        if (response == null) {
            return null;
        }
        return response.getData();
    }

    public static void preload() {
    }
}
