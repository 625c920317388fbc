/*
 * Discovers startup plugins from the app's manifest meta-data, creates them by reflection and
 * passes Application lifecycle calls to them in priority order. dispatchAttachBaseContext must run
 * first, because it is the only place that fills the shared modules list. Every other dispatch
 * method does nothing while that list is null. Loading goes through findPluginClassNames, then a
 * per-name check-and-policy filter, then createPlugin, then a sort with PriorityComparator. One
 * loader is shared through Companion and is built lazily by ModuleLoaderFactory.
 */
package app.core.base.startup.plugins;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.ProcessNames;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;
import EvreZa.iLiIiILIL.policy.NightModeCheck;
import EvreZa.iLiIiILIL.policy.PackagePolicy;
import app.util.text.codec.impl.TextDecoder;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ModuleLoader {

    /**
     * Static accessor object; Companion.getInstance() returns the loader held by lazyInstance, so
     * callers share one ModuleLoader and its modules list.
     */
    public static final ModuleLoaderHolder Companion = new ModuleLoaderHolder(null);
    /**
     * The loader is built by ModuleLoaderFactory when this Lazy is first read, not when the class
     * loads.
     */
    private static final Lazy<ModuleLoader> lazyInstance = LazyFactory.lazy(ModuleLoaderFactory.INSTANCE);
    public static final String TAG = TextDecoder.decode(new byte[]{}, 245);
    /**
     * Null until dispatchAttachBaseContext runs, and null again if that load finds no meta-data;
     * otherwise it holds plugins sorted by descending priority.
     */
    private List<? extends InitPlugin> modules;

    /**
     * Returns null when no class names could be read, and an unsorted empty list when nothing
     * qualified; otherwise it returns a new sorted list. On an exception it returns whatever was
     * collected so far, which is null if the failure came before the list was created.
     */
    private final List<InitPlugin> loadModules(Context context, String processName) {
        ArrayList arrayList = null;
        List<String> classNames = null;
        try {
            classNames = findPluginClassNames(context);
            if (classNames == null) {
                LogWriter.infoDefault(TokenStore.INSTANCE, TextDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 51), null, 4, null);
                return null;
            }

            arrayList = new ArrayList();
            for (String str : classNames) {
                // A listed class that is also a check is skipped when the policy applies
                if (createNightModeCheck(str) == null || !PackagePolicy.INSTANCE.shouldApplyTo(context, processName)) {
                    InitPlugin plugin = createPlugin(str);
                    if (plugin != null) {
                        arrayList.add(plugin);
                    }
                } else {
                    LogWriter.infoDefault(TokenStore.INSTANCE, TextDecoder.decode(new byte[]{}, 117), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 147), str), null, 4, null);
                }
            }

            if (arrayList.isEmpty()) {
                return arrayList;
            }

            // Example: plugins with priorities 1, 5 and 3 come out as 5, 3, 1. Kotlin's sortedWith
            // is stable, so plugins with equal priority keep the order in which they were
            // collected.
            return CollectionsKt.sortedWith(arrayList, new PriorityComparator());

        } catch (Exception e) {
            e.printStackTrace();
            return arrayList;
        }
    }

    public static final Lazy<ModuleLoader> getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Class.forName also initializes the class. A missing class, a class without an accessible
     * no-arg constructor, or a constructor that throws is printed and yields null, so that name is
     * silently dropped from the plugin list.
     */
    private final InitPlugin createPlugin(String str) {
        InitPlugin initPlugin = null;
        try {
            Class cls = Class.forName(str);
            if (InitPlugin.class.isAssignableFrom(cls)) {
                Object instance = cls.getDeclaredConstructor().newInstance();
                if (instance instanceof InitPlugin) {
                    initPlugin = (InitPlugin) instance;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return initPlugin;
    }

    // Collects the meta-data keys whose value equals the R.string.tek marker
    private final List<String> findPluginClassNames(Context context) {
        ArrayList arrayList = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would come back null
            // and no plugins would be found.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, TextDecoder.decode(new byte[]{}, 193));
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                String marker = context.getString(R.string.tek);
                Intrinsics.checkNotNullExpressionValue(marker, TextDecoder.decode(new byte[]{}, 205));
                arrayList = new ArrayList();
                Set<String> keys = bundle.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, StringDecoder.decode(new byte[]{}, 65));

                // Each meta-data key is treated as a class name. Its value only marks the entry: a
                // key is kept only when its value's text equals the marker resource exactly, so
                // unrelated meta-data entries are ignored.
                for (String str : keys) {
                    Object obj = bundle.get(str);
                    String string = obj != null ? obj.toString() : "";
                    if (Intrinsics.areEqual(string, marker)) {
                        arrayList.add(str);
                    }
                }
            } else {
                // With no meta-data, the method logs and returns null, which loadModules treats as
                // nothing to load.
                LogWriter.infoDefault(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 120), StringDecoder.decode(new byte[]{}, 142), null, 4, null);
            }
        } catch (Exception e) {
            // A failed lookup leaves the result null, so loadModules also returns null.
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Uses the same reflective pattern as createPlugin but tests for NightModeCheck. It returns
     * null for any name that does not implement it or cannot be constructed, and such names go
     * straight on to createPlugin.
     */
    private final NightModeCheck createNightModeCheck(String str) {
        NightModeCheck nightModeCheck = null;
        try {
            Class cls = Class.forName(str);
            if (NightModeCheck.class.isAssignableFrom(cls)) {
                Object instance = cls.getDeclaredConstructor().newInstance();
                if (instance instanceof NightModeCheck) {
                    nightModeCheck = (NightModeCheck) instance;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nightModeCheck;
    }

    /**
     * Passes level to each plugin's setPriority in list order; does nothing before modules is
     * loaded.
     */
    public final void dispatchCreate(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 20));
        List<? extends InitPlugin> list = this.modules;
        if (list != null) {
            for (InitPlugin initPlugin : list) {
                initPlugin.setPriority(application, level);
            }
        }
    }

    public final void dispatchTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 45));
        List<? extends InitPlugin> list = this.modules;
        if (list != null) {
            for (InitPlugin initPlugin : list) {
                initPlugin.onTerminate(application);
            }
        }
    }

    /**
     * Computes the main-process flag once, logs each plugin, and then hands that flag to its
     * configure in priority order.
     */
    public final void configureModules(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 111));
        boolean mainProcess = ProcessNames.INSTANCE.isMainProcess(application);
        List<? extends InitPlugin> list = this.modules;
        if (list != null) {
            for (InitPlugin initPlugin : list) {
                LogWriter.infoDefault(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 16), TextDecoder.decode(new byte[]{}, 228) + mainProcess + StringDecoder.decode(new byte[]{}, 95) + initPlugin, null, 4, null);
                initPlugin.configure(application, mainProcess);
            }
        }
    }

    /**
     * Reloads modules on every call, replacing any earlier list. It then initializes each plugin
     * with the application, the given base context and the main-process flag. str is the process
     * name passed to the package policy during loading.
     */
    public final void dispatchAttachBaseContext(Application application, Context context, String str) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 154));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 129));
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 5));
        // The package manager lookup, the marker resource and the policy check all use the passed
        // context, not application.
        this.modules = loadModules(context, str);
        boolean mainProcess = ProcessNames.INSTANCE.isMainProcess(application);
        List<? extends InitPlugin> list = this.modules;
        if (list != null) {
            for (InitPlugin initPlugin : list) {
                LogWriter.infoDefault(TokenStore.INSTANCE, TextDecoder.decode(new byte[]{}, 63), TextDecoder.decode(new byte[]{}, 203) + mainProcess + StringDecoder.decode(new byte[]{}, 218) + initPlugin, null, 4, null);
                initPlugin.initialize(application, context, mainProcess);
            }
        }
    }

    /**
     * Calls onAppCreate on each loaded plugin in priority order; does nothing before modules is
     * loaded.
     */
    public final void dispatchLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 164));
        List<? extends InitPlugin> list = this.modules;
        if (list != null) {
            for (InitPlugin initPlugin : list) {
                initPlugin.onAppCreate(application);
            }
        }
    }


    public static final class ModuleLoaderHolder {
        private ModuleLoaderHolder() {
        }

        /**
         * Each call returns the same instance from lazyInstance; the first call triggers its
         * construction.
         */
        private final ModuleLoader getHolderInstance() {
            return (ModuleLoader) getLazyInstance().getValue();
        }

        public final ModuleLoader getInstance() {
            return getHolderInstance();
        }

        /**
         * Used by the static Companion initializer with a null marker; the marker is ignored and
         * the private constructor does the work.
         */
        public ModuleLoaderHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
