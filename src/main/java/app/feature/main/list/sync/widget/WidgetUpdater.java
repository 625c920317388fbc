/*
 * Drives the home-screen calendar widget through AppWidgetManager. It checks whether any
 * CalendarWidget instance is placed, asks the launcher to pin one, rebuilds each instance's views
 * and tells each instance its collection data changed. Every public method returns false below API
 * 26 without touching the manager. notifyDataChanged and update take their context from AppHolder,
 * while requestPin and isPinned use the caller's context. SyncTaskAction calls update and then
 * notifyDataChanged after a list fetch.
 */
package app.feature.main.list.sync.widget;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.feature.common.log.core.Logger;
import app.feature.common.log.level.kind.LogLevel;
import app.main.ui.home.widget.calendar.views.CalendarWidgetViews;
import app.core.text.codec.cipher.StringCipher;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;
import com.fenvaza.CalendarWidget;

public final class WidgetUpdater {

    public static final WidgetUpdater INSTANCE = new WidgetUpdater();
    public static final String NAME = StringCipher.decrypt(new byte[]{}, 224);

    private WidgetUpdater() {
    }

    /**
     * Returns true only when at least one widget id is bound to the component. A null id array, or
     * any exception from the manager, yields false; the exception is printed rather than rethrown.
     */
    private final boolean hasWidgets(AppWidgetManager appWidgetManager, ComponentName componentName) {
        try {
            int[] ids = appWidgetManager.getAppWidgetIds(componentName);
            if (ids != null) {
                return !((ids.length == 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private final AppWidgetManager widgetManager(Context context) {
        Object systemService = context.getSystemService(AppWidgetManager.class);
        return (AppWidgetManager) systemService;
    }

    /**
     * 通知Widget列表数据已变更
     * **/
    public final boolean notifyDataChanged() {
        // Starts true and is cleared only by an exception, so a null or empty id list still counts
        // as success.
        boolean z = true;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                AppWidgetManager appWidgetManager = widgetManager(AppHolder.INSTANCE.getContext());
                int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(AppHolder.INSTANCE.getContext(), CalendarWidget.class));
                if (ids != null) {
                    for (int i : ids) {
                        // Each id is told that the collection bound to view R.id.jxn changed,
                        // prompting that widget's collection adapter to reload its items.
                        appWidgetManager.notifyAppWidgetViewDataChanged(i, R.id.jxn);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                z = false;
            }
            return z;
        }
        return false;
    }

    /**
     * 请求在桌面添加Widget
     * **/
    public final boolean requestPin(Context context) {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager appWidgetManager = widgetManager(context);
            ComponentName componentName = new ComponentName(context, CalendarWidget.class);
            // A PendingIntent is built only when the launcher supports pin requests. Otherwise it
            // stays null, and the next check logs and returns false.
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 335544320);
            } else {
                pendingIntent = null;
            }
            if (pendingIntent == null) {
                Logger.logDefault(LogLevel.INFO, StringDecoder.decode(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 15), null, 4, null);
                return false;
            }
            // The result only says whether the request reached the launcher, not whether the user
            // placed the widget. It is logged and returned.
            boolean requestPinAppWidget = appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent);
            Logger.logDefault(LogLevel.INFO, StringDecoder.decode(new byte[]{}, 94), StringCipher.decrypt(new byte[]{}, 127) + requestPinAppWidget, null, 4, null);
            return requestPinAppWidget;
        }
        return false;
    }

    /**
     * 是否设置了Widget
     * **/
    public final boolean isPinned(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Unlike update and notifyDataChanged, this path absorbs exceptions inside hasWidgets,
            // which reports them as false.
            return hasWidgets(widgetManager(context), new ComponentName(context, CalendarWidget.class));
        }
        return false;
    }

    /**
     * 更新View
     * */
    public final boolean update() {
        // Uses the same success rule as notifyDataChanged: true unless an exception stops the
        // loop, even when no widgets exist.
        boolean z = true;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                AppWidgetManager appWidgetManager = widgetManager(AppHolder.INSTANCE.getContext());
                int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(AppHolder.INSTANCE.getContext(), CalendarWidget.class));
                if (ids != null) {
                    for (int i : ids) {
                        // A new CalendarWidgetViews is built and filled for each id, so every
                        // widget receives its own views object rather than a shared one.
                        CalendarWidgetViews views = new CalendarWidgetViews();
                        views.update();
                        appWidgetManager.updateAppWidget(i, views);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                z = false;
            }
            return z;
        }
        return false;
    }


}
