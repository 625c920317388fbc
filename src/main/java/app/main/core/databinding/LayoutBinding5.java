package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feature.main.settings.agreement.LinkedTextViewModel;
import app.main.core.BR;
import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

/**
 * Binding of layout vhl (the loading page), as the mapper app.module.main.DataBinderMapperImpl2 creates it: finds the views of {@link LoadingBinding} by id (the layout's ids are not in the first commit; vhl.xml names them), the root being its root layout; it keeps the view model it is given and binds no text of it (no line of the first commit says which).
 */
public class LayoutBinding5 extends LoadingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.loading_content, 1);
        sViewsWithIds.put(R.id.loading_title, 2);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.loading_retry, 4);
        sViewsWithIds.put(R.id.loading_message, 5);
        sViewsWithIds.put(R.id.loading_subtitle, 6);
        sViewsWithIds.put(R.id.loading_footer, 7);
        sViewsWithIds.put(R.id.loading_scroll, 8);
    }

    public LayoutBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutBinding5(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ConstraintLayout) views[0], (ConstraintLayout) views[1], (TextView) views[2], (LottieAnimationView) views[3], (Button) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (NestedScrollView) views[8]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(LinkedTextViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((LinkedTextViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
