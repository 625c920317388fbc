package app.coroutine.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** ViewModel base of the page-selection screens (selection state, selectable pages). */
public abstract class BaseViewModel extends ViewModel {
}
