package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.strings.codec.StringDecoder;

import app.di.inject.internal.core.component.AppComponent;
import app.di.inject.internal.core.component.AppComponent2;
import app.di.inject.internal.core.component.DaggerAppComponent;
import app.pkginfo.ProcessHelper;
import app.core.base.startup.plugins.ModuleLoader;
import app.util.text.codec.bytes.ByteDecoder;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application delegate to hide implementation details.
 */
public abstract class AppDelegate {
    /**
     * Abstraction of action which checks app foreground state.
     */
    public static final class ForegroundChecker implements ForegroundAware {
        /**
         * Get counter for alive activities.
         */
        private final ActivityCounter counter;

        public ForegroundChecker(ActivityCounter counter) {
            Intrinsics.checkNotNullParameter(counter, ByteDecoder.decode(new byte[] {}, 137));
            this.counter = counter;
        }

        @Override
        public boolean isForeground() {
            return this.counter.getResumedCount() > 0;
        }

        @Override
        public boolean isReady() {
            ActivityCounter activityCounterior = this.counter;
            return activityCounterior.getStartedCount() > 0;
        }

        /**
         * Get counter for alive activities.
         */
        public final ActivityCounter getCounter() {
            return this.counter;
        }

    }

    /**
     * Counts alive and resumed activities.
     */
    public static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        /**
         * Count of resumed activities.
         */
        private int resumedCount;

        /**
         * Get count for alive activities.
         */
        private int startedCount;

        /**
         * Get last activity background time.
         */
        private long lastBackgroundTime;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, ByteDecoder.decode(new byte[] {}, 235));
            this.startedCount++;
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, ByteDecoder.decode(new byte[] {}, 179));
            if (--startedCount == 0) {
                lastBackgroundTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, ByteDecoder.decode(new byte[] {}, 187));
            this.resumedCount--;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[] {}, 216));
            this.resumedCount++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[] {}, 52));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[] {}, 35));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[] {}, 132));
            Intrinsics.checkNotNullParameter(outState, ByteDecoder.decode(new byte[] {}, 126));
        }

        /**
         * Set last activity background time.
         */
        public final void setLastBackgroundTime(long lastBackgroundTime) {
            this.lastBackgroundTime = lastBackgroundTime;
        }

        /**
         * Get count for alive activities.
         */
        public final int getStartedCount() {
            return this.startedCount;
        }

        /**
         * Get count of resumed activities.
         */
        public final int getResumedCount() {
            return this.resumedCount;
        }

        /**
         * Set count for alive activities.
         */
        public final void setStartedCount(int startedCount) {
            this.startedCount = startedCount;
        }

        /**
         * Get last activity background time.
         */
        public final long getLastBackgroundTime() {
            return this.lastBackgroundTime;
        }

        /**
         * Set count of resumed activities.
         */
        public final void setResumedCount(int resumedCount) {
            this.resumedCount = resumedCount;
        }

    }

    /**
     * Android application.
     */
  private final Application application;
    /**
     * Foreground checker implementation.
     */
    private ForegroundAware foregroundChecker;

    /**
     * Get wrapped application.
     */
    public final Application getApplication() {
        return this.application;
    }

    public AppDelegate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {}, 153));
        this.application = application;
    }

    /**
     * Called when application created.
     */
    public void onCreate() {
        StringDecoder.decode(new byte[] {}, 118);
        ProcessHelper instance = ProcessHelper.instance;
        String processName = instance.getCurrentProcessName();
        boolean isMainProcess = instance.hasProcessSuffix(processName);
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());
        StringDecoder.decode(new byte[] {}, 221);
        ModuleLoader.Companion.getInstance().configureModules(getApplication());
        if (!isMainProcess) {
            StringDecoder.decode(new byte[] {}, 119);
            logError(processName, isMainProcess);
        }
    }

    /**
     * Called when application terminates.
     */
    public void terminate() {
        ModuleLoader.Companion.getInstance().dispatchTerminate(this.application);
    }
/**
     * Called while attaching the base context, before onInit.
     */
    public void onPreInit() {
    }
    /**
     * Called when trimming memory.
     */
    public void trimMemory(int level) {
        ModuleLoader.Companion.getInstance().dispatchCreate(this.application, level);
    }

    /**
     * Called while attaching the base context.
     */
    public void onInit() {
    }

    /**
     * Called while attaching the base context, once the component is set: the process name and whether it is a sub process.
     */
    public void onInit(String processName, boolean subProcess) {
    }

    /**
     * Called from onCreate when the process check fails.
     *
     * @param processName current process name.
     * @param isMain whether current process is main.
     */
    public void logError(String processName, boolean isMain) {
        Intrinsics.checkNotNullParameter(processName, ByteDecoder.decode(new byte[] {}, 82));
    }
    /**
     * Called when memory is low.
     */
    public void lowMemory() {
        ModuleLoader.Companion.getInstance().dispatchLowMemory(this.application);
    }


    /**
     * Attach context.
     */
    public void attachContext(Context context) {
        StringDecoder.decode(new byte[] {}, 186);
        onPreInit();
        ByteDecoder.decode(new byte[] {}, 198);
        onInit();
        ByteDecoder.decode(new byte[] {}, 42);
        ActivityCounter counter = new ActivityCounter();
        getApplication().registerActivityLifecycleCallbacks(counter);
        this.foregroundChecker = new ForegroundChecker(counter);
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        ForegroundAware foreChecker = this.foregroundChecker;
        if (foreChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[] {}, 80));
            throw null;
        }
        AppComponent component =  builder.module(new AppComponent2(this, foreChecker)).build();
        Intrinsics.checkNotNullExpressionValue(component, StringDecoder.decode(new byte[] {}, 210));
        AppHolder.INSTANCE.setAppProvider(component);
        if (context != null) {
            ByteDecoder.decode(new byte[] {}, 119);
            onInit(getProcessName(), ProcessHelper.instance.hasProcessSuffix(getProcessName()));
            ModuleLoader.Companion.getInstance().dispatchAttachBaseContext(getApplication(), context, getProcessName());
        }
    }
    /**
     * Get name of current process.
     */
    public abstract String getProcessName();
}
