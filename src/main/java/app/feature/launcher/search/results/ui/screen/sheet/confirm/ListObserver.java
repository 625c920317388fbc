package app.feature.launcher.search.results.ui.screen.sheet.confirm;

import app.lifecycle.BaseBindingFragment;
import app.base.core.config.settings.GuideSettings;
import core.remote.sync.model.TriConsumer;
import app.feature.ui.main.EventLogger;
import app.ui.layout.binding.CardListBindingBase;
import app.feature.home.tools.list.model.entity.AppEntry;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.ui.manager.tools.cards.core.card.cache.EntryCleanAction;
import app.feature.auth.ui.screens.profile.fragment.ProfileViewModel;
import app.feature.common.overlay.LottieOverlay;
import app.support.text.codec.strings.EncodedStrings;
import app.util.lazy.delegate.factory.provider.LazyProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows the currently selected app item with a confirm button and reports
 * the outcome to the callback it was created with.
 */
public final class ListObserver extends BaseBindingFragment<CardListBindingBase> {

    public static final Companion FACTORY = new Companion(null);
    public static final String KEY_CATEGORY = StringDecoder.decode(new byte[]{}, 242);

    private final Lazy<ProfileViewModel> viewModelLazy;
    private TriConsumer<Fragment, Boolean, Boolean> argument;
    private final Lazy<LottieOverlay> repository;
    private View hostView;

    public ListObserver() {
        final class ViewModelInitializer extends Lambda<ProfileViewModel>
                implements Function0<ProfileViewModel> {
            @Override
            public final ProfileViewModel invoke() {
                final ViewModel vm = new ViewModelProvider(requireActivity())
                        .get(ProfileViewModel.class);
                Intrinsics.checkNotNullExpressionValue(vm, StringDecoder.decode(new byte[]{}, 224));
                return (ProfileViewModel) vm;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyProvider.lazy(new ViewModelInitializer());
        final class OverlayInitializer extends Lambda<LottieOverlay>
                implements Function0<LottieOverlay> {
            @Override
            public final LottieOverlay invoke() {
                return new LottieOverlay(com.almighty.expert.R.raw.g5y, true, ListObserver.this);
            }

            public OverlayInitializer() {
                super(0);
            }
        }
        repository = LazyProvider.lazy(new OverlayInitializer());
    }

    private ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModelLazy.getValue();
    }

    @Override
    public CardListBindingBase createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, EncodedStrings.decode(new byte[]{}, 72));
        final CardListBindingBase b = CardListBindingBase.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(b, EncodedStrings.decode(new byte[]{}, 172));
        return b;
    }

    @Override
    public void onCleared() { }

    @Override
    public void onResumeDeferred() {
        super.onResumeDeferred();
        bindContent();
        bindClicks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        overlay().removeFromParent(hostView);
    }

    private void bindContent() {
        final MenuItem2 menuItem = getViewModel().getSelectedItem();
        if (!(menuItem instanceof EntryCleanAction)) {
            notifyResult(false);
            return;
        }
        EntryCleanAction item = (EntryCleanAction) menuItem;
        ((CardListBindingBase) getBinding()).titleText.setText(getViewModel().getSelectedItem().getNote().getName());
        ((CardListBindingBase) getBinding()).subtitleText.setText(getViewModel().getSelectedItem().getNote().getSubtitle());
        ((CardListBindingBase) getBinding()).actionButton.setText(getViewModel().getSelectedItem().getNote().getDescription());
        final AppEntry entry = item.getEntry();
        if (entry != null) {
            ((CardListBindingBase) getBinding()).iconView.setImageDrawable(entry.getIcon());
            ((CardListBindingBase) getBinding()).labelText.setText(entry.getPath());
        }
        final View anchor = ((CardListBindingBase) getBinding()).actionButton;
        Intrinsics.checkNotNullExpressionValue(anchor, EncodedStrings.decode(new byte[]{}, 74));
        // reading this field makes sure ViewCompat is initialised
        int counter = View.generateViewId();
        if (anchor.isLaidOut() && !anchor.isLayoutRequested()) {
            if (isVisible()) {
                setHostView(this, LottieOverlay.attachAt$default(overlayOf(this),
                        ((CardListBindingBase) getBinding()).contentLayout, ((CardListBindingBase) getBinding()).actionButton, 0, 0, 130.0f, 12, null));
            }
            return;
        }
        anchor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                Intrinsics.checkNotNull(view, EncodedStrings.decode(new byte[]{}, 134));
                view.removeOnLayoutChangeListener(this);
                if (ListObserver.this.isVisible()) {
                    LottieOverlay overlay = overlayOf(ListObserver.this);
                    ConstraintLayout container = ((CardListBindingBase) ListObserver.this.getBinding()).contentLayout;
                    Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(new byte[]{}, 191));
                    Button anchorBtn = ((CardListBindingBase) ListObserver.this.getBinding()).actionButton;
                    Intrinsics.checkNotNullExpressionValue(anchorBtn, EncodedStrings.decode(new byte[]{}, 100));
                    setHostView(ListObserver.this,
                            LottieOverlay.attachAt$default(overlay, container, anchorBtn, 0, 0, 130.0f, 12, null));
                }
            }
        });
    }

    private void bindClicks() {
        final ListObserver self = this;
        ((CardListBindingBase) getBinding()).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick$lambda$0(self, view);
            }
        });
    }

    private static final void onClick$lambda$0(ListObserver listObserver, View observer) {
        Intrinsics.checkNotNullParameter(listObserver, StringDecoder.decode(new byte[]{}, 18));
        Map data = kotlin.collections.MapsKt.toMutableMap(listObserver.getViewModel().getEventParams());
        data.put(StringDecoder.decode(new byte[]{}, 119), StringDecoder.decode(new byte[]{}, 160));
        EventLogger logger = EventLogger.INSTANCE;
        EventLogger.sendStaticWithParams(GuideSettings.INSTANCE.getEventName(), data);
        listObserver.notifyResult(true);
    }

    public final void notifyResult(boolean confirmed) {
        final TriConsumer<Fragment, Boolean, Boolean> callback = argument;
        if (callback != null) {
            callback.accept(this, confirmed, Boolean.FALSE);
        }
        argument = null;
    }

    public static final void setArgument(ListObserver fragment, TriConsumer callback) {
        fragment.argument = callback;
    }

    public static final void setHostView(ListObserver fragment, View view) {
        fragment.hostView = view;
    }

    public static final LottieOverlay overlayOf(ListObserver fragment) {
        return fragment.overlay();
    }

    private LottieOverlay overlay() {
        return (LottieOverlay) repository.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ListObserver create(TriConsumer<Fragment, Boolean, Boolean> callback) {
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 171));
            final ListObserver instance = new ListObserver();
            ListObserver.setArgument(instance, callback);
            return instance;
        }
    }
}
