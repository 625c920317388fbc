/*
 * Concrete binding for a layout that declares no variables. The static table maps seven view ids
 * to slots 1 through 7. mapBindings fills an eight-slot array from the root view, and the private
 * constructor hands those slots to the FontScaleLayoutBinding constructor. A single dirty flag is
 * set on construction and cleared by executeBindings, which has no expressions to evaluate, so a
 * rebind only resets the flag.
 */
package app.client.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almighty.expert.R;

public class FontScaleSettingsBindingImpl extends app.client.ui.main.databinding.FontScaleLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root view itself, so the ids start at slot 1. Changing a number here
    // changes which cast in the constructor the view reaches.
    sViewsWithIds.put(R.id.rgg, 1);
    sViewsWithIds.put(R.id.t17, 2);
    sViewsWithIds.put(R.id.in3, 3);
    sViewsWithIds.put(R.id.nv2, 4);
    sViewsWithIds.put(R.id.j5x, 5);
    sViewsWithIds.put(R.id.lin, 6);
    sViewsWithIds.put(R.id.apz, 7);
  }

  public FontScaleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FontScaleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.RunningBorderView) bindings[2]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.fontscale.FontScaleMarkView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tag on the root layout view; setRootTag then records this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and asks for a rebind, so executeBindings is scheduled once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Any nonzero value means a rebind is pending. Every read and write shown here happens inside
   * synchronized(this). The all-ones start value is replaced by 0x1 when the constructor calls
   * invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
