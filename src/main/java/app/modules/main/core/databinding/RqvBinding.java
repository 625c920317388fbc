package app.modules.main.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.module.feature.home.databinding.EventLogger;

import com.almighty.expert.R;

/**
 * Binding of layout rqv, as the mapper app.modules.main.core.KsSplashAgent creates it: the expert content host
 * (app.module.feature.home.expert.ExpertFragment) reads its placeholder view.
 */
public class RqvBinding extends EventLogger {
    public RqvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.expert_placeholder));
    }
}
