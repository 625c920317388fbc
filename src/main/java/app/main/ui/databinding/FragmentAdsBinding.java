package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/** Binding of the ads page (layout adview_fragment_ads): the container the ads are shown in. */
public class FragmentAdsBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public FragmentAdsBinding(View root) {
        super(null, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static FragmentAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAdsBinding(inflater.inflate(R.layout.adview_fragment_ads, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
