package app.ui.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.NoVariableBinding;

import app.feature.home.widget.clock.ClockWidget;

import com.almighty.expert.R;

/**
 * Binding of the weather hint page (layout weather2_hint): its menu icon, hint text, today's
 * weather row (icon and temperature range) and the clock view model it is bound to.
 */
public final class ResultCallback extends NoVariableBinding {
    public final ImageView menuIcon;
    public final TextView hintText;
    public final View repository;
    public final ImageView companion;
    public final TextView viewModelLazy;

    private ClockWidget viewModel;

    private ResultCallback(View root) {
        super(null, root, 0);
        this.menuIcon = root.findViewById(R.id.weather2_hint_menu);
        this.hintText = root.findViewById(R.id.weather2_hint_text);
        this.repository = root.findViewById(R.id.weather2_hint_today);
        this.companion = root.findViewById(R.id.weather2_hint_icon);
        this.viewModelLazy = root.findViewById(R.id.weather2_hint_range);
    }

    public static ResultCallback inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultCallback(inflater.inflate(R.layout.weather2_hint, parent, attachToParent));
    }

    public void setViewModel(ClockWidget viewModel) {
        this.viewModel = viewModel;
    }

    public ClockWidget getViewModel() {
        return viewModel;
    }
}
