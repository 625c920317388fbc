package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feature.home.widget.clock.ClockWidget;
import app.module.ui.databinding.DownloadProgressBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

/**
 * Binding of the download progress page (layout aym), as the mapper com.jalnenor.LayoutBinderMapper creates it for DownloadProgressFragment: finds the views of {@link DownloadProgressBinding} by id (the layout's ids are not in the first commit; aym.xml names them); it keeps the view model it is given and binds nothing of it (no line of the first commit says what).
 */
public class ListObserver extends DownloadProgressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.download_title, 1);
        sViewsWithIds.put(R.id.download_button, 2);
        sViewsWithIds.put(R.id.download_progress_text, 3);
        sViewsWithIds.put(R.id.download_animation, 4);
        sViewsWithIds.put(R.id.download_container, 5);
    }

    public ListObserver(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListObserver(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (ImageView) views[2], (TextView) views[3], (LottieAnimationView) views[4], (FrameLayout) views[5]);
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
    public void setViewModel(ClockWidget viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof ClockWidget) {
            setViewModel((ClockWidget) value);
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
