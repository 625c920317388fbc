/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.plan.edit;

import app.base.core.ui.BaseViewModel;

public final class PlanEditor extends BaseViewModel {}
