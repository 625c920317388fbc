/*
 * Shows an ad inside a frame layout and reports its load states to a caller-supplied callback. The
 * factory method stores a placement string and a callback in instance fields before the fragment
 * is shown. When the view is created, the placement is passed to AdManager together with a host
 * wrapping the frame container, and every result goes through onResult. onResult forwards the
 * state to the callback and may close the page. The values live only in fields, not in the
 * arguments bundle, so a fragment rebuilt through its no-argument constructor starts with an empty
 * placement and the no-op callback.
 */
package app.main.ui.page.ad.splash.view.item;

import app.common.base.config.constants.AdConstants;
import app.lifecycle.BaseBindingFragment;
import app.common.base.ui.screen.host.EventLogger;
import app.main.core.log.LogHolder;
import app.ui.layout.binding.FrameLayoutBinding;
import core.remote.sync.model.ValueConsumer;
import app.core.engine.message.queue.AdManager;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.HostFactory;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.core.feature.main.ui.items.PageItemView;
import app.util.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionItemFragment extends BaseBindingFragment<FrameLayoutBinding> {
    private static final String TAG = AdConstants.INSTANCE.actionItemFragmentTag();
    /**
     * Placement passed to AdManager in onViewCreated. It stays empty unless setArgument runs
     * before the view is created.
     */
    private String argument = "";

    /**
     * Read again on every result and close click, so replacing it later redirects subsequent
     * states.
     */
    private ValueConsumer<LoadState> callback = state -> noOp(state);

    public static final AdapterFactory companion = new AdapterFactory(null);

    public static final class AdapterFactory {
        private AdapterFactory() {
        }

        public AdapterFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return ActionItemFragment.getFragmentTag();
        }

        /**
         * Rejects null arguments, attaches an empty Bundle and writes both values straight into
         * the new fragment's fields.
         */
        public final ActionItemFragment newInstance(String str, ValueConsumer<LoadState> callback) {
            Intrinsics.checkNotNullParameter((Object) str, TextDecoder.decode(new byte[]{}, 2));
            Intrinsics.checkNotNullParameter((Object) callback, TextDecoder.decode(new byte[]{}, 109));
            ActionItemFragment actionItemFragment = new ActionItemFragment();
            actionItemFragment.setArguments(new Bundle());
            ActionItemFragment.setArgument(actionItemFragment, str);
            ActionItemFragment.setCallback(actionItemFragment, callback);
            return actionItemFragment;
        }
    }

    public static final String getFragmentTag() {
        return TAG;
    }

    public static final ActionItemFragment newInstance(String str, ValueConsumer<LoadState> callback) {
        return companion.newInstance(str, callback);
    }

    /**
     * Assigning after onViewCreated has no effect on a load that has already started.
     */
    public static final void setArgument(ActionItemFragment actionItemFragment, String str) {
        actionItemFragment.argument = str;
    }

    public static final void setCallback(ActionItemFragment actionItemFragment, ValueConsumer<LoadState> callback) {
        actionItemFragment.callback = callback;
    }

    // Lets a hosting EventLogger close the page; any other activity is finished.
    private final void closeSelf() {
        Activity activity;
        FragmentActivity activity2 = getActivity();
        EventLogger eventLogger = null;
        EventLogger activity3 = activity2 instanceof EventLogger ? (EventLogger) activity2 : null;
        if (activity3 != null) {
            activity3.finishPage();
            eventLogger = activity3;
        }
        // eventLogger is non-null only when the cast succeeded, so finish() runs only for a
        // non-EventLogger activity. A detached fragment (null activity) does nothing.
        if (eventLogger == null && (activity = getActivity()) != null) {
            activity.finish();
        }
    }

    private static final void onResult(ActionItemFragment actionItemFragment, StatefulValue result) {
        Intrinsics.checkNotNullParameter((Object) actionItemFragment, StringDecoder.decode(new byte[]{}, 83));
        LogHolder.INSTANCE.getLogger().log(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 90), result));
        // The callback is notified before any close, so it also sees the states that end the page.
        actionItemFragment.callback.accept(result.getState());
        // The states at ordinals 4, 6 and 7 close the page.
        int ordinal = result.getState().ordinal();
        if (ordinal != 4) {
            if (ordinal == 6 || ordinal == 7) {
                actionItemFragment.closeSelf();
            }
        } else {
            actionItemFragment.closeSelf();
        }
    }

    // Default callback: ignores the state.
    private static final void noOp(LoadState state) {
    }

    private static final void onCloseClicked(ActionItemFragment actionItemFragment, View view) {
        Intrinsics.checkNotNullParameter((Object) actionItemFragment, StringDecoder.decode(new byte[]{}, 85));
        // Reports CLOSED and closes whatever the load state is, so a click during loading still
        // ends the page.
        actionItemFragment.callback.accept(LoadState.CLOSED);
        actionItemFragment.closeSelf();
    }

    /**
     * Nothing to set up here; the click listener is wired in createBinding and the ad load starts
     * in onViewCreated.
     */
    @Override
    public void initView() {
    }

    @Override // app.common.base.ui.screen.host.BaseBindingFragment
    public FrameLayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter((Object) inflater, StringDecoder.decode(new byte[]{}, 54));
        FrameLayoutBinding binding = FrameLayoutBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue((Object) binding, TextDecoder.decode(new byte[]{}, 210));
        ActionItemFragment fragment = this;
        // The image view acts as the close button. It captures this fragment so the click reaches
        // onCloseClicked.
        binding.imageView.setOnClickListener(view -> onCloseClicked(fragment, view));
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) view, TextDecoder.decode(new byte[]{}, 215));
        super.onViewCreated(view, savedInstanceState);
        AdManager adManager = AdManager.Companion.getInstance();
        String placement = this.argument;
        FrameLayout adContainer = ((FrameLayoutBinding) getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue((Object) adContainer, StringDecoder.decode(new byte[]{}, 82));
        ActionItemFragment fragment = this;
        // Loads the ad for the stored placement into the frame container, tied to the view
        // lifecycle owner, with every StatefulValue result routed to onResult.
        AdManager.loadAdWithDefaults$default(adManager, placement, HostFactory.forViewGroup(adContainer), getViewLifecycleOwner(), new PageItemView(), 0, 0, (ValueConsumer<StatefulValue>) result -> onResult(fragment, result), 48, null);
    }
}
