package core.analytics.support.common.util;

import android.content.Context;

import app.assets.crypto.FileUtil;

/** Reads a text the analytics adapters keep in the app's assets (e.g. an SDK app key); "" when the asset is absent. */
public final class AssetCrypto {

    private AssetCrypto() {
    }

    public static String readString(Context context, String assetName) {
        return FileUtil.readAsset(assetName, context);
    }
}
