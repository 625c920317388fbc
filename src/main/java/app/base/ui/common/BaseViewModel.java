package app.base.ui.common;

/**
 * ViewModel base of the charge-progress screens (the one {@link BaseFragment#createViewModel()} returns); the
 * charging screens share one view model, so this is the charging-theme base under the name these screens use.
 */
public abstract class BaseViewModel extends app.core.engine.base.BaseViewModel {
}
