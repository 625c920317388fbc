/*
 * Starts the DPSdk content SDK and picks the config name it gets. If the app id parses into an
 * Entry that a static method found by reflection accepts, a fixed decoded name is used. Otherwise
 * the name is the first root asset that matches one of two joined name candidates, or the empty
 * string. The SDK's init listener reports through onInitResult into the static initState LiveData,
 * which callers observe through getInitState. init is refused once initAttempts reaches three, and
 * withSuffix builds a tag from the current session title.
 */
package app.main.ui.home.binding;

import app.common.io.result.ActionResult;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.base.support.data.gather.IncGatherer;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.base.support.data.title.TitleInfo;
import app.core.base.diagnostics.logging.LogWriter;
import app.shared.config.remote.core.collection.LazyFactory;
import app.shared.config.remote.core.entry.Entry;
import app.shared.config.remote.core.parser.ListObserver;
import app.shared.config.remote.core.registry.EntryHolder;
import app.util.strings.builder.TextBuilder;
import com.strings.codec.StringDecoder;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import app.core.text.codec.cipher.StringCipher;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();
    /**
     * Holds the latest SDK init result, which this class writes only through postValue.
     */
    private static final MutableLiveData<Boolean> initState = new MutableLiveData<>();
    /**
     * init reads this as its attempt gate: a value of three or more makes init return before the
     * SDK is touched.
     */
    private static final AtomicInteger initAttempts = new AtomicInteger(0);

    public final static String sdkTag = StringDecoder.decode(new byte[]{}, 233);

    private SdkInitializer() {
    }

    // Name of the bundled asset used as SDK config, or empty if none is found.
    private final String defaultAppName() {
        String assetName = findAssetName(StringCipher.decode(new byte[]{}, 240),
                StringCipher.decode(new byte[]{}, 125),
                StringDecoder.decode(new byte[]{}, 235),
                StringCipher.decode(new byte[]{}, 114),
                StringDecoder.decode(new byte[]{}, 87));
        // A null or empty result from the first candidate falls back to the second, longer
        // candidate.
        if (assetName == null || assetName.length() == 0) {
            assetName = findAssetName(StringCipher.decode(new byte[]{}, 60),
                    StringDecoder.decode(new byte[]{}, 148),
                    StringCipher.decode(new byte[]{}, 43),
                    StringDecoder.decode(new byte[]{}, 153),
                    StringCipher.decode(new byte[]{}, 170),
                    StringDecoder.decode(new byte[]{}, 212),
                    StringCipher.decode(new byte[]{}, 207));
        }
        // The result is never null, so DPSdk.init always gets a non-null name.
        return assetName == null ? "" : assetName;
    }

    // Returns the asset whose name equals the joined parts, or null.
    private final String findAssetName(String... strArr) {
        try {
            // Concatenates the parts with an empty separator through StringToCharSequence, so
            // parts "a" and "b" give the key "ab".
            final String key = LazyFactory.joinKeys(strArr, "", null, null, 0, null, StringToCharSequence.INSTANCE, 30);
            // Only the root of the assets directory is listed, so a nested asset can never match.
            String[] list = AppHolder.INSTANCE.getContext().getAssets().list("");
            if (list != null) {
                String str;
                int length = list.length;
                int i = 0;
                while (i < length) {
                    str = list[i];
                    if (!Objects.equals(str, key)) {
                        ++i;
                        continue;
                    }
                    return str;
                }
                return null;
            }
        } catch (Exception e) {
            // Any failure while listing is printed, and the method returns null just as it does
            // when nothing matches.
            e.printStackTrace();
        }
        return null;
    }

    // Default-argument bridge: bit 0 of the mask drops the suffix.
    public static String withSuffix$default(SdkInitializer initializer, String str, int i, Object obj) {
        // With mask 1 the call becomes withSuffix(null), which returns the bare title tag; with
        // mask 0 str is passed through unchanged.
        return initializer.withSuffix((i & 1) != 0 ? null : str);
    }

    /**
     * Returns true only when the string parses into an Entry and the reflective registration
     * completes. A parse miss is logged, and any Throwable, including reflection errors, also
     * yields false.
     */
    private final boolean tryInit(String str) {
        try {
            Entry entry = parseEntry(str);
            if (entry != null) {
                registerEntry(entry);
                return true;
            }
            LogWriter.log(AppSettings.instance, StringCipher.decode(new byte[]{}, 151),
                    StringCipher.decode(new byte[]{}, 55), (Throwable) null, 4, (Object) null);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    private static final void onInitResult(boolean success) {
        LogWriter.log(AppSettings.instance, StringDecoder.decode(new byte[]{}, 80),
                StringCipher.decode(new byte[]{}, 230) + success, (Throwable) null, 4, (Object) null);
        // postValue lets the SDK listener report from any thread, not only the main thread.
        INSTANCE.getInitState().postValue(success);
    }

    private final Entry parseEntry(String str) {
        // Null or empty input is logged and treated as no entry, which makes init fall back to the
        // asset name.
        if (str == null || str.length() == 0) {
            LogWriter.log(AppSettings.instance, StringCipher.decode(new byte[]{}, 121),
                    StringCipher.decode(new byte[]{}, 162), (Throwable) null, 4, (Object) null);
            return null;
        }
        // The string is wrapped in an ActionResult before ListObserver turns it into an Entry, and
        // that Entry may be null.
        return ListObserver.parseEntry(ActionResult.fromString(str));
    }

    // Hands the entry to a static method that is looked up by reflection.
    private final void registerEntry(Entry entry) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, 21));
        Method method = cls.getDeclaredMethod(StringCipher.decode(new byte[]{}, 170), Entry.class);
        // setAccessible allows a non-public method to be called. invoke ignores its first argument
        // for a static method, so passing the Class object works.
        method.setAccessible(true);
        method.invoke(cls, entry);
    }

    public final void init(Context context, String appId) {
        AppSettings instance = AppSettings.instance;
        LogWriter.log(instance, StringDecoder.decode(new byte[]{}, 241),
                StringDecoder.decode(new byte[]{}, 110) + appId, (Throwable) null, 4, (Object) null);
        AtomicInteger atomicInteger = initAttempts;
        // Skips initialization once the attempt limit is reached.
        if (atomicInteger.get() >= 3) {
            String tag = StringDecoder.decode(new byte[]{}, 105);
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 219))
                    .append(atomicInteger.get());
            LogWriter.logWarning(instance, tag, TextBuilder.appendDecoded(new byte[]{}, 60, builder), (Throwable) null, 4, (Object) null);
            return;
        }
        // The config is built before the entry is parsed, so both branches share one listener.
        // Debug is on, and the SDK is told not to initialize its app log.
        DPSdkConfig build = new DPSdkConfig.Builder().debug(true).needInitAppLog(false)
                .initListener(success -> onInitResult(success)).build();
        boolean initialized = tryInit(appId);
        if (initialized) {
            // A registered entry selects a fixed decoded config name instead of the asset lookup.
            DPSdk.init(context, StringDecoder.decode(new byte[]{}, 131), build);
        } else {
            String configName = defaultAppName();
            LogWriter.log(instance, StringCipher.decode(new byte[]{}, 12),
                    StringCipher.decode(new byte[]{}, 245) + configName, (Throwable) null, 4, (Object) null);
            DPSdk.init(context, configName, build);
        }
        // The entry held by EntryHolder is read after init and is used only in this log line.
        Entry entry = EntryHolder.current;
        LogWriter.log(instance, StringCipher.decode(new byte[]{}, 38),
                StringDecoder.decode(new byte[]{}, 233) + initialized
                + StringDecoder.decode(new byte[]{}, 112)
                + entry.id, (Throwable) null, 4, (Object) null);
    }

    public final MutableLiveData<Boolean> getInitState() {
        return initState;
    }

    public final String withSuffix(final String suffix) {
        TitleInfo title = IncGatherer.getSession().getTitle();
        String tag;
        if (title == null) {
            tag = null;
        } else {
            tag = title.getTag();
        }
        // A missing title or an empty tag is returned as it is (null or empty), so no separator is
        // ever added to it.
        if (tag == null || tag.length() == 0) {
            return tag;
        }
        if (suffix == null || suffix.length() == 0) {
            return tag;
        }
        // For example, the tag "home" with the suffix "x" gives "home", then the decoded
        // separator, then "x".
        return tag + StringDecoder.decode(new byte[]{}, 145) + suffix;
    }
}
