package app.modules.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.ui.main.databinding.FontScaleHeaderBinding;

import com.almighty.expert.R;

/**
 * Binding of layout npg (the font-scale banner item), as the mapper KsSplashAgent creates it: finds the views of
 * {@link FontScaleHeaderBinding} by id (the layout's ids are not in the first commit; npg.xml names them), the root
 * being its root layout; it has no variables.
 */
public class IntParser extends FontScaleHeaderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.banner_title, 1);
        sViewsWithIds.put(R.id.banner_mark, 2);
        sViewsWithIds.put(R.id.banner_subtitle, 3);
        sViewsWithIds.put(R.id.banner_border, 4);
        sViewsWithIds.put(R.id.banner_close, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
        sViewsWithIds.put(R.id.banner_icon, 7);
    }

    public IntParser(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IntParser(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (FontScaleTextView) views[1], (FontScaleMarkView) views[2],
                (FontScaleTextView) views[3], (RunningBorderView) views[4], (ImageButton) views[5],
                (FrameLayout) views[6], (ImageView) views[7], (ConstraintLayout) views[0]);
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
    public boolean setVariable(int variableId, Object value) {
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
