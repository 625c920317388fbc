/*
 * A fragment that shows the selected cache cleaner item from an activity-scoped ProfileViewModel:
 * title, subtitle, button text, and at most four app entries in a four-column grid, with a Lottie
 * overlay anchored to the action button. Each deferred resume binds that state and then wires the
 * grid and button. If the selected item is not a CacheCleaner, the fragment reports false through
 * its callback at once. A button tap logs an event with the view model's parameters and reports
 * true. The callback is cleared after its first use.
 */
package app.main.feature.tools.clean.home.page.guide.dialog;

import app.base.core.config.settings.GuideSettings;
import app.lifecycle.BaseBindingFragment;
import app.list.adapter.DeviceAdapter;
import app.feature.ui.main.EventLogger;
import app.main.feature.databinding.FactoryBase;
import app.feature.home.tools.list.model.entity.AppEntry;
import app.feature.auth.ui.screens.profile.fragment.ProfileViewModel;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.ui.manager.tools.cards.core.card.cache.CacheCleaner;
import app.feature.common.overlay.LottieOverlay;
import com.strings.codec.StringDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import core.remote.sync.model.TriConsumer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.almighty.expert.R;
import app.core.text.codec.cipher.StringCipher;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

public final class ListObserver extends BaseBindingFragment<FactoryBase> {
    
    /**
     * The companion instance that builds fragments with their callback; it is exposed under this
     * field name.
     */
    public static final Companion KEY_CATEGORY = new Companion(null);
    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{}, 247);
    
    /**
     * The result callback. It receives this fragment, the outcome flag and false. complete nulls
     * it, so it fires at most once per assignment.
     */
    private TriConsumer<Fragment, Boolean, Boolean> argument;

    /**
     * Lazily resolves the ProfileViewModel, not a URL.
     */
    private final Lazy pageUrl;
    /**
     * Lazily builds the grid adapter through ExpiryRow.
     */
    private final Lazy repository;
    /**
     * Lazily builds the LottieOverlay that getOverlay and onDestroyView use.
     */
    private final Lazy viewModelLazy;
    /**
     * The view returned by attachAt. It is kept so that onDestroyView can detach the overlay.
     */
    private View FACTORY;

    public ListObserver() {
        final class ViewModelInitializer extends Lambda<ProfileViewModel>
                implements Function0<ProfileViewModel> {
            @Override
            public final ProfileViewModel invoke() {
                // The provider is scoped to the activity, so this fragment sees the same
                // ProfileViewModel instance as other users of that activity's provider.
                ProfileViewModel viewModel = new ViewModelProvider(ListObserver.this.requireActivity())
                        .get(ProfileViewModel.class);
                return viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.pageUrl = LazyFactory.create(new ViewModelInitializer());
        this.repository = LazyFactory.create(ExpiryRow.INSTANCE);
        final class OverlayInitializer extends Lambda<LottieOverlay>
                implements Function0<LottieOverlay> {
            @Override
            public final LottieOverlay invoke() {
                return new LottieOverlay(R.raw.overlay_animation, true, ListObserver.this);
            }

            public OverlayInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = LazyFactory.create(new OverlayInitializer());
    }

    public static final void setArgument(ListObserver observer, TriConsumer<Fragment, Boolean, Boolean> callback) {
        observer.argument = callback;
    }

    @Override
    public void onResumeDeferred() {
        super.onResumeDeferred();
        // State is bound before the views are wired. Both run on every deferred resume, so the
        // layout manager and click listener are set again each time.
        bindCacheState();
        setupViews();
    }

    private final void setupViews() {
        // Four spans, matching the cap of four entries in updateList.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        ListObserver observer = this;
        getBinding().actionButton.setOnClickListener(view -> onActionClick(observer, view));
    }

    private final void bindCacheState() {
        MenuItem2 item = getViewModel().getSelectedItem();
        // instanceof is also false for null, so a missing selection reports false and binds
        // nothing.
        if (!(item instanceof CacheCleaner)) {
            complete(false);
            return;
        }
        getBinding().titleView.setText(getViewModel().getSelectedItem().getNote().getName());
        getBinding().subtitleView.setText(getViewModel().getSelectedItem().getNote().getSubtitle());
        getBinding().actionButton.setText(getViewModel().getSelectedItem().getNote().getDescription());
        View view = getBinding().actionButton;
        // The overlay is anchored to the button, so it is attached only once the button has been laid out.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            // When the fragment is not visible, no overlay is attached on this path and nothing
            // retries.
            if (this.isVisible()) {
                LottieOverlay item1 = getOverlay(this);
                ConstraintLayout layout = getBinding().rootLayout;
                Button button = getBinding().actionButton;
                setFactory(this, LottieOverlay.attachAt$default(item1, layout, button, 0, 0, 130.0f, 12, null));
            }
        } else {
            // No layout has happened yet, so the attachment waits for the button's next layout
            // pass.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first makes it run only once, even though layouts
                    // repeat.
                    view.removeOnLayoutChangeListener(this);
                    if (ListObserver.this.isVisible()) {
                        ListObserver observer = ListObserver.this;
                        LottieOverlay item = getOverlay(observer);

                        ConstraintLayout layout = ListObserver.this.getBinding().rootLayout;
                        
                        Button button = ListObserver.this.getBinding().actionButton;
                        
                        ListObserver.setFactory(observer, LottieOverlay.attachAt$default(item, layout, button, 0, 0, 130.0f, 12, null));
                    }
                }
            });
        }
        // A null page list leaves the grid as it was.
        List<AppEntry> list = ((CacheCleaner) item).getPageList();
        if (list != null) {
            updateList(list);
        }
    }

    private final void updateList(List<AppEntry> list) {
        // The adapter is attached only once, and later calls reuse it.
        if (getBinding().recyclerView.getAdapter() == null) {
            getBinding().recyclerView.setAdapter(getDeviceAdapter());
        }
        // With 10 entries, subList(0, 4) gives a view of the first four; with 3 entries, all three
        // are shown.
        List<AppEntry> list2 = (list.size() >= 4) ? list.subList(0, 4) : list;
        getDeviceAdapter().setItems(list2);
        getDeviceAdapter().notifyDataSetChanged();
    }

    public static final void setFactory(ListObserver observer, View view) {
        observer.FACTORY = view;
    }

    /**
     * Sends the outcome, then clears the callback so repeated calls (for example a second tap) do
     * nothing.
     */
    public final void complete(boolean flag) {
        TriConsumer<Fragment, Boolean, Boolean> function3 = argument;
        if (function3 != null) {
            function3.accept(this, flag, false);
        }
        argument = null;
    }

    private static final void onActionClick(ListObserver observer, View view) {
        // toMutableMap copies the parameters, so adding a key does not change the view model's
        // map.
        Map params = MapsKt.toMutableMap(observer.getViewModel().getEventParams());
        params.put(StringDecoder.decode(new byte[]{}, 25), StringCipher.decode(new byte[]{}, 139));
        EventLogger logger = EventLogger.INSTANCE;
        // Sends the event named by GuideSettings, then reports success through complete(true).
        EventLogger.sendStaticWithParams(GuideSettings.INSTANCE.getEventName(), params);
        observer.complete(true);
    }

    private final LottieOverlay showRefreshItems() {
        return (LottieOverlay) viewModelLazy.getValue();
    }

    @Override
    public void onCleared() {
    }

    /**
     * A static accessor so the layout listener and bindCacheState reach the lazy overlay the same
     * way.
     */
    public static final LottieOverlay getOverlay(ListObserver observer) {
        return observer.showRefreshItems();
    }

    private final ProfileViewModel getViewModel() {
        return (ProfileViewModel) pageUrl.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The way to attach a callback. A fragment made with the plain constructor has none, so
         * complete has no effect on it.
         */
        public final ListObserver create(TriConsumer<Fragment, Boolean, Boolean> callback) {
            ListObserver observer = new ListObserver();
            ListObserver.setArgument(observer, callback);
            return observer;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final DeviceAdapter getDeviceAdapter() {
        return (DeviceAdapter) repository.getValue();
    }

    @Override
    public FactoryBase createBinding(LayoutInflater inflater, ViewGroup container) {
        FactoryBase binding = FactoryBase.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the overlay view recorded by setFactory when the fragment's view is destroyed.
        showRefreshItems().removeFromParent(FACTORY);
    }
}
