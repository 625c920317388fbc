package app.common.base.mvvm;

import androidx.lifecycle.ViewModel;

/** ViewModel base of the pages built on {@link BaseFragment} (the one its createViewModel() returns). */
public abstract class BaseViewModel extends ViewModel {
}
