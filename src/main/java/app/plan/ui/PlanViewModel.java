/*
 * Adds nothing to BaseViewModel; PlanFragment creates it as its scoped view model.
 */
package app.plan.ui;

import app.base.core.ui.BaseViewModel;

public final class PlanViewModel extends BaseViewModel {
}
