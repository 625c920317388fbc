/*
 * Shows a task list screen backed by an activity-scoped ProfileViewModel and reports an outcome to
 * its creator through a one-shot callback. initView logs a page event, then initHeader asks the
 * view model for a task status. If the task has not started, the fragment finishes with true;
 * otherwise it logs an event, prepares a toast and requests an ad, and when the ad closes or fails
 * it starts the task and finishes once that completes. initList attaches LiveData observers that
 * feed a lazily built DeviceAdapter, and shows a banner whose outcomes are sent as events.
 */
package app.feature.ui.screens.home.tasks.profile.list;

import app.lifecycle.BaseBindingFragment;
import app.feature.recents.core.EventDispatcher;
import app.main.core.util.Analytics;
import app.feature.ui.databinding.ListFragmentBinding;
import app.core.ui.render.templates.banner.ScaledBannerHolder;
import app.feature.auth.ui.screens.profile.fragment.ProfileViewModel;
import app.feature.ui.screens.home.tasks.profile.toast.ToastFactory;
import app.lang.support.core.collections.helpers.LangUtils;
import app.core.sdk.feature.presentation.base.model.LoadState;
import core.remote.sync.model.PairConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import core.remote.sync.model.ValueConsumer;
import app.util.text.codec.impl.TextDecoder;
import app.list.adapter.DeviceAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Pair;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

public final class ListFragment extends BaseBindingFragment<ListFragmentBinding> {

    public static final Companion Companion = new Companion();

    public static final String TAG = TextDecoder.decode(
            new byte[]{}, 125
    );

    /**
     * Resolves the ProfileViewModel from the host activity's ViewModelProvider on first access, so
     * the view model is scoped to the activity rather than to this fragment; read it through
     * getViewModel.
     */
    private final Lazy pageUrl;

    /**
     * Holds the DeviceAdapter built by ViewModelInitializer, read through getListAdapter and used
     * for both full list updates and single-row refreshes.
     */
    private final Lazy repository;

    /**
     * Set only by Companion.newInstance; finishWithResult invokes it and then clears it, so a
     * second finish call does nothing.
     */
    private PairConsumer<Fragment, Boolean> argument;

    public ListFragment() {
        super();

        // requireActivity runs only when the value is first read, which must happen while the
        // fragment is attached.
        pageUrl = LangUtils.lazy(() -> new ViewModelProvider(requireActivity()).get(ProfileViewModel.class));

        repository = LangUtils.lazy(ViewModelInitializer.INSTANCE);
    }

    private void initHeader() {
        getBinding().titleView.setText(
                StringDecoder.decode(new byte[]{}, 90));

        // The callback gets whether the task has started plus its id, and onStatusLoaded chooses
        // between finishing at once and running the ad flow.
        getViewModel().loadStatus((started, taskId) -> onStatusLoaded(this, started, taskId));
    }

    private ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.pageUrl.getValue();
    }

    private DeviceAdapter getListAdapter() {
        return (DeviceAdapter) this.repository.getValue();
    }

    private void updateItems(List<? extends Object> items) {
        // The adapter is attached on the first delivery only; later deliveries reuse it, replace
        // the whole item list and redraw every row.
        if (getBinding().recyclerView.getAdapter() == null) {
            getBinding().recyclerView.setAdapter(getListAdapter());
        }

        getListAdapter().setItems(items);
        getListAdapter().notifyDataSetChanged();
    }

    private void initList() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next initList.
        getViewModel().getLoadingState().observe(getViewLifecycleOwner(), state -> onLoadingState(state));
        getViewModel().getCompletedState().observe(getViewLifecycleOwner(), state -> onCompletedState(this, state));
        getViewModel().getItems().observe(getViewLifecycleOwner(), list -> onItemsLoaded(this, list));
        getViewModel().getChangedPosition().observe(getViewLifecycleOwner(), position -> onItemChanged(this, position));

        ProfileViewModel viewModel = getViewModel();
        FragmentActivity activity = requireActivity();
        FrameLayout bannerContainer = getBinding().bannerContainer;
        // The static helper takes the view model explicitly, sizes the banner from the page's
        // banner config and routes each banner outcome to onBannerResult.
        ProfileViewModel.showBannerWithDefaults(viewModel, null, activity, bannerContainer,
                new ScaledBannerHolder(getViewModel().getPageInfo().getBannerConfig()),
                (ValueConsumer<StatefulValue>) result -> onBannerResult(this, result), 1, null);
    }

    private void startWithAd(long taskId) {
        ToastFactory toastFactory = ToastFactory.instance;
        FragmentActivity activity = requireActivity();
        // The toast is built here but shown only when the ad reports LOADING, and it is cancelled
        // when the ad closes or fails.
        Toast toast = toastFactory.create(activity, StringDecoder.decode(
                new byte[]{}, 113
        ));
        ProfileViewModel viewModel = getViewModel();
        FragmentActivity adActivity = requireActivity();
        // taskId travels into onAdState so the task can be started after the ad flow ends.
        viewModel.showAd(false, adActivity, state -> onAdState(this, toast, taskId, state));
    }

    private void runTask(long taskId) {
        getViewModel().startTask(taskId, done -> onTaskDone(this, done));
    }

    @Override
    public void initView() {
        // Logs a page event keyed by the page name, then builds the header before the list, so the
        // status request is issued before the list observers are attached.
        super.initView();
        Analytics analytics = Analytics.INSTANCE;
        String pageName = getViewModel().getPageInfo().getPageName();
        String key = TextDecoder.decode(new byte[]{}, 189);
        String value = StringDecoder.decode(new byte[]{}, 76);
        analytics.logEvent(pageName, LangUtils.mapOf(new Pair<>(key, value)));
        this.initHeader();
        this.initList();
    }

    @Override
    public void initData() {
    }

    @Override
    public ListFragmentBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        ListFragmentBinding binding = ListFragmentBinding.inflate(inflater, group, false);
        return binding;
    }

    /**
     * Passes this fragment and ok to the callback if one is still set, then clears it so the
     * result is delivered at most once.
     */
    public final void finishWithResult(boolean ok) {
        final PairConsumer<Fragment, Boolean> callback = argument;
        if (callback != null) {
            callback.accept(this, ok);
        }

        this.argument = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * This is the only place the callback is set; a fragment made with the public constructor
         * finishes without notifying anyone.
         */
        public final ListFragment newInstance(final PairConsumer<Fragment, Boolean> callback) {
            ListFragment fragment = new ListFragment();
            fragment.argument = callback;
            return fragment;
        }
    }

    private static void onCompletedState(ListFragment fragment, StatefulValue state) {
        // Only a value equal to Boolean.TRUE changes the title; false, null or any other value
        // leaves the header as it is.
        if (Objects.equals(state.getValue(), Boolean.TRUE)) {
            fragment.getBinding().titleView.setText(StringDecoder.decode(new byte[]{}, 194));
        }
    }

    private static void onItemsLoaded(ListFragment fragment, List list) {
        fragment.updateItems(list);
    }

    private static void onStatusLoaded(ListFragment fragment, Boolean started, Long taskId) {
        // A task that has not started needs no ad or run, so the fragment finishes with true
        // straight away; otherwise a start event is logged and the ad flow begins with taskId.
        if (!started) {
            fragment.finishWithResult(true);
            return;
        } else {
            Analytics analytics = Analytics.INSTANCE;
            String pageName = fragment.getViewModel().getPageInfo().getPageName();
            String key = TextDecoder.decode(new byte[]{}, 55);
            String value = TextDecoder.decode(new byte[]{}, 244);
            analytics.logEvent(pageName, LangUtils.mapOf(new Pair<>(key, value)));
        }
        fragment.startWithAd(taskId);
    }

    private static void onItemChanged(ListFragment fragment, Integer changedPosition) {
        int position;
        // A null position becomes -1 so that it fails the range check. For example, with 3 items,
        // position 5 is ignored and position 2 redraws only row 2.
        if (changedPosition == null) {
            position = -1;
        } else {
            position = changedPosition;
        }
        int size = fragment.getListAdapter().items.size();
        if (position >= 0 && position < size) {
            fragment.getListAdapter().notifyItemChanged(position);
        }
    }

    private static void onTaskDone(ListFragment fragment, Boolean done) {
        // The done flag is not inspected; any completion finishes with true.
        fragment.finishWithResult(true);
    }

    // Applies the default of ok (false) when bit 0 of the mask is set.
    public static void finishWithResultDefault(ListFragment fragment, boolean ok, int mask, Object marker) {
        // For example, mask 1 finishes with false whatever ok was passed, while mask 0 keeps the
        // given ok.
        if ((mask & 1) != 0) {
            ok = false;
        }

        fragment.finishWithResult(ok);
    }

    private static void onBannerResult(ListFragment fragment, StatefulValue result) {
        // Only ordinals 3 and 4 of the banner state send an event, each with its own key and
        // value, through EventDispatcher rather than Analytics; every other state is ignored.
        int ordinal = result.getState().ordinal();
        if (ordinal != 3) {
            if (ordinal == 4) {
                EventDispatcher dispatcher = EventDispatcher.INSTANCE;
                String pageName = fragment.getViewModel().getPageInfo().getPageName();
                String key = StringDecoder.decode(new byte[]{}, 114);
                String value = TextDecoder.decode(new byte[]{}, 21);
                dispatcher.sendStaticWithParams(pageName, LangUtils.mapOf(new Pair<>(key, value)));
            }
        } else {
            EventDispatcher dispatcher = EventDispatcher.INSTANCE;
            String pageName = fragment.getViewModel().getPageInfo().getPageName();
            String key = StringDecoder.decode(new byte[]{}, 57);
            String value = TextDecoder.decode(new byte[]{}, 103);
            dispatcher.sendStaticWithParams(pageName, LangUtils.mapOf(new Pair<>(key, value)));
        }
    }

    private static void onLoadingState(StatefulValue state) {
    }

    private static void onAdState(ListFragment fragment, Toast toast, long taskId, LoadState state) {
        // A missing state takes none of the branches.
        if (state == null) {
            return;
        }
        // LOADING logs an event, tells the view model and shows the toast; SHOWN only logs; CLOSED
        // and FAILED both cancel the toast and run the task, so the task starts whether or not the
        // ad played.
        switch (state) {
            case LOADING: {
                Analytics analytics = Analytics.INSTANCE;
                String pageName = fragment.getViewModel().getPageInfo().getPageName();
                String key = StringDecoder.decode(new byte[]{}, 57);
                String value = StringDecoder.decode(new byte[]{}, 133);
                analytics.logEvent(pageName, LangUtils.mapOf(new Pair<>(key, value)));
                fragment.getViewModel().onAdLoading();
                toast.show();
                break;
            }
            case SHOWN: {
                Analytics analytics = Analytics.INSTANCE;
                String pageName = fragment.getViewModel().getPageInfo().getPageName();
                String key = TextDecoder.decode(new byte[]{}, 185);
                String value = StringDecoder.decode(new byte[]{}, 234);
                analytics.logEvent(pageName, LangUtils.mapOf(new Pair<>(key, value)));
                break;
            }
            case CLOSED:
            case FAILED:
                toast.cancel();
                fragment.runTask(taskId);
                break;
            default:
                break;
        }
    }

}
