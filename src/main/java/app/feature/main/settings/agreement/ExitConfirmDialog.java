/*
 * Shows a bottom-anchored exit confirmation dialog with two vertical lists and a view model shared
 * through the host activity. createBinding inflates the layout, keeps it in the binding field and
 * wires the confirm and cancel views. onActivityCreated then reads that field, so it relies on
 * createBinding having run first. Confirming plays an animation, waits 500 ms on the main
 * dispatcher, records the exit time in two stores, calls ServiceProxy.onStart and dismisses with
 * result -1. Cancelling logs an event and dismisses with -2. The back key is routed through onKey,
 * and a later back press dismisses with -1000.
 */
package app.feature.main.settings.agreement;

import app.feature.recents.core.EventDispatcher;
import app.core.service.event.SessionStore;
import app.module.settings.value.provider.ServiceProxy;
import app.feature.main.databinding.CodedLabelBinding;
import app.main.core.databinding.DetailFragmentBinding;
import app.feature.main.databinding.CardItemBinding;
import app.main.core.settings.SettingsStore;
import app.ui.list.BaseListAdapter;
import app.ui.list.BindingViewHolder;
import app.framework.base.base.base.app.common.BackgroundDrawable;
import app.lifecycle.ScreenUtil;
import app.framework.base.base.view.BaseBindingFragment;
import app.ui.support.adapter.common.helper.KotlinSupport;
import app.text.codec.bytes.impl.ByteStringDecoder;
import app.text.builder.util.Strings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExitConfirmDialog extends BaseBindingFragment implements DialogInterface.OnKeyListener {

    /**
     * Shared factory; the static newInstance delegates to it.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Set in createBinding and read by onActivityCreated, the delayed-dismiss coroutine and
     * bindingOf; it stays null until createBinding runs.
     */
    private DetailFragmentBinding binding;
    /**
     * Time of the first back press ever seen; it is written once, because firstBackPressed is
     * never set back to true.
     */
    private long firstBackPressTime;

    /**
     * Starts true and is flipped to false by the first back press, so only that press records
     * firstBackPressTime.
     */
    private final AtomicBoolean firstBackPressed = new AtomicBoolean(true);

    /**
     * Resolved on first getValue(), which calls requireActivity(), so it must not be read before
     * the fragment is attached.
     */
    private final Lazy viewModel$delegate;

    /**
     * Adapter for the CodedLabel rows; onActivityCreated attaches it to firstList.
     */
    public static final class BottomItemAdapter extends BaseListAdapter<BottomItemViewHolder, CodedLabel> {

        public BottomItemAdapter(Context context, List<CodedLabel> items) {
            super(context, items);
        }

        @Override
        public BottomItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            CodedLabelBinding inflate = CodedLabelBinding.inflate(getInflater(), parent, false);
            return new BottomItemViewHolder(inflate);
        }

        /**
         * A null item is skipped, so a recycled holder keeps showing whatever it was last bound
         * to.
         */
        @Override
        public void onBindViewHolder(BottomItemViewHolder holder, int i) {
            CodedLabel item = getItem(i);
            if (item != null) {
                holder.bind(item, i);
            }
        }
    }

    public static final class BottomItemViewHolder extends BindingViewHolder<CodedLabel, CodedLabelBinding> {
        public BottomItemViewHolder(CodedLabelBinding b) {
            super(b);
        }

        @Override
        public void bind(CodedLabel item, int i) {
            // executePendingBindings applies the new item right away, so the row shows it in this
            // layout pass and not one frame later.
            getBinding().setItem(item);
            getBinding().executePendingBindings();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public constructor that takes the Kotlin default-constructor marker and only delegates
         * to the private one.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ExitConfirmDialog newInstance() {
            // An empty Bundle is still attached, so getArguments() returns non-null for every
            // instance made this way.
            Bundle bundle = new Bundle();
            ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog();
            exitConfirmDialog.setArguments(bundle);
            return exitConfirmDialog;
        }
    }

    /**
     * Adapter for the CardItem rows; onActivityCreated attaches it to secondList.
     */
    public static final class TopItemAdapter extends BaseListAdapter<TopItemViewHolder, CardItem> {

        public TopItemAdapter(Context context, List<CardItem> items) {
            super(context, items);
        }

        @Override
        public TopItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            CardItemBinding inflate = CardItemBinding.inflate(getInflater(), parent, false);
            return new TopItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(TopItemViewHolder holder, int i) {
            // Same null handling as BottomItemAdapter: a null item leaves the holder unchanged.
            CardItem item = getItem(i);
            if (item != null) {
                holder.bind(item, i);
            }
        }
    }

    public static final class TopItemViewHolder extends BindingViewHolder<CardItem, CardItemBinding> {
        public TopItemViewHolder(CardItemBinding b) {
            super(b);
        }

        @Override
        public void bind(CardItem item, int i) {
            getBinding().setItem(item);
            getBinding().executePendingBindings();
        }
    }

    public ExitConfirmDialog() {
        // Resolves the view model from the activity's store, creating it on first use
        final class ActivityViewModelInitializer extends Lambda<LinkedTextViewModel>
                implements Function0<LinkedTextViewModel> {
            @Override
            public final LinkedTextViewModel invoke() {
                // The owner is the activity and not this fragment, so every fragment of the same
                // activity that uses this key gets the same LinkedTextViewModel.
                ViewModelStoreOwner owner = ExitConfirmDialog.this.requireActivity();
                // NewInstanceFactory creates the model through its no-argument constructor.
                ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.NewInstanceFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = LinkedTextViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<LinkedTextViewModel> modelClass = LinkedTextViewModel.class;
                // The key is the same prefix-plus-canonical-name form that ViewModelProvider uses
                // by default, so a model stored by a plain ViewModelProvider.get call is found and
                // reused here.
                String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = viewModelStore.get(key);
                // A stored instance of the right class is reused. Anything else under the key,
                // including nothing, is replaced by a fresh model.
                if (modelClass.isInstance(viewModel)) {
                    if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                    }
                } else {
                    viewModel = viewModelFactory.create(LinkedTextViewModel.class);
                    viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
                }
                return (LinkedTextViewModel) viewModel;
            }

            public ActivityViewModelInitializer() {
                super(0);
            }
        }
        // Wrapping the lookup in a lazy means the activity is touched only on the first
        // getViewModel call, which onActivityCreated makes.
        this.viewModel$delegate = KotlinSupport.lazy(new ActivityViewModelInitializer());
    }

    private final LinkedTextViewModel getViewModel() {
        return (LinkedTextViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Cancel path: logs a static event with one decoded key/value pair, sets result -2 and
     * dismisses.
     */
    private static final void onCancelClicked(ExitConfirmDialog dialog, View view) {
        EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
        String eventName = StringDecoder.decode(new byte[]{}, 98);
        String paramKey = ByteStringDecoder.decode(new byte[]{}, 226);
        String paramValue = StringDecoder.decode(new byte[]{}, 212);
        eventDispatcher.sendStaticWithParams(eventName, KotlinSupport.mapOf(new Pair<>(paramKey, paramValue)));
        dialog.setResult(-2);
        // The state-loss variant lets the dismissal go ahead even if the host state has already
        // been saved.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Confirm is not immediate; startDelayedDismiss reaches confirmExit only after its animation
     * and 500 ms delay.
     */
    private static final void onConfirmClicked(ExitConfirmDialog dialog, View view) {
        dialog.startDelayedDismiss();
    }

    // Dismisses only when back is pressed more than a second after the first press; otherwise shows a hint
    private final void handleBackPress() {
        // compareAndSet lets only the first press ever record the start time. Example: presses at
        // t=0 and t=400 show the hint, and a press at t=1500 dismisses, measured from t=0 and not
        // from t=400.
        if (this.firstBackPressed.compareAndSet(true, false)) {
            this.firstBackPressTime = System.currentTimeMillis();
        }
        // The comparison is strict, so a press exactly 1000 ms after the first still shows the
        // hint.
        if (System.currentTimeMillis() - this.firstBackPressTime > 1000L) {
            setResult(-1000);
            dismissAllowingStateLoss();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), StringDecoder.decode(new byte[]{}, 94), 0).show();
        }
    }

    /**
     * Reached only through callConfirmExit from the delayed-dismiss coroutine.
     */
    private final void confirmExit() {
        setResult(-1);
        // One timestamp is read once and written to both stores, so SettingsStore's expiry time
        // and SessionStore's last exit time always hold the same value.
        long currentTimeMillis = System.currentTimeMillis();
        SettingsStore.getInstance().setExpiryTime(currentTimeMillis);
        SessionStore.INSTANCE.setLastExitTime(currentTimeMillis);
        // The result is set and both stores are updated before this call and before the dismissal.
        ServiceProxy.INSTANCE.onStart();
        dismissAllowingStateLoss();
    }

    /**
     * Static accessor that lets the coroutine class reach the private binding field; it returns
     * null until createBinding has run.
     */
    public static final DetailFragmentBinding bindingOf(ExitConfirmDialog dialog) {
        return dialog.binding;
    }

    /**
     * Static bridge that lets the coroutine class call the private confirmExit.
     */
    public static final void callConfirmExit(ExitConfirmDialog dialog) {
        dialog.confirmExit();
    }

    // Plays the confirm effect, waits half a second on the main dispatcher, then exits
    private final void startDelayedDismiss() {
        // The coroutine is launched in the scope returned by getLifecycleScope, on
        // MainDispatcherLoader.dispatcher, so the view calls inside it run on the main thread.
        CoroutineScope lifecycleScope = getLifecycleScope();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        final class DelayedDismissBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * Resume point of the state machine: 0 means not started, and 1 means resuming after
             * the delay.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On the first pass (label 0) the animation starts and the delay is set up. When
                // the coroutine is resumed with label 1, it goes straight on to confirmExit.
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 99));
                    }
                    // A resume carrying a failure, such as cancellation during the delay, throws
                    // here, so confirmExit is never reached.
                    KotlinSupport.throwOnFailure(result);
                } else {
                    KotlinSupport.throwOnFailure(result);
                    DetailFragmentBinding detailFragmentBinding = ExitConfirmDialog.bindingOf(ExitConfirmDialog.this);
                    detailFragmentBinding.animationView.playAnimation();
                    // label is set before delay is called, so that the resume after the delay
                    // takes the label-1 branch.
                    label = 1;
                    // When delay suspends, the method returns now and is called again later with
                    // label 1. If it returns without suspending, control falls through to
                    // confirmExit in this same call.
                    if (KotlinSupport.delay(500L, this) == suspended) {
                        return suspended;
                    }
                }
                // Both branches end here, so confirmExit runs once per launched coroutine.
                ExitConfirmDialog.callConfirmExit(ExitConfirmDialog.this);
                return Unit.INSTANCE;
            }

            public DelayedDismissBlock(Continuation<? super DelayedDismissBlock> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // Each create returns a new block with label 0, so reusing the lambda starts from
                // the beginning.
                return (Continuation<Unit>) (Continuation) new DelayedDismissBlock((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // invoke builds a fresh block and runs its first step at once.
                return ((DelayedDismissBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The trailing 2 and null are the default-argument mask and marker passed through
        // KotlinSupport.launch.
        KotlinSupport.launch(lifecycleScope, MainDispatcherLoader.dispatcher, null, new DelayedDismissBlock(null), 2, null);
    }

    public static final ExitConfirmDialog newInstance() {
        return factory.newInstance();
    }

    @Override
    public void onReset() {
    }

    @Override
    public int getGravity() {
        // 80 is Gravity.BOTTOM, which anchors the dialog at the bottom of the screen.
        return 80;
    }

    @Override
    public Drawable createBackground() {
        return new BackgroundDrawable(getContext(), 0);
    }

    @Override
    public androidx.databinding.ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent false; the base fragment decides where the returned root
        // goes.
        DetailFragmentBinding detailFragmentBindingInflateAttached = DetailFragmentBinding.inflate(inflater, parent, false);
        // Stored before the listeners are set, because onActivityCreated and the coroutine read it
        // later through this field.
        this.binding = detailFragmentBindingInflateAttached;
        ExitConfirmDialog exitConfirmDialog = this;
        // actionText starts the confirm path.
        detailFragmentBindingInflateAttached.actionText.setOnClickListener(view -> onConfirmClicked(exitConfirmDialog, view));
        DetailFragmentBinding detailFragmentBinding = this.binding;
        // subtitleView starts the cancel path.
        detailFragmentBinding.subtitleView.setOnClickListener(view -> onCancelClicked(exitConfirmDialog, view));
        DetailFragmentBinding detailFragmentBinding2 = this.binding;
        return detailFragmentBinding2;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // On each creation this logs a static event with one decoded key/value pair before any
        // list is built.
        super.onActivityCreated(bundle);
        EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
        String eventName = ByteStringDecoder.decode(new byte[]{}, 97);
        String paramKey = StringDecoder.decode(new byte[]{}, 172);
        String paramValue = ByteStringDecoder.decode(new byte[]{}, 224);
        eventDispatcher.sendStaticWithParams(eventName, KotlinSupport.mapOf(new Pair<>(paramKey, paramValue)));
        DetailFragmentBinding detailFragmentBinding = this.binding;
        // The layout gets the activity-shared model before loadAll, so values loaded by loadAll
        // are published to a binding that is already attached.
        detailFragmentBinding.setModel(getViewModel());
        getViewModel().loadAll();
        DetailFragmentBinding detailFragmentBinding2 = this.binding;
        // LinkMovementMethod makes clickable spans in the title text respond to taps.
        detailFragmentBinding2.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        String[] strArr = {};
        // Each key is turned into a CardItem by CardFactory.forKey, in array order, and the
        // results feed secondList.
        Collection arrayList = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            String key = strArr[i];
            arrayList.add(CardFactory.INSTANCE.forKey(key));
        }
        List<CodedLabel> catalogItems = CardCatalog.INSTANCE.getItems();
        DetailFragmentBinding detailFragmentBinding3 = this.binding;
        RecyclerView recyclerView = detailFragmentBinding3.firstList;
        Context contextRequireContext = requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(contextRequireContext, 1, false));
        Context contextRequireContext2 = requireContext();
        // toMutableList copies the catalog into a new list, so the adapter holds its own list
        // rather than CardCatalog's.
        List arrayList2 = kotlin.collections.CollectionsKt.toMutableList(catalogItems);
        recyclerView.setAdapter(new BottomItemAdapter(contextRequireContext2, arrayList2));
        DetailFragmentBinding detailFragmentBinding4 = this.binding;
        RecyclerView recyclerView2 = detailFragmentBinding4.secondList;
        Context contextRequireContext3 = requireContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(contextRequireContext3, 1, false));
        Context contextRequireContext4 = requireContext();
        List cardItems = kotlin.collections.CollectionsKt.toMutableList(arrayList);
        // secondList shows the CardItems built above, again from a mutable copy.
        recyclerView2.setAdapter(new TopItemAdapter(contextRequireContext4, cardItems));
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing the window background leaves only the fragment's own createBackground
                // drawable visible behind the content.
                window.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The key listener is installed before the base view is created, so back presses reach
            // onKey.
            dialog.setOnKeyListener(this);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // The dialog is not cancelable, and with touch-outside cancel also off, it closes only
            // through the confirm, cancel or back-press paths. Each step is skipped when
            // getDialog() returns null.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int i, KeyEvent event) {
        // Back key, first down event only
        if (i == 4) {
            Integer repeatCount = null;
            Integer action;
            if (event == null) {
                action = null;
            } else {
                action = event.getAction();
            }
            // Action 0 is KeyEvent.ACTION_DOWN, so key-up events are ignored here.
            if (action != null && action.intValue() == 0) {
                if (event != null) {
                    repeatCount = event.getRepeatCount();
                }
                // repeatCount 0 filters out auto-repeat events from a held key, so one physical
                // press calls handleBackPress once.
                if (repeatCount != null && repeatCount.intValue() == 0) {
                    handleBackPress();
                    // Returning true consumes the back key, so the dialog does not run its own
                    // back handling.
                    return true;
                }
            }
        }
        // Other keys, and back-key events that fail the checks, return false and are left to the
        // dialog's default handling.
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout id comes from ScreenUtil, not from a fixed resource in this class.
        return ScreenUtil.instance.getLayoutResId();
    }
}
