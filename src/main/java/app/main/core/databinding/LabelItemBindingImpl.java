/*
 * Binds a CodedLabel to an icon and a text view inside a ConstraintLayout card. Callers set the
 * label either by setVariable with BR.label or directly by setLabel. Either path stores the value,
 * marks bit 0 dirty, notifies observers and requests a rebind. Later, executeBindings takes the
 * flags and clears them under the lock. It then reads the icon resource and text from the label
 * and writes them to the views when bit 0 or bit 1 is set.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.main.BR;
import app.feature.main.settings.agreement.CodedLabel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelItemBindingImpl extends LabelItemBinding
        {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private final ConstraintLayout cardLayout;

    /**
     * With no id map, mapBindings finds all three views by their binding tags: slot 0 is the card,
     * slot 1 the icon and slot 2 the label text.
     */
    private static final SparseIntArray viewIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2.
     */
    private long dirtyFlags = -1;

    public LabelItemBindingImpl(DataBindingComponent componentBinding, View root) {
        this(componentBinding, root, mapBindings(componentBinding, root, 3, includes, viewIds));
    }

    private LabelItemBindingImpl(DataBindingComponent componentBinding, View root, Object[] bindings) {
        super(componentBinding, root, 0
            , (ImageView)bindings[1]
            , (TextView)bindings[2]
            );
        this.iconView.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.labelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 1, the full-rebind bit, which the 0x3 mask in executeBindings
                // still catches even when no label was set.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((CodedLabel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(CodedLabel label) {
        this.label = label;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; for example, 2 becomes 3 and both reasons reach
            // the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setLabel that runs during the
            // rest of this method sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imageRes = 0;
        String text = null;
        CodedLabel label = this.label;

        // bit 0: label changed, bit 1: full rebind requested
        long dirtyFlagsAnd0x3L = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd0x3L != 0) {



                // With a null label, imageRes stays 0 and text stays null, so the icon's image and
                // the label's text are cleared.
                if (label != null) {
                    // read label.code
                    imageRes = label.getCode();
                    // read label.label
                    text = label.getLabel();
                }
        }
        if (dirtyFlagsAnd0x3L != 0) {

            // Example: after setLabel, dirtyFlags is 1, and 1 & 0x3 = 1 is nonzero, so both views
            // are updated.
            this.iconView.setImageResource(imageRes);
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }
}
