package com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.feature.main.list.sync.widget.WidgetUpdater;

import com.app.content.api.model.PickerState;
import com.fenvaza.CalendarWidget;

/**
 * Target of the calendar widget's refresh button: redraws the widget and its note list from the
 * widget's current state.
 */
public final class WidgetActionReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion();

    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetUpdater.INSTANCE.update();
        WidgetUpdater.INSTANCE.notifyDataChanged();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The state the widget shows (title, subtitle, note items). */
        public PickerState getState() {
            return CalendarWidget.actions.getState();
        }
    }
}
