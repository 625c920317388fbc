/*
 * Binds a tab layout screen whose root holds an included action bar binding, a tab strip, a view
 * pager and a progress bar. The static tables tell mapBindings which slot each view goes into, and
 * the constructor casts those slots into the parent binding's fields. The binding has no variables
 * of its own. Its only tracked change source is the included binding, and it keeps one dirty-flag
 * word guarded by synchronizing on this instance.
 */
package app.client.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almighty.expert.R;

public class ViewPagerTabsBindingImpl extends app.client.ui.main.databinding.TabsLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots. Slot 0 is the root, and it includes layout w20 into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {com.strings.codec.StringDecoder.decode(new byte[]{82, 67, 70, 85, 75, 110, 48, 118, 88, 73, 55, 66, 50, 74, 53, 89, 100, 85, 49, 100, 112, 86, 99, 61, 10}, 13)}, 
            new int[] {1}, 
            new int[] {R.layout.w20});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 line up with the casts in the private constructor: tabs, pager, then progress
    // bar.
    sViewsWithIds.put(R.id.gnh, 2);
    sViewsWithIds.put(R.id.bf3, 3);
    sViewsWithIds.put(R.id.s3a, 4);
  }

  public ViewPagerTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewPagerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, so the included binding is watched as local field 0.
    super(bindingComponent, root, 1
        , (app.client.ui.main.databinding.ActionbarViewBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Registering the included binding routes its changes to onFieldChange with localFieldId 0.
    setContainedBinding(this.contentBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, a bit outside the contentBinding flag, so pending bindings read true until
        // executeBindings clears them.
        mDirtyFlags = 0x2L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
     this.contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding((app.client.ui.main.databinding.ActionbarViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentBinding(app.client.ui.main.databinding.ActionbarViewBinding ContentBinding, int fieldId) {
    // Only BR._all marks the included binding dirty. Any other field id returns false.
    if (fieldId == app.client.ui.main.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Propagates execution into the included binding, which keeps its own dirty state.
    androidx.databinding.ViewDataBinding.executeBindingsOn(contentBinding);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): contentBinding
      flag mapping end*/
}
