/*
 * Prompt screen with a close button and a confirm button that can also host a child fragment
 * supplied by the shared config. The companion's create stores a flag in the arguments, and
 * onActivityCreated reads a flag back to choose whether the content view is shown, then wires both
 * buttons. Close finishes the host activity. Confirm needs the app delegate to be a handler
 * provider; if it is, confirm sends an event, passes an intent with a decoded URI to the
 * provider's handler and finishes the activity. onScreenShown reports a decoded screen name to
 * analytics.
 */
package app.ui.weather.home.main.pages.hint;

import app.base.core.config.settings.store.AppSettings;
import app.lifecycle.AppDelegate;
import app.lifecycle.AppHolder;
import app.base.core.platform.components.lifecycle.BaseBindingFragment;
import app.sdk.core.feature.config.DelegatingConfig;
import app.feature.recents.core.EventDispatcher;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.HandlerProvider;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.IntentHandler;
import app.main.core.util.Analytics;
import app.main.ui.databinding.FragmentPromptBinding;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class PromptFragment extends BaseBindingFragment<FragmentPromptBinding> {
    /**
     * The companion is built through its synthetic constructor because its no-argument constructor
     * is private.
     */
    public static final PromptFragment.Companion Companion = new PromptFragment.Companion(null);

    /**
     * The setting is read once, when the class loads, so later changes to it do not change the
     * tag.
     */
    private static final String tag = AppSettings.getName();
    private static final String stringKey = TextDecoder.decode(new byte[]{}, 95);

    private static final void onCloseClick(PromptFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    /**
     * If the delegate is not a HandlerProvider, the method returns at once and the activity stays
     * open. Otherwise the event goes out before the intent is handled, and finishing the activity
     * comes last.
     */
    private static final void onOpenLinkClick(PromptFragment fragment, View view) {
        AppDelegate p_delegate = AppHolder.Companion.getInstance().getDelegate();
        HandlerProvider provider = p_delegate instanceof HandlerProvider ? (HandlerProvider) p_delegate : null;
        if (provider == null) return;
        EventDispatcher.INSTANCE.sendText(AppSettings.getSetting());
        Intent p_intent = new Intent();
        p_intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, 134)));
        IntentHandler handler = provider.getHandler();
        Context context = fragment.requireContext();
        handler.handleIntent(context, p_intent);
        fragment.requireActivity().finish();
    }

    public static final String getTagValue() {
        return tag;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // When the config returns no item for index 0, no child transaction is started.
        Fragment p_item = DelegatingConfig.Companion.getInstance().loadItem(0, TextDecoder.decode(new byte[]{}, 230));
        if (p_item != null) {
            // The child fragment manager ties the added fragment's lifecycle to this fragment
            // rather than to the activity.
            FragmentManager p_childFragmentManager = getChildFragmentManager();
            FragmentTransaction p_fragmentTransaction = p_childFragmentManager.beginTransaction();
            p_fragmentTransaction.add(com.almighty.expert.R.id.bp7, p_item, TextDecoder.decode(new byte[]{}, 200));
            p_fragmentTransaction.commit();
        }
        // The lambdas pass this fragment to the static handlers.
        getBinding().closeButton.setOnClickListener(view -> PromptFragment.onCloseClick(PromptFragment.this, view));

        FragmentPromptBinding binding = getBinding();
        View p_content = binding.content;
        Bundle p_arguments = getArguments();
        // The content view is shown only when the flag was set in the arguments.
        boolean showContent = p_arguments != null && p_arguments.getBoolean(StringDecoder.decode(new byte[]{}, 137), false);
        // The values 0 and 8 are View.VISIBLE and View.GONE, so a hidden content view takes no
        // layout space.
        p_content.setVisibility(showContent ? 0 : 8);

        getBinding().confirmButton.setOnClickListener(view -> PromptFragment.onOpenLinkClick(PromptFragment.this, view));
    }

    @Override
    public FragmentPromptBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        FragmentPromptBinding p_inflate = FragmentPromptBinding.inflate(layoutInflater, viewGroup, false);
        return p_inflate;
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onScreenShown() {
        super.onScreenShown();
        Analytics.INSTANCE.setScreen(StringDecoder.decode(new byte[]{},105));
    }

    public static final PromptFragment newInstance(boolean delay) {
        return Companion.create(delay);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return PromptFragment.getTagValue();
        }

        public final PromptFragment create(boolean delay) {

            Bundle bundle = new Bundle();
            // Keeping the flag in the arguments bundle rather than in a field lets it survive when
            // the system recreates the fragment.
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, 237), delay);
            PromptFragment p_fragment = new PromptFragment();
            p_fragment.setArguments(bundle);
            return p_fragment;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
