/*
 * Concrete binding that finds ten views of its layout in one tree walk, hands nine of them to
 * CardListBindingBase and keeps the root itself. The public constructor has mapBindings fill an
 * array using sViewsWithIds. The private constructor then casts each slot to the base
 * constructor's parameter type, stores this binding on the root view and requests a first rebind.
 * No variables or observed fields are handled, so executeBindings only clears the dirty flag.
 */
package app.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

/**
 * CardListBindingBase 的 DataBinding 实现类。
 */
public class CardListBindingImpl extends CardListBindingBase {

    // 当前布局无 include 内容
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    // 子视图 ID 到绑定数组索引的映射
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put assigns an id to a slot of the array that mapBindings fills; slot 0 holds the
        // root view, so the ids start at 1.
        sViewsWithIds.put(R.id.ljw, 1);
        sViewsWithIds.put(R.id.kvt, 2);
        sViewsWithIds.put(R.id.vpq, 3);
        sViewsWithIds.put(R.id.bcg, 4);
        sViewsWithIds.put(R.id.vpg, 5);
        sViewsWithIds.put(R.id.bxc, 6);
        sViewsWithIds.put(R.id.zt2, 7);
        sViewsWithIds.put(R.id.ogq, 8);
        sViewsWithIds.put(R.id.pp9, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; every read and write is synchronized on this.
     */
    private long dirtyFlags = -1;

    public CardListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 10 is the root slot plus the nine registered ids, so slot 9 is the
        // highest index the private constructor may read.
        this(
                bindingComponent,
                view,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        10,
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
    private CardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the view
        // with R.id.pp9 sits in slot 9 and is passed second as a Button. The 0 is the number of
        // observed local fields, which is why onFieldChange never reacts.
        super(
                bindingComponent,
                view,
                0,
                (CardView) bindings[1],
                (Button) bindings[9],
                (TextView) bindings[8],
                (ImageView) bindings[5],
                (CardView) bindings[4],
                (CardView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings place the root at slot 0; setRootTag then stores
        // this binding on the view so DataBindingUtil can find it from there.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableProcessed = true;
        return variableProcessed;
    }
}
