/*
 * Owns a single java.util.Timer that periodically flushes records stored in DeviceDatabase, using
 * an interval taken from SdkParams. cancelTimer stops it and startTimer schedules it again.
 */
package app.analytics;

import app.assets.crypto.Logger;
import app.device.db.DeviceDatabase;
import app.network.SdkParams;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.util.Timer;
import java.util.TimerTask;

public class ReportScheduler {
    private static ReportScheduler instance;
    private Timer timer;

    private ReportScheduler() {
        if (timer == null) {
            timer = new Timer();
        }
    }

    public static ReportScheduler getInstance() {
        if (instance == null) {
            instance = new ReportScheduler();
        }
        return instance;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot take new tasks, so clearing the field makes startTimer
            // build a fresh one.
            timer = null;
        }
    }

    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // The interval is in seconds and is multiplied by 1000 to get milliseconds; the first
        // flush waits one full interval. A zero or negative interval makes Timer.schedule throw
        // IllegalArgumentException. A second call without cancelTimer adds another task.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.info(TextDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 205));
                //每隔一段时间就执行一次
                DeviceDatabase.getInstance().flushRecords();
            }
        }, SdkParams.getInstance().getInterval() * 1000, SdkParams.getInstance().getInterval() * 1000);
    }
}
