package app.main.core.feature.options.config;

import app.core.main.screens.common.loading.BindingViewModelFragment;

/**
 * Base of the option screens loaded into a container: each names the screen it loads through
 * {@link #com()}, which is the title {@link BindingViewModelFragment} resolves.
 */
public abstract class BaseConfig extends BindingViewModelFragment {
    public abstract String com();

    @Override
    public String getScreenTitle() {
        return com();
    }
}
