/*
 * Shows one page fragment, chosen by the descriptor that the router holds as its current target.
 * In onCreate the page first attaches the lazily built network receiver, then runs init(). init()
 * resolves the descriptor and the fragment, checks the intent's launch id, sends events, sets
 * animations, back handling and dimming, and adds the fragment to the content view. If any check
 * fails, it logs a message and finishes with the exit transition. The descriptor field is shared
 * by window layout, logger lookup, page params and teardown; it is cleared in onDestroy, so every
 * reader checks it for null.
 */
package app.page.ui.host.activity.core.container;

import app.base.core.config.settings.AppSettings;
import app.data.kv.core.logging.tags.Logger.TagLogger;
import app.prefs.PrefsStore;
import app.core.util.common.base.concurrent.OnceTask;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.text.codec.cipher.StringCipher;
import app.host.callback.HostCallbacks;
import app.feature.recents.core.EventDispatcher;
import app.core.main.ui.launch.LaunchIdManager;
import app.core.ads.trigger.screen.NetworkReceiver;
import app.core.bridge.model.Descriptor;
import app.core.routing.registry.InitializerRegistry;
import app.core.routing.registry.Router;
import app.core.bridge.binding.handler.AbstractHandler;
import app.core.data.sync.task.SyncTask;
import app.client.domain.settings.KeyedStoreFactory;
import app.page.ui.host.activity.core.common.BaseActivity;
import app.feature.main.ReportSender;
import app.support.ui.tools.LogUtil;
import com.app.core.util.StatusBarUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.qq.e.base.IOutApp;
import com.strings.codec.StringDecoder;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.collections.MapsKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.Pair;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 托管 Fragment 的宿主 Activity。
 *
 * <p>继承 [BaseActivity]，负责从路由中取出 [Descriptor]、通过 [InitializerRegistry] 解析
 * 页面 Fragment 并以 `android.R.id.content` 作为容器显示。
 * 路由失败时记录消息并结束当前页面。
 */
public abstract class HostActivity extends BaseActivity
        implements NetworkReceiver.MessageListener, HostCallbacks, IOutApp {

    /**
     * Stateless companion holder; its public constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /** 当前页面的描述信息，页面销毁后置空。 */
    private Descriptor argument;

    /** 延迟创建的状态组件。 */
    private final Lazy modelLazy;

    /** 确认页面是否加载成功。 */
    private AtomicBoolean loaded;

    /** 确认是否已执行首次加载的处理。 */
    private AtomicBoolean firstLaunch;

    /** 为当前窗口追加配置。 */
    private final Runnable layoutRunnable;

    /** 当前的启用状态。 */
    private final AtomicBoolean enabled;

    public HostActivity() {
        // The receiver is built on the first getModel() call, which onCreate makes. This activity
        // is passed in as its message listener, so receiver messages arrive in onMessage.
        modelLazy = LazyFactory.lazy(() -> new NetworkReceiver(StringCipher.decode(new byte[]{}, 16), this));
        loaded = new AtomicBoolean(false);
        firstLaunch = new AtomicBoolean(false);
        // The layout task is invoked from onResume through Runnable.run; OnceTask governs what run
        // does before calling execute.
        layoutRunnable = new OnceTask() {
            @Override
            public void execute() {
                // 按页面描述调整窗口尺寸、位置和内边距
                Descriptor descriptor = argument;
                if (descriptor != null) {
                    Window window = HostActivity.this.getWindow();
                    if (window != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A non-fullscreen page spans
                        // the full width with content height; a fullscreen page fills the window
                        // both ways.
                        if (!descriptor.isFullscreen()) {
                            window.setLayout(-1, -2);
                        } else {
                            window.setLayout(-1, -1);
                        }
                        window.setGravity(descriptor.getGravity());
                        window.getDecorView()
                                .setPadding(descriptor.getPaddingLeft(), descriptor.getPaddingTop(),
                                        descriptor.getPaddingRight(), descriptor.getPaddingBottom());
                    }
                }
                // Immersive mode is reapplied after the layout changes, even when no descriptor is
                // set yet.
                applyImmersiveWindow();
            }
        };
        enabled = new AtomicBoolean(true);
    }

    /**
     * 初始化当前页面的配置和窗口。
     */
    private final void init() {
        // 从分发路由中获取页面的参数配置，如果获取失败，则记录错误信息并结束页面
        if ((argument = Router.INSTANCE.getCurrentTarget()) == null) {
            // The descriptor is still null here, so getRouter falls back to createStore() rather
            // than a page-keyed logger.
            getRouter().errorMessage(StringDecoder.decode(new byte[]{}, 121));
            finishWithTransition();
            return;
        }
        // 从注册中心解析页面实例，如果获取失败，则记录错误信息并结束页面
        Fragment fragment = resolvePage();
        // A null result covers a missing registry task, a missing store, a null resolve result or
        // an exception thrown by resolvePage.
        if (fragment == null) {
            getRouter().errorMessage(StringDecoder.decode(new byte[]{}, 156));
            finishWithTransition();
            return;
        }
        // 检查 Intent 中的启动标识，若为空则记录提示消息并结束页面
        Intent intent = getIntent();
        LaunchIdManager launchIdManager = LaunchIdManager.INSTANCE;
        // The launch id is checked only after the fragment is resolved, so a rejected launch
        // discards a fragment that was created but never added.
        if (launchIdManager.takeNewId(intent).length() == 0) {
            getRouter().noticeMessage(AppSettings.INSTANCE.getInvalidLaunchMessage());
            finishWithTransition();
            return;
        }
        EventDispatcher.INSTANCE.sendStaticWithParams(argument.getKey(),
                LazyFactory.mapOf(new Pair<>(StringCipher.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 191))));
        // 执行上报事件发送操作
        ReportSender.instance.send(StringCipher.decode(new byte[]{}, 73));
        // The first-launch hook runs before the fragment is shown and before the back callback and
        // window setup.
        if (argument.isFirstLaunch()) {
            onFirstLaunch();
        }
        // 设置进入动画
        overridePendingTransition(argument.getEnterAnim(), 0);
        // 若当前页面不支持立即返回操作，则拦截页面的返回事件
        if (!argument.isReady()) {
            // The callback is registered only for pages that are not ready. It consumes back
            // presses without doing anything, so the page cannot be left with the back key.
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            OnBackPressedCallback callback = new HostActivity.BackPressedCallback();
            onBackPressedDispatcher.addCallback(callback);
        }
        applyImmersiveWindow();
        // 需要时在当前界面的外部显示一层阴影
        if (argument.isClosed()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.75F);
        }
        EventDispatcher.INSTANCE.sendStaticWithParams(argument.getKey(),
                LazyFactory.mapOf(new Pair<>(StringCipher.decode(new byte[]{}, 34), StringCipher.decode(new byte[]{}, 204))));
        // 添加 Fragment 到当前的窗口
        showFragment(fragment);
        // This flag is set only after the transaction is committed, and onDestroy uses it to
        // decide whether to start the registry entry.
        loaded.set(true);
        // compareAndSet lets this block run at most once per instance. The stored time is written
        // only when the read returns the default 0, so an existing value is never overwritten.
        if (firstLaunch.compareAndSet(false, true)) {
            // 如果没有记录的时间，则记录当前时间
            PrefsStore prefsStore = PrefsStore.INSTANCE;
            if (prefsStore.getLong(StringDecoder.decode(new byte[]{}, 99), 0L) == 0L) {
                prefsStore.putLong(StringDecoder.decode(new byte[]{}, 61), System.currentTimeMillis());
            }
        }
    }

    /** 当前的状态组件。 */
    private final NetworkReceiver getModel() {
        // Forces creation of the lazy receiver on first access.
        return (NetworkReceiver) modelLazy.getValue();
    }

    /**
     * 应用沉浸式窗口设置。
     */
    private final void applyImmersiveWindow() {
        StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
        Window window = getWindow();
        statusBarUtil.setImmersiveMode(window);
    }

    /**
     * 显示指定的 Fragment 子页面，已存在同标签的页面时不再添加。
     *
     * @param fragment 目标页面实例
     */
    private final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        String key = argument.getKey();
        // Skips adding when a fragment with this key is already attached, for example one restored
        // by the FragmentManager, so the page is never added twice.
        if (supportFragmentManager.findFragmentByTag(key) == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The fragment goes into the activity's root content view, tagged with the descriptor
            // key used by the lookup above.
            transaction.add(android.R.id.content, fragment, key);
            transaction.commit();
        }
    }

    /**
     * 解析目标页面的 Fragment 实例。
     *
     * <ul>
     *   <li>从注册中心获取任务；
     *   <li>从任务中获取对应的业务代理；
     *   <li>从业务代理中解析对应标识所标识的页面。
     * </ul>
     */
    private final Fragment resolvePage() {
        // Stays null unless every step succeeds. Any exception from the registry or the store is
        // swallowed and returned as null, and init turns that into a finish.
        Fragment fragment = null;
        try {
            InitializerRegistry registry = InitializerRegistry.INSTANCE;
            SyncTask task = registry.get(argument.getFullKey());
            if (task != null) {
                AbstractHandler store = task.getStore();
                if (store != null) {
                    // The same full key used for the registry lookup is passed to the store
                    // together with the handler and parent node.
                    fragment = store.resolve(argument.getFullKey(), argument.getHandler(), argument.getParentNode());
                }
            }
        } catch (Exception e) {
            // 解析失败时视为没有可显示的页面
        }
        return fragment;
    }

    public void retry() {
        // Reruns the first-launch hook without re-running init.
        onFirstLaunch();
    }

    /** 返回当前页面的参数。 */
    public final Map<String, String> getPageParams() {
        // Builds a one-entry map. Its value is the descriptor key, or a fallback string when the
        // descriptor is null (before init or after destroy) or when its key is null.
        Pair[] pairs = new Pair[1];
        String name = StringDecoder.decode(new byte[]{}, 3);
        Descriptor descriptor = argument;
        String value;
        if (descriptor == null) {
            value = StringCipher.decode(new byte[]{}, 83);
        } else {
            value = descriptor.getKey();
            if (value == null) {
                value = StringCipher.decode(new byte[]{}, 227);
            }
        }
        pairs[0] = new Pair<>(name, value);
        return MapsKt.mapOf(pairs);
    }

    public String getPrefsName() {
        return StringCipher.decode(new byte[]{}, 109);
    }

    /**
     * 终止当前页面，并将退出动画效果加载到 Activity 上。
     */
    @Override
    public void finishWithTransition() {
        // Runs after the base finish so this transition overrides it: no enter animation, and the
        // descriptor's exit animation, or 0 when there is no descriptor.
        super.finishWithTransition();
        Descriptor descriptor = argument;
        overridePendingTransition(0, descriptor == null ? 0 : descriptor.getExitAnim());
    }

    /**
     * 获取当前页面的存储路由。
     */
    public final TagLogger getRouter() {
        // Returns a logger keyed by the page, or a generic store when no descriptor is set, such
        // as during early failures in init or after onDestroy.
        Descriptor descriptor = argument;
        if (descriptor != null) {
            KeyedStoreFactory factory = KeyedStoreFactory.INSTANCE;
            return factory.forKey(descriptor.getKey());
        }
        return KeyedStoreFactory.INSTANCE.createStore();
    }

    /** 当前页面的配置信息。 */
    public final Descriptor currentConfig() {
        return argument;
    }

    @Override
    public void onMessage(String message) {
        // Any message from the receiver closes the page, whatever its content.
        getRouter().noticeMessage(StringCipher.decode(new byte[]{}, 38));
        finishWithTransition();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The getter and setter both log the flag at verbose level under the tag returned by
        // getPrefsName.
        LogUtil.INSTANCE.logVerbose(getPrefsName(),
                Preconditions.formatBool(StringCipher.decode(new byte[]{}, 211), enabled));
        this.enabled.set(enabled);
    }

    @Override
    public boolean isEnabled() {
        LogUtil.INSTANCE.logVerbose(getPrefsName(),
                Preconditions.formatBool(StringDecoder.decode(new byte[]{}, 231), enabled.get()));
        return enabled.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the loaded flag so onDestroy skips the registry start unless this creation
        // completes init.
        loaded.set(false);
        if (savedInstanceState != null) {
            // A recreated instance is logged and asked to finish.
            getRouter().errorMessage(StringCipher.decode(new byte[]{}, 132));
            finish();
        }
        getRouter().noticeMessage(StringCipher.decode(new byte[]{}, 65));
        // The receiver is attached to the lifecycle before init, so it is observing even when init
        // finishes early.
        getModel().observeLifecycle(this);
        init();
    }

    @Override
    public void onDestroy() {
        // The registry entry is started only for pages that loaded, and only while the descriptor
        // is still set.
        if (argument != null && loaded.get()) {
            InitializerRegistry registry = InitializerRegistry.INSTANCE;
            registry.start(argument.getFullKey());
        }
        getRouter().noticeMessage(StringDecoder.decode(new byte[]{}, 170));
        getRouter().noticeMessage(StringCipher.decode(new byte[]{}, 176));
        super.onDestroy();
        // The descriptor is cleared last, so the notices above still go to the page-keyed logger.
        argument = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window layout is applied on each resume, after init has set the descriptor.
        layoutRunnable.run();
    }

    @Override
    public int getStatusCode() {
        // Always reports status 1.
        return 1;
    }

    /**
     * No-op.
     */
    @Override
    public void onReady() {}

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * 拦截返回事件且不做任何处理。
     */
    public final class BackPressedCallback extends OnBackPressedCallback {
        public BackPressedCallback() {
            // Constructed as enabled, so it takes every back press while registered.
            super(true);
        }

        /**
         * Empty, so back presses are swallowed.
         */
        @Override
        public void handleOnBackPressed() {}
    }
}
