/*
 * Concrete binding for FrameLayoutBinding that finds its root and two child views by id in a
 * single mapBindings pass and passes the children up. The private constructor stores this binding
 * on the root view and calls invalidateAll, so a rebind is requested as soon as the object is
 * built. executeBindings then only resets the dirty flag, because nothing is bound.
 */
package app.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

/**
 * FrameLayoutBinding 的 DataBinding 实现类。
 *
 * @see FrameLayoutBinding 绑定类
 */
public class FrameBindingImpl extends FrameLayoutBinding {

    // 当前布局无 include 内容
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    // 子视图 ID 到绑定数组索引的映射
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.h5f fills slot 1 and R.id.xof fills slot 2, which is why mapBindings is given an
        // array of 3, with the root at slot 0.
        sViewsWithIds.put(R.id.h5f, 1);
        sViewsWithIds.put(R.id.xof, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public FrameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View view) {
        this(
                bindingComponent,
                view,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        3,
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
        // Sets a single dirty bit under the lock, then requestRebind asks the library to schedule
        // executeBindings, which resets the flag to 0.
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
    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                // → binding.frameLayout
                (FrameLayout) bindings[1],
                // → binding.imageView
                (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to place the root at slot 0;
        // setRootTag then attaches this binding to the view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered 0 local fields, so there is never a
        // field change to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }
}
