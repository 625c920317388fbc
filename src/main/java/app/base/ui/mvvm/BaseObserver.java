package app.base.ui.mvvm;

import androidx.lifecycle.ViewModel;

/** ViewModel base of the charging screens. */
public abstract class BaseObserver extends ViewModel {
}
