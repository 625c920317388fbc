/*
 * Tracks analytics activity through one shared instance and forwards log names, with optional
 * parameter maps, to two reporting back ends. recordRequest counts accepted names in a
 * sixty-second window and sends a throttle report when more than 100 arrive within it. trackEvent
 * counts events, reports bursts of rapid calls and fixed counter milestones, and marks accepted
 * names as errors in a sixteen-slot ring of outcomes, while recordEvent marks them as non-errors.
 * Both update errorCount under a lock on that ring, and six error slots trigger a blocked report
 * and a reset of the ring.
 */
package app.core.manager.events;

import android.text.TextUtils;

import com.talnotro.DeviceInfoUtils;
import com.stub.EventReporter;
import com.strings.codec.StringDecoder;

import ad.sdk.bridge.StatsLogger;
import app.assets.crypto.Logger;
import app.singleton.SingletonBase;
import app.core.text.codec.cipher.StringCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RateLimitedLogger extends SingletonBase {
    private static final int MILESTONE_20 = 20;
    private static final int MILESTONE_30 = 30;
    private static final int MILESTONE_40 = 40;
    private static final int MILESTONE_50 = 50;
    private static final int STATE_URL = 1;
    private static final int STATE_ERROR = 2;
    private static final int RING_SIZE = 16;
    private static final int SUSPICIOUS_THRESHOLD = 6;
    private static final long RATE_WINDOW_MS = 60000;
    private static final long PATTERN_INTERVAL_MS = 180L;
    private static final int PATTERN_MAX_BUFFER = 9;
    private static final RateLimitedLogger instance = new RateLimitedLogger();

    // Ring buffer of the last RING_SIZE outcomes (STATE_URL or STATE_ERROR)
    private final int[] recentStates;
    private int ringIndex;
    /**
     * Equals the number of ring slots holding STATE_ERROR, because every write adjusts it by
     * comparing the slot's old value with the new one.
     */
    private int errorCount;

    private long windowStart;
    private int windowCount;
    /**
     * Only ever incremented, so each milestone case in logMilestones matches on a single call.
     */
    private int eventCount;
    /**
     * Counts only the trackEvent calls whose name equals one fixed string.
     */
    private int milestoneCount;
    /**
     * Holds up to PATTERN_MAX_BUFFER elapsed-realtime timestamps, oldest first.
     */
    private ArrayList<Long> recentTimes;

    /**
     * Rejects null or empty names and any name whose lowercase form contains one of three fixed
     * substrings. Only accepted names reach the rate window and the outcome ring.
     */
    private boolean isAllowed(String str) {
        if (TextUtils.isEmpty(str)) return false;
        String target = str.toLowerCase();
        return !target.contains(StringCipher.decode(new byte[]{}, 164)) &&
                !target.contains(StringCipher.decode(new byte[]{}, 32)) &&
                !target.contains(StringDecoder.decode(new byte[]{}, 22));
    }

    public RateLimitedLogger() {
        recentStates = new int[RING_SIZE];
        recentTimes = new ArrayList<>();
    }

    /**
     * Returns the shared instance. The public constructor still lets callers create others with
     * their own separate counters.
     */
    public static RateLimitedLogger getInstance2() {
        return instance;
    }

    private void reportBlocked() {
        log(StringCipher.decode(new byte[]{}, 243));
        Logger.info(StringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 248));
    }

    private void reportThrottled() {
        log(StringCipher.decode(new byte[]{}, 85));
        Logger.info(StringCipher.decode(new byte[]{}, 184), StringCipher.decode(new byte[]{}, 142));
    }

    /**
     * A null map sends the name through StatsLogger.reportName rather than reportEvent.
     */
    public void log(String str) {
        logInternal(str, null);
    }

    public void logMilestones() {
        switch (eventCount) {
            case MILESTONE_20:
                log(StringDecoder.decode(new byte[]{}, 106));
                break;
            case MILESTONE_30:
                log(StringCipher.decode(new byte[]{}, 117));
                break;
            case MILESTONE_40:
                log(StringCipher.decode(new byte[]{}, 238));
                break;
            case MILESTONE_50:
                log(StringCipher.decode(new byte[]{}, 46));
                break;
        }
        switch (milestoneCount) {
            case 10:
                log(StringDecoder.decode(new byte[]{}, 47));
                break;
            case 20:
                log(StringDecoder.decode(new byte[]{}, 197));
                break;
            case 30:
                log(StringDecoder.decode(new byte[]{}, 37));
                break;
        }
    }

    public void recordRequest(String str) {
        if (!isAllowed(str)) return;
        Logger.debug(StringDecoder.decode(new byte[]{}, 88), StringCipher.decode(new byte[]{}, 68) + windowCount + StringDecoder.decode(new byte[]{}, 178) + windowStart);
        long now = DeviceInfoUtils.getElapsedRealtime();
        long timeDiff = now - windowStart;
        // A negative difference also restarts the window. Example: windowStart 0 and now 90000
        // gives 90000 > 60000, so the window starts at now and this call counts as 1.
        if (timeDiff > RATE_WINDOW_MS || timeDiff < 0) {
            windowStart = DeviceInfoUtils.getElapsedRealtime();
            windowCount = 0;
        }
        windowCount++;
        // The 101st accepted call inside one window reports and resets the count, so another 101
        // calls are needed before the next report.
        if (windowCount > 100) {
            windowStart = DeviceInfoUtils.getElapsedRealtime();
            windowCount = 0;
            reportThrottled();
        }
    }

    public void recordEvent(String str) {
        if (!isAllowed(str)) return;
        synchronized (recentStates) {
            Logger.debug(StringDecoder.decode(new byte[]{}, 144), StringCipher.decode(new byte[]{55, 89, 76, 117, 105, 118, 97, 110, 120, 122, 57, 51, 100, 68, 71, 73, 52, 73, 113, 76, 99, 74, 108, 105, 113, 52, 56, 112, 87, 47, 112, 82, 72, 117, 51, 56, 52, 104, 47, 84, 90, 84, 107, 90, 70, 72, 89, 61, 10}, 76) + ringIndex + StringCipher.decode(new byte[]{}, 61) + errorCount);
            // Both indexes name the same slot, the oldest of the sixteen once the ring has
            // wrapped, and an error being overwritten is subtracted first.
            int prevIdx = ringIndex % RING_SIZE;
            int prev = recentStates[prevIdx];
            if (prev == STATE_ERROR) {
                errorCount--;
            }
            int idx = ringIndex % RING_SIZE;
            recentStates[idx] = STATE_URL;
            ringIndex++;
        }
    }

    public void logParams(Map<String, String> hashMap) {
        logInternal(StringDecoder.decode(new byte[]{}, 227), hashMap);
        Logger.info(StringCipher.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 218));
    }

    public void logInternal(String str, Map<String, String> hashMap) {
        if (hashMap != null) {
            StatsLogger.reportEvent(str, hashMap);
        } else {
            StatsLogger.reportName(str);
        }
        try {
            // The copy has Object values and is empty rather than null when no parameters are
            // given.
            HashMap<String, Object> hashMap2 = new HashMap<>();
            if (hashMap != null) {
                hashMap2.putAll(hashMap);
            }
            // Exceptions from this reporter are swallowed, so the StatsLogger report above still
            // stands and the caller continues.
            EventReporter.reportEventWithParams(str, hashMap2);
        } catch (Exception unused) {
        }
    }

    /**
     * The name must not be null, because equals is called on it before isAllowed.
     */
    public void trackEvent(String str) {
        eventCount++;
        if (str.equals(StringDecoder.decode(new byte[]{}, 183))) {
            milestoneCount++;
        }
        // Reports a burst when PATTERN_MAX_BUFFER events fall within PATTERN_INTERVAL_MS
        if (recentTimes.size() < PATTERN_MAX_BUFFER) {
            recentTimes.add(DeviceInfoUtils.getElapsedRealtime());
        } else if (recentTimes.size() == PATTERN_MAX_BUFFER) {
            // The call that finds the buffer full compares now with the oldest entry. Example:
            // oldest 1000 and now 1150 gives 150 <= 180, so the buffer empties and the burst is
            // logged. Otherwise the window slides by one entry.
            if (DeviceInfoUtils.getElapsedRealtime() - recentTimes.get(0) <= PATTERN_INTERVAL_MS) {
                recentTimes.clear();
                log(StringCipher.decode(new byte[]{}, 93));
            } else {
                recentTimes.remove(0);
                recentTimes.add(DeviceInfoUtils.getElapsedRealtime());
            }
        }
        // Counters and milestones are updated even for names that isAllowed rejects.
        logMilestones();
        if (!isAllowed(str)) return;
        synchronized (recentStates) {
            Logger.debug(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 61) + ringIndex + StringDecoder.decode(new byte[]{}, 108) + errorCount);
            int prevIdx = ringIndex % RING_SIZE;
            int prev = recentStates[prevIdx];
            // The error count rises only if the slot did not already hold an error.
            if (prev != STATE_ERROR) {
                errorCount++;
            }
            int idx = ringIndex % RING_SIZE;
            recentStates[idx] = STATE_ERROR;
            ringIndex++;
            Logger.debug(StringCipher.decode(new byte[]{}, 180), StringCipher.decode(new byte[]{}, 214) + ringIndex + StringCipher.decode(new byte[]{}, 168) + errorCount);
            // Example: six of the last sixteen outcomes being errors reaches the threshold.
            // reportBlocked runs while the lock is still held.
            if (errorCount >= SUSPICIOUS_THRESHOLD) {
                reportBlocked();
                ringIndex = 0;
                errorCount = 0;
                // Copying a fresh zeroed array clears every slot, matching the reset ringIndex and
                // errorCount.
                System.arraycopy(new int[RING_SIZE], 0, recentStates, 0, RING_SIZE);
            }
        }
    }
}
