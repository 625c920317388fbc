/*
 * Hosts one child screen picked from a shared pending-results stream, with a placeholder shown
 * until a usable result arrives. Factory.newInstance stores a type and query in the arguments, and
 * initData reads them back. bindListeners routes each emission through handleState to applyState.
 * applyState swaps the child via clearContent and the child fragment manager, so the content field
 * tracks the one child this class attached.
 */
package app.module.feature.home.expert;

import com.app.common.base.binding.BaseBindingFragment;
import app.core.base.diagnostics.logging.LogWriter;
import app.module.common.core.mds.logging.MdsLogger;
import app.sdk.core.feature.config.SessionConfig;
import core.remote.sync.model.Tagged;
import app.core.common.util.AdConfigSource;
import app.module.feature.home.databinding.EventLogger;
import app.main.module.content.ui.news.ContentFragment;
import app.core.ui.list.screens.paging.ResultListFragment;
import app.feature.reader.pages.list.store.viewmodel.TabsFragment;
import app.core.text.codec.cipher.StringCipher;

import android.os.Bundle;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ExpertFragment extends BaseBindingFragment<EventLogger, ExpertViewModel> {

    public static final ExpertFragment.Factory FACTORY;

    public static final String lookupKey;

    /**
     * Passed unchanged to whichever child applyState creates; initData turns a missing value into
     * the empty string.
     */
    private String query = "";

    /**
     * The child attached by applyState, or null; clearContent detaches it before a replacement is
     * added and when the view is destroyed.
     */
    private Fragment content;

    /**
     * Chooses the child when the result key does not match: 1 gives a result list, any other value
     * a tabbed screen that also receives it.
     */
    private int type;

    private static final String keyTag;

    private static final String keyOther;

    /**
     * Target of the pending-results observer; forwards each emitted state to applyState on the
     * fragment that registered it.
     */
    private static final void handleState(ExpertFragment this$0, Tagged state) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(new byte[]{}, 188));
        Intrinsics.checkNotNullExpressionValue(state, StringDecoder.decode(new byte[]{}, 60));
        this$0.applyState(state);
    }

    static {
        keyOther = StringCipher.decode(new byte[]{}, 145);
        keyTag = StringCipher.decode(new byte[]{}, 63);
        ExpertFragment.Factory obj = new ExpertFragment.Factory(null);
        FACTORY = obj;
        lookupKey = StringCipher.decode(new byte[]{}, 187);
    }

    /**
     * Removal goes through the child fragment manager so the child leaves the container; the field
     * is nulled even when nothing was attached.
     */
    private final void clearContent() {
        Fragment localFragment = this.content;

        if (localFragment != null) {
            AdConfigSource localFragmentHelper = AdConfigSource.INSTANCE;

            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringCipher.decode(new byte[]{}, 76));
            localFragmentHelper.removeFragment(fragmentManager, localFragment);
        }
        this.content = null;
    }

    /**
     * Builds a replacement only for a successful state with data; null data is logged, and a
     * failure or null data shows the placeholder while the current child stays attached.
     */
    private final void applyState(Tagged<app.core.sdk.feed.source.model.SessionConfig> state) {
        boolean success = state.isSuccess();

        Fragment fragment = null;
        if (success) {
            app.core.sdk.feed.source.model.SessionConfig localMdsSession = state.getData();
            if (localMdsSession == null) {
                LogWriter.log$default(MdsLogger.INSTANCE, StringDecoder.decode(new byte[]{}, 196), StringDecoder.decode(new byte[]{}, 31), null, 4, null);
            } else if (Intrinsics.areEqual(localMdsSession.getKey(), StringDecoder.decode(new byte[]{}, 71))) {
                fragment = ContentFragment.factory.newInstance(this.type, this.query);
            } else {
                int currentType = this.type;
                // For example, type 1 with query "abc" gives a result list for "abc"; type 3 gives
                // a tabbed screen for type 3 and "abc".
                fragment = currentType == 1 ? ResultListFragment.Companion.newInstance(this.query, null) : TabsFragment.COMPANION.newInstance(currentType, this.query);
            }
        }
        if (fragment != null) {
            // The old child is removed first so only one child sits in the container.
            this.clearContent();
            this.content = fragment;
            ((EventLogger) getBinding()).placeholderView.setVisibility(8);
            AdConfigSource localFragmentHelper = AdConfigSource.INSTANCE;

            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringCipher.decode(new byte[]{}, 1));
            AdConfigSource.loadInto(localFragmentHelper, fragmentManager, fragment, com.almighty.expert.R.id.mds, null, 8, null);
        } else {
            ((EventLogger) getBinding()).placeholderView.setVisibility(0);
        }
    }

    @Override
    public void setupViews() {
        ((EventLogger) getBinding()).placeholderView.setVisibility(0);
    }

    @Override
    public ExpertViewModel createViewModel() {
        // Scoped to the activity, so fragments of the same activity asking for this class share
        // one instance.
        ViewModel viewModel = new ViewModelProvider(this.requireActivity()).get(ExpertViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringCipher.decode(new byte[]{}, 166));
        return (ExpertViewModel) viewModel;
    }

    @Override
    public void initData() {
        int typeValue;
        String queryValue;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            typeValue = bundle.getInt(StringCipher.decode(new byte[]{}, 60), 0);
        } else {
            typeValue = 0;
        }
        this.type = typeValue;
        Bundle arguments2 = this.getArguments();
        if (arguments2 != null) {
            String storedQuery = arguments2.getString(StringCipher.decode(new byte[]{}, 78), "");
            queryValue = storedQuery;
        } else {
            queryValue = null;
        }
        if (queryValue == null) {
            queryValue = "";
        }
        this.query = queryValue;
    }

    @Override
    public void bindListeners() {
        ExpertFragment self = this;
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        SessionConfig.getInstance().getPendingResults()
                .observe(this.getViewLifecycleOwner(), state -> handleState(self, state));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the child so a recreated view starts without a stale reference.
        this.clearContent();
    }

    @Override
    public int getLayoutRes() {
        return com.almighty.expert.R.layout.rqv;
    }

    public static final class Factory {
        private Factory() {
            super();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores type and query as arguments so they survive fragment recreation and reach
         * initData.
         */
        public final ExpertFragment newInstance(int type, String query) {
            Intrinsics.checkNotNullParameter(query, StringCipher.decode(new byte[]{}, 197));
            Bundle bundle = new Bundle();
            bundle.putInt(StringCipher.decode(new byte[]{}, 12), type);
            bundle.putString(StringDecoder.decode(new byte[]{}, 122), query);
            ExpertFragment fragment = new ExpertFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
