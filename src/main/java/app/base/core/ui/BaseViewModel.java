package app.base.core.ui;

import androidx.lifecycle.ViewModel;

/**
 * Base of the plan screens' view models (the one each BaseFragment creates).
 */
public abstract class BaseViewModel extends ViewModel {
}
