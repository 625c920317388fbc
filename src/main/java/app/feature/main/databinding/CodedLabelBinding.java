/*
 * Holds the views of one agreement-sheet summary line and the CodedLabel shown in them. setItem or
 * setVariable stores the label, marks the binding dirty and requests a rebind. executeBindings
 * then shows the label's code as the icon and its text in the TextView, and clears the flag read
 * by hasPendingBindings.
 */
package app.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.main.settings.agreement.CodedLabel;

import com.almighty.expert.R;

/** Binding of layout coded_label: one summary line of the agreement sheet, its icon (the label's code) and text. */
public final class CodedLabelBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    private CodedLabel item;
    /**
     * True from construction, so the first framework pass always binds.
     */
    private boolean dirty = true;

    public CodedLabelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        icon = root.findViewById(R.id.coded_label_icon);
        label = root.findViewById(R.id.coded_label_text);
        setRootTag(root);
    }

    public static CodedLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CodedLabelBinding(null, inflater.inflate(R.layout.coded_label, parent, attachToParent));
    }

    public void setItem(CodedLabel item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only CodedLabel values are accepted, whatever the variableId; null returns false and
        // leaves the stored item unchanged.
        if (value instanceof CodedLabel) {
            setItem((CodedLabel) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null item leaves both views as inflated, while the flag is still cleared.
        if (item != null) {
            // The code is passed straight to setImageResource, so it has to be a drawable resource
            // id.
            icon.setImageResource(item.getCode());
            label.setText(item.getLabel());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
