/*
 * Binds the calendar fragment layout, which includes a calendar_view_titlebar layout, to typed
 * view fields. The static tables put the root in slot 0, the include in slot 1 and nine id views
 * in slots 2 to 10, and the constructor hands those slots to the superclass. Rebinding is tracked
 * with dirtyFlags and also runs on the included title bar, whose changes mark this binding dirty.
 */
package app.ui.plan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.plan.common.binding.CalendarViewTitlebarBinding;

import com.almighty.expert.R;

public class CalendarFragmentBinding extends EventEditBinding {

    /**
     * Eleven slots in all; only slot 0, the root, has an included layout, and it goes into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"calendar_view_titlebar"}, new int[]{1}, new int[]{R.layout.o1u});
        sViewsWithIds.put(R.id.pqu, 2);
        sViewsWithIds.put(R.id.p, 3);
        sViewsWithIds.put(R.id.w_3, 4);
        sViewsWithIds.put(R.id.skm, 5);
        sViewsWithIds.put(R.id.di1, 6);
        sViewsWithIds.put(R.id.chv, 7);
        sViewsWithIds.put(R.id.dlc, 8);
        sViewsWithIds.put(R.id.hbo, 9);
        sViewsWithIds.put(R.id.vvt, 10);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a title bar change and bit 2 a full invalidation; -1 only lasts until the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CalendarFragmentBinding(final DataBindingComponent componentInjector, final View rootView) {
        this(componentInjector, rootView, mapBindings(componentInjector, rootView, 11, sIncludes, sViewsWithIds));
    }

    private CalendarFragmentBinding(final DataBindingComponent componentInjector, final View rootView, final Object[] bindings) {
        super(componentInjector, rootView, 1, (CalendarViewTitlebarBinding) bindings[1], (View) bindings[3], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[7], (View) bindings[9], (TextView) bindings[8], (EditText) bindings[2], (View) bindings[6]);
        // Makes the title bar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(titleBar);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, dropping any pending bit 1, then also invalidates the title bar so both
            // of them rebind.
            dirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((CalendarViewTitlebarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(final CalendarViewTitlebarBinding changedBinding, final int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                // A whole-object title bar change sets bit 1 and returns true so a rebind is
                // requested; other field ids are ignored.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner so its bindings observe with the same
        // lifetime.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the title bar runs, so a change arriving during that run
            // sets them again and is not lost.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
