/*
 * Holds the agreement sheet's views and a LinkedTextViewModel, and keeps three of them in step
 * with the model's LiveData texts. setViewModel marks the binding dirty and requests a rebind.
 * executeBindings then registers each LiveData in its own local-field slot (0 banner, 1 terms, 2
 * privacy) and copies its current value into the matching TextView. When a registered LiveData
 * changes, onFieldChange marks the binding dirty again, which leads to another executeBindings.
 * The framework observes LiveData only after a lifecycle owner has been set on the binding, so
 * live updates depend on the caller doing that.
 */
package app.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.main.settings.agreement.LinkedTextViewModel;

import com.almighty.expert.R;

/**
 * Binding of layout view_model_sheet, the agreement sheet: its three texts follow the view model's banner,
 * terms and privacy texts; the two lists, the buttons and the progress shown while the sheet closes.
 */
public final class ViewModelSheetBinding extends ViewDataBinding {
    public final TextView bannerText;
    public final TextView linkText;
    public final TextView privacyText;
    public final RecyclerView summaryRecycler;
    public final RecyclerView itemRecycler;
    public final View confirmButton;
    public final View cancelButton;
    /**
     * Wrapper around the ProgressBar; nothing in this binding hides the bar again once shown.
     */
    public final Progress progressView;
    private LinkedTextViewModel viewModel;
    private boolean dirty = true;

    /** The progress of the sheet's confirm step, hidden until {@link #startLoading()}. */
    public static final class Progress {
        public final ProgressBar view;

        Progress(ProgressBar view) {
            this.view = view;
        }

        public void startLoading() {
            view.setVisibility(View.VISIBLE);
        }
    }

    public ViewModelSheetBinding(Object bindingComponent, View root) {
        // Three local fields, one per LiveData slot that bind uses, so the slot indexes must stay
        // in the range 0 to 2.
        super(bindingComponent, root, 3);
        bannerText = root.findViewById(R.id.banner_text);
        linkText = root.findViewById(R.id.link_text);
        privacyText = root.findViewById(R.id.privacy_text);
        summaryRecycler = root.findViewById(R.id.summary_recycler);
        itemRecycler = root.findViewById(R.id.item_recycler);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        // The cast means the view with this id must be a ProgressBar, or construction throws
        // ClassCastException.
        progressView = new Progress((ProgressBar) root.findViewById(R.id.progress_view));
        setRootTag(root);
    }

    public static ViewModelSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_model_sheet, parent, attachToParent);
        return new ViewModelSheetBinding(null, root);
    }

    public LinkedTextViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(LinkedTextViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variableId is accepted for a LinkedTextViewModel; null is refused, so this path
        // cannot clear the model.
        if (value instanceof LinkedTextViewModel) {
            setViewModel((LinkedTextViewModel) value);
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
        // The flag is cleared before binding, so a field change during the pass marks the binding
        // dirty again rather than being lost.
        dirty = false;
        LinkedTextViewModel vm = viewModel;
        // With no view model, null is registered, which drops any earlier observation in that
        // slot, and the text is set to empty.
        bind(0, vm == null ? null : vm.getBannerText(), bannerText);
        bind(1, vm == null ? null : vm.getTermsText(), linkText);
        bind(2, vm == null ? null : vm.getPrivacyText(), privacyText);
    }

    private void bind(int field, LiveData<CharSequence> data, TextView view) {
        // Registering a different LiveData in a slot replaces the old one, so after a view model
        // swap, changes in the old model no longer reach the views.
        updateLiveDataRegistration(field, data);
        // getValue() is null until the LiveData is first set, and TextView shows null as empty
        // text.
        view.setText(data == null ? null : data.getValue());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any slot rebinds all three texts; returning true tells the framework to
        // schedule executeBindings.
        dirty = true;
        return true;
    }
}
