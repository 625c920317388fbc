package app.core.main.data;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import java.io.File;

/**
 * Where the remote config's file copies live (CacheRepository reads them as getCacheDir() + a hidden file name):
 * a folder under the app's files folder. Written from CacheRepository's calls.
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();
    private static final String CONFIG_NAME = "remote_config";

    private AdConfigSource() {
    }

    public final String getConfigName() {
        return CONFIG_NAME;
    }

    public final String getCacheDir() {
        return new File(AppHolder.INSTANCE.getContext().getFilesDir(), CONFIG_NAME).getAbsolutePath() + File.separator;
    }

    /** Makes the cache folder before a fetch whose answer is written there. */
    public final void prepare() {
        new File(getCacheDir()).mkdirs();
    }
}
