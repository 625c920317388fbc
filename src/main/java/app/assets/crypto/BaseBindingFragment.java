/*
 * Keeps one shared clock that can be corrected by SNTP. syncTime tries each configured server on a
 * background task and, on the first success, stores the elapsed-realtime tick together with a
 * corrected wall-clock time. currentDate then moves forward from that pair using the monotonic
 * elapsed clock, and it falls back to system time until a sync has happened. getInstance creates
 * the single instance lazily on first use.
 */
package app.assets.crypto;

import android.os.SystemClock;

import app.network.TaskExecutor;
import app.util.text.codec.impl.TextDecoder;

import java.util.Date;

public class BaseBindingFragment {

    private String servers[] = SntpServers.fromSettings();

    public static String TAG = "DNTimeUtils";
    public boolean synced = false;

    private static BaseBindingFragment instance;

    public static BaseBindingFragment getInstance() {
        if (instance == null) {
            instance = new BaseBindingFragment();
        }

        return instance;
    }

    /**
     * These two fields are written together on a successful sync; elapsedAtSync staying 0 marks
     * the unsynced state.
     */
    private long elapsedAtSync;
    private long wallClockAtSync;

    // 현재 시간
    public Date currentDate() {

        long elapsedNow = SystemClock.elapsedRealtime();

        // Unsynced case: elapsedNow and the second elapsedRealtime() call almost cancel, so the
        // result is effectively System.currentTimeMillis().
        if (elapsedAtSync == 0) {
            long wallClockNow = System.currentTimeMillis() - SystemClock.elapsedRealtime() + elapsedNow;
            Date now = new Date(wallClockNow);
            return now;
        } else {
            // If the sync stored elapsed 5000 and wall 1,000,000, then at elapsed 8000 this
            // returns 1,003,000 whatever the system clock has since been set to.
            long wallClockNow = elapsedNow - elapsedAtSync + wallClockAtSync;
            Date now = new Date(wallClockNow);
            return now;
        }
    }


    public void syncTime() {

        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                SntpClient client = new SntpClient();
                for(String server : servers) {
                    // Each server gets a 30000 ms timeout, and servers are tried in order until
                    // one answers.
                    if(client.requestTime(server, 30000)) {

                        long offset = client.getNtpTime();
                        // This value is only logged; nothing else reads it.
                        long offsetDays = (offset + SystemClock.elapsedRealtime() - client.getResponseTicks()) / 1000L;
                        Logger.log(TAG, TextDecoder.decode(new byte[]{}, 173) + offsetDays);

                        elapsedAtSync = SystemClock.elapsedRealtime();
                        wallClockAtSync = System.currentTimeMillis() + client.getClockOffset();
                        synced = true;
                        break;
                    }
                }
            }
        });

    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
