package app.base.ui.mvvm;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that the charging and device screens' {@link BaseFragment}s create.
 */
public abstract class BaseViewModel extends ViewModel {
}
