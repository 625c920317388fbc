/*
 * Binds a card item layout: the public constructor gathers the root card and five child views into
 * one array, passes them to CardBindingBase, tags the root view with this binding and marks it
 * dirty. The dirty flag only tracks pending work; executeBindings clears it without writing to any
 * view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public class CardItemBinding extends CardBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the
        // root, so these five ids take slots 1 to 5 and the constructor asks for 6 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bjy, 1);
        viewIdMap.put(R.id.vkd, 2);
        viewIdMap.put(R.id.htm, 3);
        viewIdMap.put(R.id.pmv, 4);
        viewIdMap.put(R.id.y4g, 5);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings.
    private CardItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        // Slots are passed out of numeric order (4, 5, then 3 for the text views), so renumbering
        // an id above means moving its cast here.
        super(bindingComponent, rootView, 0,
                (CardView) views[0],
                (ImageView) views[1],
                (ImageView) views[2],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[3]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        setRootTag(rootView);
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
