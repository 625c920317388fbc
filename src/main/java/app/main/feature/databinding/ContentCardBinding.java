/*
 * Binds a card layout whose five views are found by id and passed, cast to their widget types, to
 * BaseCardBinding. The public constructor has the data binding library map six views, the root
 * plus the five ids in sViewIdMap, into an array, and the private constructor picks them out by
 * index. No variables or observable fields are bound. dirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package app.main.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.widget.ContentView;

/**
 * Binding implementation for the component view.
 */
public class ContentCardBinding extends BaseCardBinding {

    /**
     * Passed to mapBindings as the included-layouts table; null describes no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingComponent;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
     * root layout, so ids start at 1.
     */
    private static final SparseIntArray sViewIdMap;

    static {
        sBindingComponent = null;

        sViewIdMap = new SparseIntArray();
        sViewIdMap.put( R.id.hjv, 1 );
        sViewIdMap.put( R.id.hm2, 2 );
        sViewIdMap.put( R.id.pqu, 3 );
        sViewIdMap.put( R.id.zn1, 4 );
        sViewIdMap.put( R.id.g6c, 5 );
    }

    /**
     * Starts with all bits set, so a new binding reports pending work until executeBindings first
     * runs.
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
    public ContentCardBinding( final DataBindingComponent bindingComponentX, final View view ) {
        // The count 6 covers slot 0 plus slots 1 to 5. A smaller count would leave index 5 outside
        // the array.
        this( bindingComponentX, view, ViewDataBinding.mapBindings( bindingComponentX, view, 6, ContentCardBinding.sBindingComponent, ContentCardBinding.sViewIdMap ) );
    }

    /**
     * Executes all bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so executing only clears the pending state.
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
            // Sets the flag under the lock, then requests the rebind after the lock is released.
            this.dirtyFlags = 0x1l;
        }
        this.requestRebind();
    }

    /**
     * Handles field changes.
     */
    @Override
    public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId ) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    /**
     * Sets a variable.
     *
     * @return boolean
     */
    @Override
    public boolean setVariable( final int variableId, final Object value ) {
        // Every variable id is accepted and its value ignored.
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
    private ContentCardBinding( final DataBindingComponent bindingComponentX, final View view, final Object[] bindings ) {
        // Argument order differs from slot order: slot 5 is the button, 4 and 3 are text views, 2
        // is the content view and 1 is the frame. Editing sViewIdMap requires these indexes to
        // change too.
        super( bindingComponentX, view, 0, (ImageButton)bindings[5], (TextView)bindings[4], (ContentView)bindings[2], (FrameLayout)bindings[1], (TextView)bindings[3] );
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's existing tag so that setRootTag can store this binding on the view.
        this.rootLayout.setTag( null );
        this.setRootTag( view );
        // Marks the binding dirty and schedules the first rebind.
        this.invalidateAll();
    }

}
