/*
 * Binds a screen whose root is a ConstraintLayout: mapBindings fills a ten-slot array with the
 * root and nine views found by id, the private constructor casts nine of them and forwards them to
 * ItemBindingBase, and the root itself is kept as rootLayout. The constructor then tags the root
 * and marks the binding dirty. Later calls only set or clear the dirty flag, so nothing is ever
 * written to the views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public class ConstraintScreenBinding extends ItemBindingBase {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 9 and slot 0 holds the root, which is why 10 is passed to
        // mapBindings; an id mapped to a slot at or past that count would fall outside the array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ygp, 1);
        viewIdMap.put(R.id.byr, 2);
        viewIdMap.put(R.id.r2r, 3);
        viewIdMap.put(R.id.gns, 4);
        viewIdMap.put(R.id.j61, 5);
        viewIdMap.put(R.id.xxa, 6);
        viewIdMap.put(R.id.tev, 7);
        viewIdMap.put(R.id.lm1, 8);
        viewIdMap.put(R.id.l5d, 9);
    }

    public ConstraintScreenBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 10, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings.
    private ConstraintScreenBinding(DataBindingComponent parent, View root, Object[] views) {
        super(parent, root, 0, (View) views[2],
                (View) views[3],
                (View) views[4],
                (View) views[5],
                (ImageView) views[1],
                (LinearLayout) views[6],
                (TextView) views[9],
                (View) views[7],
                (View) views[8]);
        // Starts with every bit set (-1); invalidateAll just below replaces it with 1, so a new
        // binding reports pending work until executeBindings runs.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
