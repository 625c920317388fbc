package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/** Binding of the ads page (layout adview_fragment_ads): the container the ads are shown in. */
public class FragmentAdsBinding extends NoVariableBinding {
    public final FrameLayout adContainer;

    public FragmentAdsBinding(View root) {
        super(null, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static FragmentAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAdsBinding(inflater.inflate(R.layout.adview_fragment_ads, parent, attachToParent));
    }
}
