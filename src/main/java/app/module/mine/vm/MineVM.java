package app.module.mine.vm;

import app.common.base.mvvm.BaseViewModel;

/** ViewModel of the "mine" page; the page keeps no state of its own. */
public final class MineVM extends BaseViewModel {
}
