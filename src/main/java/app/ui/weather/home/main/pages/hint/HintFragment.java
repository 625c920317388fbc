/*
 * Shows the hint page: a hint text animated while the view is started, a menu icon that toggles a
 * popup with an exit entry, an optional child fragment from DelegatingConfig, and a weather
 * summary filled from ValueStore. onActivityCreated wires these in order: it binds the
 * activity-scoped ClockWidget view model, launches its onStart on the lifecycle scope, logs the
 * page view, attaches the animation observer, adds the child fragment and subscribes to weather
 * data. Choosing exit in the popup dismisses it and opens a confirm dialog, whose positive button
 * leaves test mode, saves an exit state and finishes the activity.
 */
package app.ui.weather.home.main.pages.hint;

import app.animation.helper.ViewAnimationHelper;
import app.core.base.constants.events.names.EventNames;
import app.core.data.storage.prefs.EncryptedPreferences;
import app.lifecycle.BaseActivity;
import app.lifecycle.BaseBindingFragment;
import app.coroutine.intrinsics.ToastKt;
import app.icons.mapping.IconResolver;
import app.core.data.weather.model.WeatherForecast;
import app.icons.mapping.WeatherReport;
import app.core.data.weather.store.ValueStore;
import app.sdk.core.feature.config.DelegatingConfig;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;
import app.ui.common.analytics.tracking.EventTracker;
import app.ui.common.settings.keys.PrefKeys;
import app.feature.home.widget.clock.ClockWidget;
import app.ui.weather.databinding.ResultCallback;
import app.main.ui.screens.home.prompt.fragment.argument.ActionView;
import app.core.session.tracking.usage.limits.impl.SessionTracker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class HintFragment extends BaseBindingFragment<ResultCallback> {

    public static final Companion Companion = new Companion(null);

    private final Lazy lazyViewModel2;

    /**
     * Read once when the class loads; getTagName and Companion.getTag both return this same value.
     */
    private static final String tag = EventNames.hintFragmentTag();

    public HintFragment() {
        final class ViewModelFactory extends
                Lambda<ClockWidget> implements
                Function0<ClockWidget> {
            @Override
            public final ClockWidget invoke() {
                // The view model comes from the activity's ViewModelProvider, so it is shared with
                // other fragments of the same activity and outlives this fragment's view.
                ViewModel viewModel = new ViewModelProvider(requireActivity()).get(ClockWidget.class);
                return (ClockWidget) viewModel;
            }

            public ViewModelFactory() {
                super(0);
            }
        }

        // Wrapped in a lazy value because requireActivity throws until the fragment is attached;
        // the first read happens in onActivityCreated.
        this.lazyViewModel2 = LazyFactory.lazy(new ViewModelFactory());
    }

    public static final class Companion {
        public String getTag() {
            return HintFragment.getTagName();
        }

        public HintFragment createInstance() {
            return new HintFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    @Override
    public ResultCallback createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        ResultCallback il = ResultCallback.inflate(layoutInflater, viewGroup, false);
        return il;
    }

    private final void configurePopup(ImageView view) {
        // This runs from a posted runnable, so the fragment may be detached by then; without a
        // context it does nothing.
        if (getContext() == null) {
            return;
        }
        HintFragment hint = this;
        // One popup is built per call and captured by the click listener, so every tap on the icon
        // toggles the same instance. Its content is set up in initPopupViews and its dismissal is
        // handled by onPopupDismissed.
        ActionView popup = ActionView.create().setDimEnabled(false).setContentView(requireContext(), com.almighty.expert.R.layout.yud).setFocusable(true).setOnViewListener((view2, l) -> initPopupViews(hint, view2, l)).setOnDismissListener(() -> onPopupDismissed(view)).build();
        view.setOnClickListener(view2 -> onToggleClicked(popup, view, view2));
    }

    private static void onPopupDismissed(ImageView view) {
        EventTracker.getInstance().logEvent(EventNames.popupDismissedEvent());
        // The icon was disabled when the popup opened; it is re-enabled 200 ms after dismissal
        // rather than at once, so it stays unclickable briefly after the popup closes.
        view.postDelayed(() -> resetIcon(view), 200L);
    }

    private static void resetIcon(ImageView view) {
        view.setEnabled(true);
    }

    private static void initPopupViews(HintFragment fragment, View view, ActionView popup) {
        // The lookup runs on the popup's inflated content view, not the fragment's; the cast
        // requires that id to be a TextView in that layout.
        View found = view.findViewById(com.almighty.expert.R.id.yvq);
        TextView exitView = (TextView) found;
        exitView.setText(TextDecoder.decode(new byte[]{}, 122));
        exitView.setOnClickListener(view2 -> onExitClicked(popup, fragment, view2));
    }

    private static void onExitClicked(ActionView popup, HintFragment fragment, View view) {
        EventTracker.getInstance().logEvent(EventNames.exitClickedEvent());
        // Dismissing first fires onPopupDismissed, which logs the event and re-enables the icon,
        // before the confirm dialog appears.
        popup.dismiss();
        fragment.showConfirmDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView view = ((ResultCallback) getBinding()).menuIcon;
        HintFragment hint = this;
        // Posting defers popup setup until the view's message queue runs, after the icon is
        // attached.
        view.post(() -> onAnchorReady(view, hint));
        // This is the first read of the lazy view model, so ClockWidget is fetched from the
        // activity here.
        getBinding().setViewModel(getViewModel());

        // Loads the view model's data on the fragment's coroutine scope.
        final class ObserveDataTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                // Runs the view model's onStart once per onActivityCreated, inside the fragment's
                // lifecycle scope.
                HintFragment.accessViewModel(HintFragment.this).onStart();
                return Unit.INSTANCE;
            }

            public ObserveDataTask(Continuation<? super ObserveDataTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // invoke builds a fresh task through create for each run and then executes its
                // body directly; the body has no suspension points.
                return (Continuation<Unit>) (Continuation) new ObserveDataTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((ObserveDataTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        LazyFactory.launch(getLifecycleScope(), null, null, new ObserveDataTask(null), 3, null);
        EventTracker.getInstance().logPageView(EventNames.hintPageEvent());
        setupListeners();
        ViewAnimationHelper animationHelper = new ViewAnimationHelper();
        // Duration in milliseconds. The helper goes to the observer, which starts it on each
        // onStart and cancels its animator on onDestroy.
        animationHelper.duration = 2800L;
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // Registered on the view lifecycle rather than the fragment's, so a recreated view gets a
        // new observer and helper, and the old animator is cancelled when its view is destroyed.
        LazyFactory.addObserver(lifecycle, new AnimatorLifecycleObserver(animationHelper, this));
        Fragment HomeFragment = DelegatingConfig.getInstance().loadItem(0, StringDecoder.decode(new byte[]{}, 113));
        // loadItem may return no fragment, and then the container stays empty; the child fragment
        // manager ties an added fragment to this fragment's lifecycle.
        if (HomeFragment != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(com.almighty.expert.R.id.bp7, HomeFragment, TextDecoder.decode(new byte[]{}, 142));
            transaction.commit();
        }
        observeData();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The hint text is set here, before onStart has the animation helper run on the same view.
        super.onViewCreated(view, bundle);
        ((ResultCallback) getBinding()).hintText.setText(TextDecoder.decode(new byte[]{}, 174));
    }

    private final void observeData() {
        final class HintDataObserver implements Observer {
            @Override
            public final void onChanged(Object o) {
                // Each emission reads only the first report; checkNotNull throws if items is null,
                // and the list needs at least one entry.
                List<WeatherReport> list = ((WeatherForecast) o).getItems();
                Intrinsics.checkNotNull(list);
                WeatherReport i = list.get(0);
                View container = ((ResultCallback) HintFragment.this.getBinding()).repository;
                // The container is made visible on every update, once data has arrived.
                container.setVisibility(View.VISIBLE);
                IconResolver iconResolver = IconResolver.INSTANCE;
                // The icon code is turned into a string and mapped to a day icon resource. The
                // label joins note and remark with a tilde plus a fixed suffix; for example, note
                // 18 and remark 25 give 18~25 followed by the suffix.
                int iconRes = IconResolver.mapDayIcon(i.getIconCode().toString());
                ((ResultCallback) HintFragment.this.getBinding()).viewModelLazy.setText(i.getNote() + "~" + i.getRemark() + StringDecoder.decode(new byte[]{}, 44));
                ((ResultCallback) HintFragment.this.getBinding()).companion.setImageResource(iconRes);
            }
        }

        ValueStore store = ValueStore.INSTANCE;
        LiveData liveData = store.getStore();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // removes the observer, so onChanged never writes to a dead binding.
        liveData.observe(viewLifecycleOwner, new HintDataObserver());
        // refresh is called after the observer is attached, so its result reaches
        // HintDataObserver; LiveData also delivers a value it already holds.
        store.refresh();
    }

    private final ClockWidget getViewModel() {
        return (ClockWidget) lazyViewModel2.getValue();
    }

    /**
     * Static access to the lazy view model, used by ObserveDataTask.
     */
    public static final ClockWidget accessViewModel(HintFragment fragment) {
        return fragment.getViewModel();
    }

    public static final String getTagName() {
        return tag;
    }

    public static final HintFragment newInstance() {
        return Companion.createInstance();
    }

    private static void onAnchorReady(final ImageView view, final HintFragment fragment) {
        fragment.configurePopup(view);
    }

    private final void setupListeners() {
    }

    private static void onToggleClicked(ActionView popup, ImageView anchor, View clicked) {

        // Opening disables the anchor until onPopupDismissed re-enables it; closing only
        // dismisses, and the dismiss listener then logs the event and re-enables the icon.
        if (!popup.isShowing()) {
            EventTracker.getInstance().logEvent(EventNames.popupOpenedEvent());
            popup.showAtAnchorView(anchor, 2, 0);
            anchor.setEnabled(false);
        } else {
            EventTracker.getInstance().logEvent(EventNames.popupClosedEvent());
            popup.dismiss();

        }
    }

    private final void showConfirmDialog() {
        // A new dialog is built each time exit is chosen, using a custom theme style.
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), com.almighty.expert.R.style.nkm);
        builder.setTitle(StringDecoder.decode(new byte[]{}, 31));
        builder.setMessage(StringDecoder.decode(new byte[]{}, 140));

        HintFragment context = this;
        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, 46), (dialog, which) -> {

            // Positive button: leaves test mode, shows a toast, stores the exit state under its
            // preference key, then closes the host activity.
            SessionTracker.INSTANCE.setTestMode(false);
        ToastKt.showFragmentToastText(context, StringDecoder.decode(new byte[]{}, 249));
        EncryptedPreferences.getInstance().putString(PrefKeys.exitStateKey(), StringDecoder.decode(new byte[]{}, 231));
        FragmentActivity fragmentActivity = context.getActivity();
        // finish runs only when the host is a BaseActivity; any other host, or none, skips it.
        // overridePendingTransition(0, 0) removes the closing animation.
        Activity activity = (BaseActivity) (!(fragmentActivity instanceof BaseActivity) ? null : fragmentActivity);
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        return;
    });

        // The negative button does nothing beyond the dialog's default dismissal.
        builder.setNegativeButton(TextDecoder.decode(new byte[]{}, 157), (dialog, which) -> {
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns null until the dialog is shown, so the colors are set after show. -1
        // and -2 are BUTTON_POSITIVE and BUTTON_NEGATIVE, and -16777216 is opaque black
        // (0xFF000000).
        dialog.getButton(-1).setTextColor(-16777216);
        dialog.getButton(-2).setTextColor(-16777216);
    }
}
