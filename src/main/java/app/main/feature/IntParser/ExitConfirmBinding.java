package app.main.feature.IntParser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feature.main.settings.agreement.LinkedTextViewModel;

import com.almighty.expert.R;

/**
 * Binding of layout settings_exit_confirm, the agreement dialog: the banner, terms and privacy texts follow the
 * view model's texts; the two buttons; the banner's progress, shown by {@link Banner#playEntrance()} while the
 * dialog closes.
 */
public final class ExitConfirmBinding extends ViewDataBinding {
    public final Banner bannerText;
    public final TextView termsView;
    public final TextView privacyView;
    public final View confirmButton;
    public final View cancelButton;
    private LinkedTextViewModel viewModel;
    private boolean dirty = true;

    /** The banner text and the progress shown under it once the user confirms. */
    public static final class Banner {
        public final TextView view;
        public final ProgressBar progress;

        Banner(TextView view, ProgressBar progress) {
            this.view = view;
            this.progress = progress;
        }

        public void playEntrance() {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public ExitConfirmBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 3);
        bannerText = new Banner((TextView) root.findViewById(R.id.settings_exit_banner),
                (ProgressBar) root.findViewById(R.id.settings_exit_progress));
        termsView = root.findViewById(R.id.settings_exit_terms);
        privacyView = root.findViewById(R.id.settings_exit_privacy);
        confirmButton = root.findViewById(R.id.settings_exit_confirm);
        cancelButton = root.findViewById(R.id.settings_exit_cancel);
        setRootTag(root);
    }

    public static ExitConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_exit_confirm, parent, attachToParent);
        return new ExitConfirmBinding(null, root);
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
        dirty = false;
        LinkedTextViewModel vm = viewModel;
        bind(0, vm == null ? null : vm.getBannerText(), bannerText.view);
        bind(1, vm == null ? null : vm.getTermsText(), termsView);
        bind(2, vm == null ? null : vm.getPrivacyText(), privacyView);
    }

    private void bind(int field, LiveData<CharSequence> data, TextView view) {
        updateLiveDataRegistration(field, data);
        view.setText(data == null ? null : data.getValue());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }
}
