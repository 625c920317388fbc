/*
 * A bottom sheet that cannot be cancelled and asks the user to confirm or cancel. It shows a text
 * with links, a summary list and a card list, and it binds an activity-scoped LinkedTextViewModel
 * whose data it loads once the activity exists. Confirm shows a progress view and waits 500 ms in
 * a coroutine. It then sets result -1, stores the current time in CooldownPreferences and AdTimer,
 * calls ServiceProxy.onStart and dismisses. Cancel sends an event, sets result -2 and dismisses at
 * once. The binding field is set in onCreateView, and onActivityCreated and the coroutine read it,
 * so the view must exist before either of them runs.
 */
package app.feature.main.settings.agreement;

import app.module.settings.value.provider.ServiceProxy;
import app.sdk.core.events.AdTimer;
import app.feature.recents.core.EventDispatcher;
import app.feature.main.data.prefs.CooldownPreferences;
import app.feature.main.databinding.CardItemBinding;
import app.feature.main.databinding.CodedLabelBinding;
import app.feature.main.databinding.ViewModelSheetBinding;

import app.base.ui.common.dialog.BaseSheetFragment;
import app.lifecycle.ScreenUtil;
import app.ui.list.BaseListAdapter;
import app.ui.list.BindingViewHolder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

public final class ViewModelSheetFragment extends BaseSheetFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on the first getViewModel call, which happens in onActivityCreated, so the instance
     * is tied to the host activity and not to this fragment.
     */
    private final Lazy<LinkedTextViewModel> viewModelLazy;
    /**
     * Null until onCreateView runs; getBinding and onActivityCreated read it without a null check.
     */
    private ViewModelSheetBinding binding;

    public ViewModelSheetFragment() {
        // Resolves the activity-scoped view model on first access
        final class ViewModelInitializer extends Lambda<LinkedTextViewModel>
                implements Function0<LinkedTextViewModel> {
            @Override
            public final LinkedTextViewModel invoke() {
                // requireActivity throws if the fragment is not attached, so the lazy value must
                // not be read before attachment.
                ViewModelStoreOwner owner = requireActivity();
                ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = LinkedTextViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<LinkedTextViewModel> modelClass = LinkedTextViewModel.class;
                // Builds the same key that ViewModelProvider uses by default, so any
                // LinkedTextViewModel fetched from the activity's provider elsewhere is this same
                // instance.
                String key = com.common.base.strings.StringConcat.concat(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName
                );
                ViewModel viewModel = viewModelStore.get(key);
                // An instance already stored under the key is reused; otherwise a new one is made
                // and stored.
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
                    }
                } else {
                        // NewInstanceFactory builds the model through its public no-argument
                        // constructor.
                        viewModel = factory.create(LinkedTextViewModel.class);
                    viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
                }
                Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, 232));
                return (LinkedTextViewModel) viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyFactory.lazy(new ViewModelInitializer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the sheet, so only the two buttons end it,
        // each setting its own result.
        setCancelable(false);
    }

    @Override
    public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 85));
        binding = ViewModelSheetBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 102));
        // Confirm does not dismiss directly; dismissAfterDelay runs the progress view, the 500 ms
        // wait and the saving steps first.
        binding.confirmButton.setOnClickListener(view -> {
            ViewModelSheetFragment this0 = app.feature.main.settings.agreement.ViewModelSheetFragment.this;
            String decode = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 94);
            Intrinsics.checkNotNullParameter(this0, decode);
  this0.dismissAfterDelay();
        });
        binding.cancelButton.setOnClickListener(view -> {
            ViewModelSheetFragment this0 = app.feature.main.settings.agreement.ViewModelSheetFragment.this;
            String decode = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 79);
            Intrinsics.checkNotNullParameter(this0, decode);
  // Cancel reports an event and then closes right away, without touching the cooldown time or
  // AdTimer.
  EventDispatcher.INSTANCE.sendStaticWithParams(StringDecoder.decode(new byte[]{}, 253), LazyFactory.mapOf(new Pair(StringDecoder.decode(new byte[]{}, 147), app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 80))));
  this0.setResult(-2);
  // Allowing state loss lets the dismissal go through even after the activity has saved its state.
  this0.dismissAllowingStateLoss();
        });
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventDispatcher.INSTANCE.sendStaticWithParams(StringDecoder.decode(new byte[]{}, 239), LazyFactory.mapOf(new Pair(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 82), app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 130))));
        // Setting the view model on the binding first means the layout is already bound to it when
        // loadAll fills its data.
        binding.setViewModel(getViewModel());
        getViewModel().loadAll();
        // Without LinkMovementMethod, link spans in linkText would show but not respond to taps.
        binding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        ArrayList<CardItem> arrayList = new ArrayList<>(2);
        String[] keys = {};
        for (int i = 0; i < 2; i++) {
            String str = keys[i];
            CardItem forKey = CardFactory.INSTANCE.forKey(str);
            arrayList.add(forKey);
        }
        // toMutableList copies the catalog items, so the adapter works on its own list and never
        // changes the catalog's.
        List<CodedLabel> items = CardCatalog.INSTANCE.getItems();
        // Orientation 1 is vertical, and false keeps the layout from being reversed.
        binding.summaryRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 51));
        binding.summaryRecycler.setAdapter(new SummaryAdapter(requireContext, CollectionsKt.toMutableList(items)));
        binding.itemRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, StringDecoder.decode(new byte[]{}, 88));
        binding.itemRecycler.setAdapter(new ItemAdapter(requireContext2, CollectionsKt.toMutableList(arrayList)));
    }

    private final LinkedTextViewModel getViewModel() {
        return (LinkedTextViewModel) viewModelLazy.getValue();
    }

    /**
     * Static accessor so the coroutine block can reach the private binding.
     */
    public static final ViewModelSheetBinding getBinding(ViewModelSheetFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getPeekHeight() {
        // Peek height is 86% of the screen height, rounded; a 2000 px screen gives 1720 px.
        return LazyFactory.roundToInt(ScreenUtil.INSTANCE.getScreenHeight() * 0.86f);
    }

    private final void dismissAfterDelay() {
        CoroutineScope scope = getLifecycleScope();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Shows the progress view, waits half a second, then stores the dismissal and closes
        final class DismissAfterDelayBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * State of the suspend machine: 0 means not started, and 1 means resumed after the
             * delay.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        LazyFactory.throwOnFailure(result);
                        ViewModelSheetBinding binding = ViewModelSheetFragment.getBinding(ViewModelSheetFragment.this);
                        binding.progressView.startLoading();
                        this.label = 1;
                        // When delay suspends, the block returns the marker; it is later resumed
                        // with label 1, checks the result and falls through to the dismissal.
                        if (LazyFactory.delay(500L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        LazyFactory.throwOnFailure(result);
                        break;
                    default:
                        // Any label other than 0 or 1 means the block was resumed in an invalid
                        // state.
                        throw new IllegalStateException(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 57));
                }
                // Reached in both paths, either when delay finished without suspending or on
                // resumption after it.
                ViewModelSheetFragment.dismissFromSelf(ViewModelSheetFragment.this);
                return Unit.INSTANCE;
            }

            public DismissAfterDelayBlock(Continuation<? super DismissAfterDelayBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DismissAfterDelayBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                // Each invocation builds a fresh block through create, so label starts at 0 every
                // time.
                return ((DismissAfterDelayBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs on the main dispatcher because the block touches views and dismisses the fragment.
        LazyFactory.launch(scope, MainDispatcherLoader.dispatcher, null, new DismissAfterDelayBlock(null), 2, null);
    }

  /**
   * Binds CodedLabel entries from CardCatalog to CodedLabelBinding rows.
   */
  public static final class SummaryAdapter extends BaseListAdapter<SummaryViewHolder, CodedLabel> {
  public SummaryAdapter(Context context, List<CodedLabel> arrayList) {
  super(context, arrayList);
  Intrinsics.checkNotNullParameter(context, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 167));
  }
  @Override public SummaryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
  Intrinsics.checkNotNullParameter(viewGroup, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 166));
  CodedLabelBinding codedLabelBinding = CodedLabelBinding.inflate(getInflater(), viewGroup, false);
  Intrinsics.checkNotNullExpressionValue(codedLabelBinding, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 65));
  return new SummaryViewHolder(codedLabelBinding);
  }

  @Override public void onBindViewHolder(SummaryViewHolder summaryViewHolder, int i) {
  Intrinsics.checkNotNullParameter(summaryViewHolder, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 168));
  CodedLabel item = (CodedLabel) getItem(i);
  // A null item leaves the row as it was instead of binding it.
  if (item != null) {
  summaryViewHolder.bind(item, i);
  }
  }
  }

  public static final class SummaryViewHolder extends BindingViewHolder<CodedLabel, CodedLabelBinding> {
  public SummaryViewHolder(CodedLabelBinding codedLabelBinding) {
  super(codedLabelBinding);
  Intrinsics.checkNotNullParameter(codedLabelBinding, StringDecoder.decode(new byte[]{}, 111));
  }
  /**
   * executePendingBindings applies the new item at once, so a recycled row does not show its
   * previous item for a frame.
   */
  @Override public void bind(CodedLabel codedLabel, int i) {
  Intrinsics.checkNotNullParameter(codedLabel, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 151));
  ((CodedLabelBinding) getBinding()).setItem(codedLabel);
  ((CodedLabelBinding) getBinding()).executePendingBindings();
  }
  }

  /**
   * Static bridge that lets the coroutine block call the private saveDismissAndClose.
   */
  public static final void dismissFromSelf(ViewModelSheetFragment viewModelSheetFragment) {
  viewModelSheetFragment.saveDismissAndClose();
  }

  private final void saveDismissAndClose() {
  // Result -1 marks confirmation, as against -2 from cancel.
  setResult(-1);
  // One timestamp goes to both CooldownPreferences and AdTimer, so the two stores hold the same
  // time.
  long currentTimeMillis = System.currentTimeMillis();
  CooldownPreferences.getInstance().setExpiryTime(currentTimeMillis);
  AdTimer.INSTANCE.markShown(currentTimeMillis);
  ServiceProxy.INSTANCE.onStart();
  // Called last, after the result and times are stored.
  dismissAllowingStateLoss();
  }

  /**
   * Static shortcut to Companion.newInstance.
   */
  public static final ViewModelSheetFragment newInstance() {
  return Companion.newInstance();
  }

  /**
   * Deliberately empty; this sheet holds no view cache to clear.
   */
  @Override
  public void clearViewCache() {}

  /**
   * Binds the CardItem list built in onActivityCreated to CardItemBinding rows, using the same
   * null-skip and immediate-binding pattern as SummaryAdapter.
   */
  public static final class ItemAdapter extends BaseListAdapter<ItemViewHolder, CardItem> {
  public ItemAdapter(Context context, List<CardItem> arrayList) {
  super(context, arrayList);
  Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 145));
  }
  @Override public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
  Intrinsics.checkNotNullParameter(viewGroup, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 214));
  CardItemBinding cardItemBinding = CardItemBinding.inflate(getInflater(), viewGroup, false);
  Intrinsics.checkNotNullExpressionValue(cardItemBinding, StringDecoder.decode(new byte[]{}, 161));
  return new ItemViewHolder(cardItemBinding);
  }

  @Override public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
  Intrinsics.checkNotNullParameter(itemViewHolder, StringDecoder.decode(new byte[]{}, 17));
  CardItem item = (CardItem) getItem(i);
  if (item != null) {
  itemViewHolder.bind(item, i);
  }
  }
  }

  public static final class ItemViewHolder extends BindingViewHolder<CardItem, CardItemBinding> {
  public ItemViewHolder(CardItemBinding cardItemBinding) {
  super(cardItemBinding);
  Intrinsics.checkNotNullParameter(cardItemBinding, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 105));
  }
  /**
   * Sets the item and applies the bindings at once, like SummaryViewHolder.bind.
   */
  @Override public void bind(CardItem cardItem, int i) {
  Intrinsics.checkNotNullParameter(cardItem, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 111));
  ((CardItemBinding) getBinding()).setItem(cardItem);
  ((CardItemBinding) getBinding()).executePendingBindings();
  }
  }

  public static final class Companion {
  private Companion() {}

  public final ViewModelSheetFragment newInstance() {
  // The bundle stays empty; the fragment reads no arguments.
  Bundle bundle = new Bundle();
  ViewModelSheetFragment fragment = new ViewModelSheetFragment();
  fragment.setArguments(bundle);
  return fragment;
  }

  /**
   * Used only by the static Companion field; the marker argument is ignored.
   */
  public Companion(DefaultConstructorMarker marker) {
  this();
  }
  }
}
