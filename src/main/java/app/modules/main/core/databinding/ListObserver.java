package app.modules.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.ui.main.databinding.InputFieldBinding;

import com.almighty.expert.R;

/**
 * Binding of layout m34, as the mapper KsSplashAgent creates it: finds the divider, submit button and input text
 * of {@link InputFieldBinding} by id (the layout's ids are not in the first commit; m34.xml names them); it has no
 * variables.
 */
public class ListObserver extends InputFieldBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.input_divider, 1);
        sViewsWithIds.put(R.id.input_submit, 2);
        sViewsWithIds.put(R.id.input_text, 3);
    }

    public ListObserver(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListObserver(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (View) views[1], (Button) views[2], (EditText) views[3]);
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
