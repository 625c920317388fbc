package app.core.engine.base;

import androidx.lifecycle.ViewModel;

/** ViewModel base of the charging-theme screen (the one {@link BaseFragment#createViewModel()} returns). */
public abstract class BaseViewModel extends ViewModel {
}
