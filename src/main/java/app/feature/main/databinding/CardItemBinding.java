/*
 * Holds the views of one agreement-sheet card and the CardItem shown in them. setItem or
 * setVariable stores the item, marks the binding dirty and asks for a rebind. The framework then
 * runs executeBindings, which copies the item's icon, title and description into the views and
 * clears the flag that hasPendingBindings reports.
 */
package app.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.main.settings.agreement.CardItem;

import com.almighty.expert.R;

/** Binding of layout card_item: one card of the agreement sheet, its icon, title and description. */
public final class CardItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    private CardItem item;
    /**
     * Starts true so the first pass after inflation binds whatever item has been set by then.
     */
    private boolean dirty = true;

    public CardItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        icon = root.findViewById(R.id.card_item_icon);
        title = root.findViewById(R.id.card_item_title);
        description = root.findViewById(R.id.card_item_description);
        setRootTag(root);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CardItemBinding(null, inflater.inflate(R.layout.card_item, parent, attachToParent));
    }

    public void setItem(CardItem item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any CardItem is taken whatever the variableId; any other value, null included, is
        // refused with false.
        if (value instanceof CardItem) {
            setItem((CardItem) value);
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
        // With no item, the views keep the layout's own content, but the flag is still cleared.
        if (item != null) {
            icon.setImageResource(item.getIconRes());
            title.setText(item.getTitle());
            description.setText(item.getDescription());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
