package app.base.ui.mvvm;

/**
 * ViewModel base of the charging screens; the progress and theme screens take the same view model under their
 * own base names, hence the supertype.
 */
public abstract class BaseObserver extends app.base.ui.common.BaseViewModel {
}
