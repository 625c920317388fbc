/*
 * Binds a thumbnail card: the data binding library gathers five views, the root plus four ids,
 * into an array, and the private constructor passes four of them, cast by index, to the
 * ActionResult superclass. No values are bound. dirtyFlags only marks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it, each under the instance lock.
 */
package app.main.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Binding implementation for the component view.
 */
public class ThumbnailCardBinding extends ActionResult {

    /**
     * Null passes no included-layout table to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingComponent;

    /**
     * Assigns each of the four ids a slot from 1 to 4 in the mapped array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewIdMap;

    static {
        sBindingComponent = null;

        sViewIdMap = new SparseIntArray();
        sViewIdMap.put( R.id.xra, 1 );
        sViewIdMap.put( R.id.k3f, 2 );
        sViewIdMap.put( R.id.npy, 3 );
        sViewIdMap.put( R.id.g6c, 4 );
    }

    /**
     * Nonzero at start, so the binding reports pending work until it first executes.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    /**
     * Constructor
     *
     * @param bindingComponentX
     *            The bindingComponentX.
     * @param view
     *            The Android view.
     */
    public ThumbnailCardBinding( final DataBindingComponent bindingComponentX, final View view ) {
        // The count 5 covers slot 0 and slots 1 to 4. A smaller count would leave slot 4 outside
        // the array.
        this( bindingComponentX, view, ViewDataBinding.mapBindings( bindingComponentX, view, 5, ThumbnailCardBinding.sBindingComponent, ThumbnailCardBinding.sViewIdMap ) );
    }

    /**
     * Executes all bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag.
            this.dirtyFlags = 0l;
        }
    }

    /**
     * @return True if pending bindings exist.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Invalidates all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, and the rebind is requested outside it.
            this.dirtyFlags = 0x1l;
        }
        this.requestRebind();
    }

    /**
     * Handles field changes.
     */
    @Override
    public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId ) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    /**
     * Sets a variable.
     *
     * @return boolean
     */
    @Override
    public boolean setVariable( final int variableId, final Object value ) {
        // Accepts any id and discards the value.
        return true;
    }

    /**
     * Constructor.
     *
     * @param bindingComponentX
     *            The view binding
     * @param view
     *            The Android view.
     * @param bindings
     *            Bindings for the screen
     */
    private ThumbnailCardBinding( final DataBindingComponent bindingComponentX, final View view, final Object[] bindings ) {
        // Slots 4, 1 and 3 are all image views and slot 2 is the text view, so swapping these
        // indexes would still compile but bind the wrong images.
        super( bindingComponentX, view, 0, (ImageView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[3], (TextView)bindings[2] );
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Removes the root's current tag so that setRootTag can store this binding there.
        this.rootLayout.setTag( null );
        this.setRootTag( view );
        // Marks the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

}
