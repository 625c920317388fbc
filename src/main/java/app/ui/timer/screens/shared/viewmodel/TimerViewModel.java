package app.ui.timer.screens.shared.viewmodel;

import app.base.mvvm.page.BaseViewModel;

/** View model of the charging-timer pages (welcome, list, footer); the pages keep no state in it. */
public final class TimerViewModel extends BaseViewModel {
}
