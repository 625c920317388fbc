/*
 * Concrete binding that extends ButtonBarBinding, locates seven views of its layout by one
 * mapBindings walk, passes six to the base class and keeps the root. The private constructor casts
 * each slot to the type the base constructor expects, stores this binding on the root view and
 * calls invalidateAll to request a first rebind. With no variables or observed fields,
 * executeBindings only resets the dirty flag, and setVariable returns true for any id.
 */
package app.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

/**
 * ButtonBarBinding 的 DataBinding 实现类。
 */
public class PanelBindingImpl extends ButtonBarBinding {

    // 当前布局无 include 内容
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    // 子视图 ID 到绑定数组索引的映射
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are registered for slots 1 to 6 because mapBindings puts the root view at slot 0,
        // which gives the array size of 7 used below.
        sViewsWithIds.put(R.id.ydc, 1);
        sViewsWithIds.put(R.id.a_f, 2);
        sViewsWithIds.put(R.id.bp7, 3);
        sViewsWithIds.put(R.id.w7k, 4);
        sViewsWithIds.put(R.id.xt, 5);
        sViewsWithIds.put(R.id.dt3, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Begins with all bits set, so a pending binding is reported until the first executeBindings
     * clears it; access is synchronized on this.
     */
    private long dirtyFlags = -1;

    public PanelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View view) {
        this(
                bindingComponent,
                view,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        7,
                        includes,
                        sViewsWithIds
                )
        );
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 内部构造函数。
     *
     * @param bindingComponent DataBinding 组件
     * @param view 布局根视图
     * @param bindings 子视图数组
     */
    private PanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: R.id.xt maps to slot 5,
        // which is passed second as a plain View, and slot 1 goes last as a ConstraintLayout. The
        // 0 means no local fields are observed.
        super(
                bindingComponent,
                view,
                0,
                (FrameLayout) bindings[3],
                (View) bindings[5],
                (ConstraintLayout) bindings[4],
                (AppCompatButton) bindings[6],
                (AppCompatImageButton) bindings[2],
                (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root at slot 0, before setRootTag
        // attaches this binding to the view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
