package app.base.mvvm.page;

import androidx.lifecycle.ViewModel;

/** ViewModel base of the charging-timer pages (the one {@link BaseFragment#createViewModel()} returns). */
public abstract class BaseViewModel extends ViewModel {
}
