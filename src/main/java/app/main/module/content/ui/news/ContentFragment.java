package app.main.module.content.ui.news;

import app.core.common.base.fragment.BaseBindingFragment;
import app.core.common.util.AdConfigSource;
import app.core.feature.main.databinding.ContentBinding;
import app.main.ui.home.binding.SdkInitializer;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFragment
        extends BaseBindingFragment<ContentBinding, NewsFeedFragment> {
    public static final Factory factory = new Factory(null);

    public static final String ARG_KEY2 = StringDecoder.decode(new byte[]{}, 98);

    private static final String keyTypeArg = TextDecoder.decode(new byte[]{}, 38);

    private static final String keyPageArg = TextDecoder.decode(new byte[]{}, 252);

    private int position;

    private String pageUrl = "";

    private final void loadChildFragment() {
        // 8 == View.GONE
        ((ContentBinding) getBinding()).loadingView.setVisibility(8);
        Fragment childFragment = getViewModel().createFragment(position);
        AdConfigSource configSource = AdConfigSource.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                StringDecoder.decode(new byte[]{}, 154));

        AdConfigSource.loadInto(configSource, childFragmentManager, childFragment, R.id.child_container, null, 8, null);
    }

    private static final void onStateChanged(ContentFragment fragment, Boolean b) {
        Intrinsics.checkNotNullParameter(fragment,
                StringDecoder.decode(new byte[]{}, 85));
        Intrinsics.checkNotNullExpressionValue(b,
                StringDecoder.decode(new byte[]{}, 220));
        if (b) {
            fragment.loadChildFragment();
        } else {
            SdkInitializer sdk = SdkInitializer.INSTANCE;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context,
                    TextDecoder.decode(new byte[]{}, 182));
            sdk.init(context, fragment.getViewModel().getLoadedValue());
        }
    }

    @Override
    public void initData() {
        Integer integer;
        Bundle arguments = getArguments();
        if (arguments == null) {
            integer = null;
        } else {
            integer = arguments.getInt(StringDecoder.decode(new byte[]{}, 207), position);
        }

        position = integer == null ? position : integer.intValue();
        Bundle arguments1 = getArguments();
        String s = "";
        if (arguments1 != null) {
            String string = arguments1.getString(StringDecoder.decode(new byte[]{}, 49), "");
            if (string == null) {
                string = "";
            }

            s = string;
        }

        pageUrl = s;
        // 0 == View.VISIBLE
        ((ContentBinding) getBinding()).loadingView.setVisibility(0);
        getViewModel().loadValueIfNeeded();
    }

    @Override
    public NewsFeedFragment createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this).get(NewsFeedFragment.class);
        Intrinsics.checkNotNullExpressionValue(viewModel,
                StringDecoder.decode(new byte[]{}, 85));
        return (NewsFeedFragment) viewModel;
    }

    @Override
    public void bindListeners() {
        ContentFragment fragment = this;

        SdkInitializer.INSTANCE.getInitState().observe(getViewLifecycleOwner(), b -> onStateChanged(fragment, b));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_content;
    }

    @Override
    public void setupViews() {
    }

    public static final class Factory {
        private Factory() {
        }

        public final ContentFragment newInstance(int page, String type) {
            Intrinsics.checkNotNullParameter(type,
                    StringDecoder.decode(new byte[]{}, 119));
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, 242), page);
            bundle.putString(StringDecoder.decode(new byte[]{}, 39), type);
            ContentFragment fragment = new ContentFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
