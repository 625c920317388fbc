/*
 * Acts as a home-screen app widget provider that logs each lifecycle callback, starts the update
 * scheduler when enabled and cancels it when disabled, and rebuilds the views of every widget
 * instance on update. Shared picker state lives in one static AtomicReference, reached through the
 * nested WidgetActions instance, which recreates the state if the reference holds null. When one
 * specific broadcast action arrives, empty item state sets the state value to 1 and pushes an
 * update and a data-changed notice, and then a scheduler refresh is requested in every case.
 */
package com.fenvaza;

import EvreZa.iLiIiILIL.ILlI1I1Ill1IL.iIllLII1LL.I1LIliLliLIl.iiliLlL11LI.ILlI1I1Ill1IL.UpdateScheduler;
import app.main.ui.home.widget.calendar.views.CalendarWidgetViews;
import app.feature.main.list.sync.widget.WidgetUpdater;
import com.app.content.api.model.PickerState;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.sdk.feed.source.model.Item;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CalendarWidget extends AppWidgetProvider {

    /**
     * Single shared instance built in the static initializer; outside code reads and changes the
     * picker state through it.
     */
    public static final WidgetActions actions;

    /**
     * Holds the one PickerState the widget shares; getState puts a new one in if this holds null.
     */
    private static final AtomicReference<PickerState> stateRef;

    public static final String KEY_WIDGET_STATE = app.util.text.codec.impl.TextDecoder.decode(new byte[]{},234);

    public static final String KEY_WIDGET_ITEMS = app.util.text.codec.impl.TextDecoder.decode(new byte[]{},154);

    public static final String KEY_WIDGET_TITLE = com.strings.codec.StringDecoder.decode(new byte[]{}, 152);

    /**
     * Returns a raw type, so callers must cast, as getState does.
     */
    public static final AtomicReference getStateRef() {
        return stateRef;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        LogWriter.logDefault(AppSettings.instance, com.strings.codec.StringDecoder.decode(new byte[]{},18), com.strings.codec.StringDecoder.decode(new byte[]{}, 74), null, 4, null);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogWriter.logDefault(AppSettings.instance, com.strings.codec.StringDecoder.decode(new byte[]{},224), com.strings.codec.StringDecoder.decode(new byte[]{}, 214), null, 4, null);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogWriter.logDefault(AppSettings.instance, app.util.text.codec.impl.TextDecoder.decode(new byte[]{},214), com.strings.codec.StringDecoder.decode(new byte[]{}, 95), null, 4, null);
        // Android calls onDisabled once the last instance of this widget is removed, so scheduled
        // updates stop with it.
        UpdateScheduler.INSTANCE.cancel();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogWriter.logDefault(AppSettings.instance, com.strings.codec.StringDecoder.decode(new byte[]{},27), com.strings.codec.StringDecoder.decode(new byte[]{},186), null, 4, null);
        // Counterpart of onDisabled: Android calls this when the first instance is placed, so
        // scheduling starts.
        UpdateScheduler.INSTANCE.schedule();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The super call and the early returns come before logging, so only intents that carry an
        // action are logged or handled.
        super.onReceive(context, intent);
        if(context == null) {
            return;
        }
        if(intent == null) {
            return;
        }
        String action = intent.getAction();
        if(action == null) {
            return;
        }
        LogWriter.logDefault(AppSettings.instance, com.strings.codec.StringDecoder.decode(new byte[]{},139), Intrinsics.stringPlus(app.util.text.codec.impl.TextDecoder.decode(new byte[]{},105), action), null, 4, null);
        // Only this one action drives a refresh; any other action is just logged.
        if(Intrinsics.areEqual(action, app.util.text.codec.impl.TextDecoder.decode(new byte[]{},148))) {
            WidgetActions widgetActions = CalendarWidget.actions;
            Collection items = widgetActions.getState().getItems();
            // Null items count as empty: null or an empty list leaves noItems true, while a
            // one-item list sets it false.
            boolean noItems = true;
            if(items != null) {
                if(!items.isEmpty()) {
                    noItems = false;
                }
            }

            if(noItems) {
                // With nothing to show, the state value is set to 1 before the updater redraws and
                // reports changed data.
                widgetActions.setInterval(1);
                WidgetUpdater refresher = WidgetUpdater.INSTANCE;
                refresher.update();
                refresher.notifyDataChanged();
            }

            // Runs for the matching action whether or not items were empty; mask 1 makes the
            // scheduler use its default delay instead of the 0L passed.
            UpdateScheduler.refresh$default(UpdateScheduler.INSTANCE, 0L, 1, null);
        }

    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        LogWriter.logDefault(AppSettings.instance, app.util.text.codec.impl.TextDecoder.decode(new byte[]{},147), app.util.text.codec.impl.TextDecoder.decode(new byte[]{},80), null, 4, null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogWriter.logDefault(AppSettings.instance, com.strings.codec.StringDecoder.decode(new byte[]{},87), com.strings.codec.StringDecoder.decode(new byte[]{},58), null, 4, null);
        // Logging happens before these checks, so calls with null arguments are still logged.
        if(context == null) {
            return;
        }
        if(appWidgetManager == null) {
            return;
        }
        if(appWidgetIds == null) {
            return;
        }
        int[] ids = appWidgetIds;
        int index = 0;

        // Each widget id gets its own freshly built view set, filled by update() before it is
        // handed to the manager; an empty id array updates nothing.
        for(int count = appWidgetIds.length; index < count; ++index) {
            int appWidgetId = ids[index];
            CalendarWidgetViews views = new CalendarWidgetViews();
            views.update();
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

    }

    static {
        actions = new WidgetActions(null);
        stateRef = new AtomicReference<>(new PickerState());
    }

    /**
     * Holds no state of its own; every call goes to the object held in stateRef.
     */
    public static final class WidgetActions {
        private WidgetActions() {}

        // Recreates the shared state if the reference was cleared.
        public final PickerState getState() {
            PickerState state = (PickerState) CalendarWidget.getStateRef().get();
            if (state == null) {
                state = new PickerState();
                CalendarWidget.getStateRef().set(state);
            }

            return state;
        }

        public final void submitItems(List<? extends Item> items) {
            this.getState().setItems(items);
        }

        public final void setInterval(int interval) {
            this.getState().setState(interval);
        }

        public final void setLabel(String label) {
            // A null label is stored as an empty string, so the title is never set to null.
            this.getState().setTitle((label == null)?

                                             "":label);
        }

        /**
         * Lets the outer class build the instance even though the no-argument constructor is
         * private; the marker argument is ignored.
         */
        public WidgetActions(DefaultConstructorMarker marker) {
            this();
        }
    }
}
