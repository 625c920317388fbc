package app.plan.edit.week;

import app.wheelview.listener.ListObserver;

/**
 * Keeps only the picker fragment it was created for.
 */
public final class WheelSelectListener implements ListObserver {

    public final WheelPickerFragment fragment;

    public WheelSelectListener(WheelPickerFragment fragment) {
        this.fragment = fragment;
    }
}
