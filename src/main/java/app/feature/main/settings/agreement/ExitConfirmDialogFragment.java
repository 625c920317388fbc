/*
 * Shows a bottom-aligned exit confirmation dialog that cannot be cancelled by the back key or by
 * touches outside it. Its view binding is backed by a LinkedTextViewModel taken from the host
 * activity's store, so the model is shared with that activity and outlives the dialog.
 * inflateContent creates the binding and wires both buttons. onActivityCreated then attaches and
 * loads the model, makes the terms and privacy texts follow links, and sends an event. Confirm
 * launches a coroutine that plays the banner entrance, waits 500 ms and runs runCloseSequence,
 * while cancel and a late back press close at once; each path sets its own result code before
 * dismissAllowingStateLoss.
 */
package app.feature.main.settings.agreement;

import app.common.base.ui.dialog.BaseDialogFragment;
import app.lifecycle.ScreenUtil;
import app.feature.recents.core.EventDispatcher;
import app.core.service.event.SessionStore;
import app.module.settings.value.provider.ServiceProxy;
import app.main.core.settings.SettingsStore;
import app.main.feature.IntParser.ExitConfirmBinding;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.text.builder.util.Strings;
import app.util.text.codec.impl.TextDecoder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 退出确认对话框
 *
 * 显示底部弹出式退出确认对话框，支持点击确认和取消操作：
 *
 * - 点击确认：播放 bannerText 的动画，500 毫秒后上报事件、保存退出时间并关闭对话框（result code -1）
 * - 点击取消：上报事件后关闭对话框（result code -3）
 * - 返回键：首次按下记录时间并提示，距首次按下超过 1 秒后再按则关闭对话框（result code -1000）
 */
public final class ExitConfirmDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * 伴生对象，提供创建方法
     */
    public static final Companion Companion = new Companion(null);

    /** 当前绑定对象引用 */
    private ExitConfirmBinding binding;

    /** 首次按下返回键的时间戳 */
    private long openedAtMillis;

    /** ViewModel 委托，懒加载 Activity 作用域的 ViewModel */
    private final Lazy viewModelDelegate;

    /** 首次按下返回键的标记，保证只记录一次时间 */
    private final AtomicBoolean firstBackPress;

    /**
     * Only builds the lazy delegate here. The lambda body runs on the first getViewModel call,
     * which must come after the fragment is attached because requireActivity throws otherwise.
     * firstBackPress starts true so that the first back press records its timestamp.
     */
    public ExitConfirmDialogFragment() {
        // 从 Activity 的 ViewModelStore 中取出或创建 LinkedTextViewModel
        final class ActivityViewModelLambda extends Lambda<LinkedTextViewModel>
                implements Function0<LinkedTextViewModel> {
            @Override
            public final LinkedTextViewModel invoke() {
                // Activity scope: every fragment of this activity asking for the same key gets the
                // same instance, and it survives the dialog being dismissed.
                ViewModelStoreOwner owner = ExitConfirmDialogFragment.this.requireActivity();
                ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = LinkedTextViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<LinkedTextViewModel> viewModelClass = LinkedTextViewModel.class;
                // This is the same default key ViewModelProvider builds, so a model stored for
                // this class through a plain ViewModelProvider(activity).get call is found and
                // reused here.
                String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                        canonicalName);
                ViewModel viewModel = viewModelStore.get(key);
                // isInstance is false for null, so both a missing entry and an entry of another
                // type lead to creating a new model.
                if (viewModelClass.isInstance(viewModel)) {
                    if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
                    }
                } else {
                    // NewInstanceFactory calls the no-argument constructor, so LinkedTextViewModel
                    // must keep one.
                    viewModel = factory.create(LinkedTextViewModel.class);
                    viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
                }
                Intrinsics.checkNotNullExpressionValue(viewModel, TextDecoder.decode(new byte[]{}, 143));
                return (LinkedTextViewModel) viewModel;
            }

            public ActivityViewModelLambda() {
                super(0);
            }
        }
        // The delegate caches the first result, so the store lookup above happens once per
        // fragment instance.
        viewModelDelegate = LazyFactory.LazyViewModelInit(new ActivityViewModelLambda());
        firstBackPress = new AtomicBoolean(true);
    }

    /**
     * 创建退出确认对话框实例
     *
     * @return 新创建的 ExitConfirmDialogFragment 实例
     */
    public static final ExitConfirmDialogFragment create() {
        return Companion.newInstance();
    }

    /**
     * Gives CloseSequenceLambda access to the private binding; it returns null if inflateContent
     * has not run yet.
     */
    public static final ExitConfirmBinding access$getBinding$p(ExitConfirmDialogFragment fragment) {
        return fragment.binding;
    }

    /**
     * Lets CloseSequenceLambda call the private runCloseSequence.
     */
    public static final void access$runCloseSequence(ExitConfirmDialogFragment fragment) {
        fragment.runCloseSequence();
    }

    /**
     * 获取布局资源 ID
     *
     * @return 布局资源 ID
     */
    @Override
    public int getLayoutId() {
        // The layout id comes from ScreenUtil.instance rather than from a fixed resource in this
        // class.
        return ScreenUtil.instance.getLayoutResId();
    }

    /**
     * 获取对话框重力
     *
     * @return 底部对齐的重力值
     */
    @Override
    public int getGravity() {
        // 80 is Gravity.BOTTOM, which places the dialog at the bottom edge of the window.
        return 80;
    }

    /**
     * 空实现
     */
    @Override
    public void onReset() {
    }

    /**
     * 填充布局内容
     *
     * 初始化 ViewBinding，绑定确认和取消按钮点击事件。
     *
     * @param inflater 布局填充器
     * @param container 父布局容器
     * @return 填充后的 ViewBinding 对象
     */
    @Override
    public ViewBinding inflateContent(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, TextDecoder.decode(new byte[]{}, 52));
        ExitConfirmBinding inflate = ExitConfirmBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, TextDecoder.decode(new byte[]{}, 116));
        // binding is assigned only here. Every later access checks it and throws an
        // uninitialized-property exception if this method has not run first.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 174));
            throw null;
        }
        inflate.confirmButton.setOnClickListener(view -> onConfirmClick(this, view));
        ExitConfirmBinding exitConfirmBinding2 = this.binding;
        if (exitConfirmBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 121));
            throw null;
        }
        exitConfirmBinding2.cancelButton.setOnClickListener(view -> onCancelClick(this, view));
        ExitConfirmBinding exitConfirmBinding3 = this.binding;
        if (exitConfirmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 226));
            throw null;
        }
        return exitConfirmBinding3;
    }

    /**
     * 获取 ViewModel
     *
     * 从 Activity 的 ViewModelStore 中获取 LinkedTextViewModel 实例。
     *
     * @return LinkedTextViewModel 实例
     */
    private final LinkedTextViewModel getViewModel() {
        // The first call runs ActivityViewModelLambda; later calls return the cached model.
        return (LinkedTextViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Fragment 创建完成后的初始化
     *
     * 绑定 ViewModel，加载数据，配置链接可点击，上报事件，清除窗口背景。
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ExitConfirmBinding exitConfirmBinding = this.binding;
        if (exitConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 16));
            throw null;
        }
        exitConfirmBinding.setViewModel(getViewModel());
        // The model comes from the activity store, so each time this dialog is created, loadAll
        // runs again on what may be a reused instance.
        getViewModel().loadAll();
        ExitConfirmBinding exitConfirmBinding2 = this.binding;
        if (exitConfirmBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 63));
            throw null;
        }
        // LinkMovementMethod makes clickable spans in these texts respond to taps; without it the
        // links would show but do nothing.
        exitConfirmBinding2.termsView.setMovementMethod(LinkMovementMethod.getInstance());
        ExitConfirmBinding exitConfirmBinding3 = this.binding;
        if (exitConfirmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 152));
            throw null;
        }
        exitConfirmBinding3.privacyView.setMovementMethod(LinkMovementMethod.getInstance());
        EventDispatcher.INSTANCE.sendStaticWithParams(StringDecoder.decode(new byte[]{}, 234), LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 229))));
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A null background removes the window's default background, so only the layout's
                // own background shows.
                window.setBackgroundDrawable(null);
            }
        }
    }

    /**
     * 处理返回键按下事件
     *
     * 首次按下时记录时间；距首次按下超过 1 秒时设置 result code -1000 并关闭对话框，否则弹出提示。
     */
    private final void handleBackPress() {
        // compareAndSet succeeds only on the very first press, so openedAtMillis holds the time of
        // the first back press and is never updated afterwards.
        if (this.firstBackPress.compareAndSet(true, false)) {
            this.openedAtMillis = System.currentTimeMillis();
        }
        // Elapsed time is measured from the first press, not from the previous one. The first
        // press gives about 0 ms and shows the toast, a press at 800 ms toasts again, and any
        // press after 1000 ms closes, however many presses came between.
        if (System.currentTimeMillis() - this.openedAtMillis > 1000L) {
            setResultCode(-1000);
            dismissAllowingStateLoss();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), StringDecoder.decode(new byte[]{}, 46), 0).show();
        }
    }

    /**
     * Fragment 创建视图时初始化
     *
     * 设置键盘监听、禁止取消、禁止触摸外部取消。
     *
     * @param inflater 布局填充器
     * @param container 父布局容器
     * @param savedInstanceState 保存的实例状态
     * @return 填充后的视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 33));
        // getDialog may return null, and each call is guarded so the view is still created in that
        // case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Non-cancelable, so the back key does not close the dialog by itself; closing goes
            // only through onKey and the two buttons.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 按键事件监听
     *
     * 拦截返回键的按下事件，转交给 handleBackPress() 处理。
     *
     * @param dialog 对话框实例
     * @param keyCode 按键码
     * @param event 按键事件
     * @return 是否已处理该按键事件
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Integer valueOf;
        // 4 is KeyEvent.KEYCODE_BACK. Other keys are returned unhandled so the dialog processes
        // them normally.
        if (keyCode != 4) {
            return false;
        }
        if (event == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(event.getAction());
        }
        // Action 0 is ACTION_DOWN and a repeat count of 0 marks the first down event, so holding
        // the key does not call handleBackPress again. Up events and repeats return false, and the
        // non-cancelable dialog ignores them.
        if (valueOf != null && valueOf.intValue() == 0) {
            Integer valueOf2 = event == null ? null : Integer.valueOf(event.getRepeatCount());
            if (valueOf2 != null && valueOf2.intValue() == 0) {
                handleBackPress();
                return true;
            }
        }
        return false;
    }

    /**
     * Fragment 创建时初始化
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 处理"确认"按钮点击
     *
     * 启动延迟关闭序列。
     *
     * @param fragment 对话框实例
     * @param it 点击的视图
     */
    private static final void onConfirmClick(ExitConfirmDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 11));
        // Returns as soon as the coroutine is launched; the click itself neither sets a result nor
        // dismisses.
        fragment.scheduleDelayedClose();
    }

    /**
     * 启动延迟关闭序列
     *
     * 在主线程播放 bannerText 的动画，延迟 500 毫秒后执行关闭序列。
     */
    private final void scheduleDelayedClose() {
        // The coroutine runs in the scope from getLifecycleScope on the main dispatcher, so the
        // banner animation and the dismissal both happen on the UI thread.
        CoroutineScope lifecycleScope = getLifecycleScope();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        final class CloseSequenceLambda extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object o) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // label holds the resume point: 0 is the first entry, 1 resumes after the delay,
                // and any other value is an invalid state.
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 162));
                    }
                    // On resuming after the delay, a failed result is rethrown; otherwise
                    // execution falls through to the close sequence.
                    LazyFactory.throwOnFailure(o);
                } else {
                    LazyFactory.throwOnFailure(o);
                    ExitConfirmBinding exitConfirmBinding = ExitConfirmDialogFragment.access$getBinding$p(ExitConfirmDialogFragment.this);
                    if (exitConfirmBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 236));
                        throw null;
                    }
                    exitConfirmBinding.bannerText.playEntrance();
                    // label is set before suspending, so the resumed call skips the animation and
                    // goes straight to runCloseSequence.
                    this.label = 1;
                    // If the delay suspends, the suspended marker is returned to the dispatcher,
                    // which resumes this method later. If it completes at once, execution
                    // continues below without returning.
                    if (LazyFactory.delay(500L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ExitConfirmDialogFragment.access$runCloseSequence(ExitConfirmDialogFragment.this);
                return Unit.INSTANCE;
            }

            public CloseSequenceLambda(Continuation<? super CloseSequenceLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // Each launch gets a fresh instance whose label starts at 0.
                return (Continuation<Unit>) (Continuation) new CloseSequenceLambda((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((CloseSequenceLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        LazyFactory.launch$default(lifecycleScope, MainDispatcherLoader.dispatcher, null, new CloseSequenceLambda(null), 2, null);
    }

    /**
     * 处理"取消"按钮点击
     *
     * 上报事件，设置 result code -3，关闭对话框。
     *
     * @param fragment 对话框实例
     * @param it 点击的视图
     */
    private static final void onCancelClick(ExitConfirmDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 41));
        // Reports the cancel and closes at once, without the banner animation or delay used by
        // confirm.
        EventDispatcher.INSTANCE.sendStaticWithParams(StringDecoder.decode(new byte[]{}, 124), LazyFactory.mapOf(new Pair<>(TextDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 249))));
        // -3 marks cancel, -1 marks confirm and -1000 marks the back-key close for whatever reads
        // the result code.
        fragment.setResultCode(-3);
        fragment.dismissAllowingStateLoss();
    }

    /**
     * 执行关闭序列
     *
     * 上报事件，设置 result code -1，保存当前时间，通知服务代理，关闭对话框。
     */
    private final void runCloseSequence() {
        EventDispatcher.INSTANCE.sendStaticWithParams(TextDecoder.decode(new byte[]{}, 7), LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 81), TextDecoder.decode(new byte[]{}, 61))));
        setResultCode(-1);
        // One timestamp is read and written to both SettingsStore and SessionStore, so the two
        // stored times match exactly.
        long currentTimeMillis = System.currentTimeMillis();
        SettingsStore.InstanceHolder.getInstance().setExpiryTime(currentTimeMillis);
        SessionStore.INSTANCE.setLastExitTime(currentTimeMillis);
        ServiceProxy.INSTANCE.onStart();
        // dismissAllowingStateLoss still closes if the state has already been saved, which can
        // happen because this runs 500 ms after the click.
        dismissAllowingStateLoss();
    }

    /**
     * Companion 内部类，提供创建方法
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * 创建退出确认对话框实例
         *
         * @return 新创建的 ExitConfirmDialogFragment
         */
        public final ExitConfirmDialogFragment newInstance() {
            // An empty Bundle gives the fragment non-null arguments, although this class never
            // reads them.
            Bundle args = new Bundle();
            ExitConfirmDialogFragment fragment = new ExitConfirmDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Takes an unused marker parameter and delegates to the private constructor; Companion is
         * built only through this path.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
