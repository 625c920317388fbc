package EvreZa.iLiIiILIL.ILlI1I1Ill1IL.iIllLII1LL.I1LIliLliLIl.iiliLlL11LI.ILlI1I1Ill1IL;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import app.feature.main.list.sync.Timestamp;

import com.fenvaza.CalendarWidget;

/**
 * Wakes the calendar widget up periodically: an alarm broadcast to CalendarWidget, whose onReceive
 * refreshes the widget and sets the next alarm. Started when the first widget is placed, stopped
 * when the last one goes.
 */
public final class UpdateScheduler {
    public static final UpdateScheduler INSTANCE = new UpdateScheduler();
    /** The refresh action CalendarWidget.onReceive checks (the same hidden string). */
    public static final String ACTION_REFRESH = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 148);

    private UpdateScheduler() {
    }

    private PendingIntent refreshIntent(Context context) {
        Intent intent = new Intent(context, CalendarWidget.class).setAction(ACTION_REFRESH);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** First refresh right away, then one per sync interval. */
    public final void schedule() {
        refresh(0L);
    }

    /** Sets the next refresh delayMillis from now, replacing a pending one. */
    public final void refresh(long delayMillis) {
        Context context = AppHolder.INSTANCE.getContext();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis, refreshIntent(context));
    }

    /** Kotlin default-argument bridge: bit 1 of mask = the sync interval (Timestamp) as delay. */
    public static void refresh$default(UpdateScheduler scheduler, long delayMillis, int mask, Object marker) {
        if ((mask & 1) != 0) {
            delayMillis = Timestamp.getInstance().getIntervalMillis();
        }
        scheduler.refresh(delayMillis);
    }

    public final void cancel() {
        Context context = AppHolder.INSTANCE.getContext();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(refreshIntent(context));
    }
}
