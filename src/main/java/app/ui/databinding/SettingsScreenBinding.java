/*
 * Binds the settings layout whose root is a LinearLayout: mapBindings fills a twenty-slot array,
 * and the private constructor casts nineteen child views and passes them to SettingsBindingBase in
 * that class's parameter order. Slot 0 is kept as rootLayout. The constructor then tags the root
 * with this binding and marks it dirty; executeBindings only clears the flag, and setVariable
 * accepts any id without storing the value.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.talvalix.compent_ui.widget.AutoStateInsetView;

public class SettingsScreenBinding extends SettingsBindingBase {
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 19, leaving slot 0 for the root; the highest slot, 19, is why
        // mapBindings is asked for 20 entries, and an id added at slot 20 would need that count
        // raised to 21.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rpf, 1);
        viewIdMap.put(R.id.e4q, 2);
        viewIdMap.put(R.id.htm, 3);
        viewIdMap.put(R.id.hyz, 4);
        viewIdMap.put(R.id.l3u, 5);
        viewIdMap.put(R.id.dtl, 6);
        viewIdMap.put(R.id.gkf, 7);
        viewIdMap.put(R.id.ybx, 8);
        viewIdMap.put(R.id.ml7, 9);
        viewIdMap.put(R.id.dbg, 10);
        viewIdMap.put(R.id.t6_, 11);
        viewIdMap.put(R.id.z, 12);
        viewIdMap.put(R.id.uvp, 13);
        viewIdMap.put(R.id.rlx, 14);
        viewIdMap.put(R.id.x92, 15);
        viewIdMap.put(R.id.dxt, 16);
        viewIdMap.put(R.id.fpj, 17);
        viewIdMap.put(R.id.rr7, 18);
        viewIdMap.put(R.id.nom, 19);
    }

    public SettingsScreenBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 20, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings.
    private SettingsScreenBinding(DataBindingComponent parent, View root, Object[] views) {
        // Slot order follows SettingsBindingBase's parameters, not the map: for example slot 2
        // becomes firstImage, slot 19 becomes firstText and slot 1 becomes the AutoStateInsetView.
        // A view whose type does not match its cast throws ClassCastException when the binding is
        // built.
        super(parent, root, 0, (ImageView) views[2],
                (ImageView) views[9],
                (LinearLayout) views[10],
                (LinearLayout) views[7],
                (LinearLayout) views[16],
                (LinearLayout) views[13],
                (SeekBar) views[6],
                (AutoStateInsetView) views[1],
                (SwitchCompat) views[12],
                (SwitchCompat) views[18],
                (SwitchCompat) views[15],
                (TextView) views[19],
                (TextView) views[11],
                (TextView) views[5],
                (TextView) views[4],
                (TextView) views[8],
                (TextView) views[3],
                (TextView) views[17],
                (TextView) views[14]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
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

    /**
     * Reports success for every variable id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
