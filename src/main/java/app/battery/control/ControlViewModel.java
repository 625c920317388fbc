package app.battery.control;

import app.base.core.ui.BaseViewModel;

/** ViewModel of {@link ControlFragment}; the screen keeps its state in its adapter. */
public final class ControlViewModel extends BaseViewModel {
}
