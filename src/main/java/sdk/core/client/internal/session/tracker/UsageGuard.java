/*
 * Measures how long it has been since a stored local timestamp and turns that into one-off
 * milestone events and background jobs. readStoredTime feeds elapsedSinceLast, which drives two
 * families of checks. recordIntervals and recordInterval handle per-interval thresholds stored
 * under minute-based keys. checkLimits and recordEvent handle a next-day reset and a 24-hour mark.
 * Each milestone is stored as a JSON Marker in the shared cache store, and EventLogger.sendText
 * fires when a marker is first written and again when a stored disabled marker is switched to
 * enabled; init attaches the foreground observer and schedules both follow-up jobs.
 */
package sdk.core.client.internal.session.tracker;

import app.pkginfo.GsonHelper;
import app.assets.crypto.Logger;
import app.core.data.time.sync.ListObserver;
import app.feature.core.base.AdConfigSource;
import app.feature.ui.main.EventLogger;
import app.main.core.ActivityTracker;
import app.core.sdk.work.task.JobWorker;
import app.core.sdk.base.time.ServerClock;
import app.util.core.base.base.StringFog;
import app.text.concat.helper.MessageBuilder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class UsageGuard {
    public static final UsageGuard INSTANCE = new UsageGuard();
    /**
     * Thresholds in seconds, compared against elapsed seconds; timeUntilNextThreshold stops at the
     * first entry with no stored marker, so array order decides which threshold is waited on next.
     */
    private static final Long[] intervals = {};

    public static final String SHARED_TEXT = StringFog.decrypt(new byte[]{}, 154);
    private static final String LOCAL_TEXT = StringFog.decrypt(new byte[]{}, 38);
    private static final String EXTRA_TEXT = StringDecoder.decode(new byte[]{}, 141);
    private static final String SPARE_TEXT = StringFog.decrypt(new byte[]{}, 65);

    private UsageGuard() {
    }

    /**
     * Falls back to AdConfigSource's default whenever the snapshot or its local time is null, so
     * callers always get a number to subtract from the current time.
     */
    private final long readStoredTime() {
        ServerClock serverSnapshot = ListObserver.getInstance().getLocalTimestamp();
        Long localTimestamp = serverSnapshot == null ? null : serverSnapshot.getLocalTime();
        if (localTimestamp == null) {
            return AdConfigSource.INSTANCE.defaultIntervalMillis();
        }
        long stored = localTimestamp.longValue();
        return stored;
    }

    /**
     * A missing key creates a Marker whose enabled flag is the current foreground state and
     * reports it once. An existing key is only revisited when z is false, and only a disabled
     * marker is switched on and reported again, so each key is sent at most twice.
     */
    private final void recordEvent(String str, boolean z) {
        app.cache.store.Logger store = app.cache.store.Logger.INSTANCE;
        String eventJson = store.getString3(str);
        if (eventJson.length() == 0) {
            // mask 2：enabled 取默认值
            Marker marker = new Marker(str, false, 2, null);
            String json = GsonHelper.INSTANCE.toJson3(marker);
            if (json != null) {
                store.putString(str, json);
                EventLogger.INSTANCE.sendText(str);
                String tag = StringFog.decrypt(new byte[]{}, 202);
                StringBuilder builder = new StringBuilder();
                MessageBuilder.appendLabeled(new byte[]{}, 173, builder, str);
                Logger.warn(tag, builder.append(StringFog.decrypt(new byte[]{}, 102)).append(marker.isEnabled()).append(StringDecoder.decode(new byte[]{}, 84)).append(z).toString());
                return;
            }
            return;
        }
        // 检查状态变化
        if (!z) {
            GsonHelper jsonCodec = GsonHelper.INSTANCE;
            Marker orDefault = jsonCodec.fromJson4(eventJson, Marker.class);
            // Enabled or unparseable markers leave the store untouched, which keeps repeated
            // foreground events from resending the same key.
            if (orDefault != null && !orDefault.isEnabled()) {
                orDefault.setEnabled(true);
                String json = jsonCodec.toJson3(orDefault);
                if (!(json == null || json.length() == 0)) {
                    store.putString(str, json);
                    EventLogger.INSTANCE.sendText(str);
                    String tag = StringDecoder.decode(new byte[]{}, 26);
                    StringBuilder builder = new StringBuilder();
                    MessageBuilder.appendTagged(new byte[]{}, 91, builder, str);
                    Logger.warn(tag, builder.append(StringDecoder.decode(new byte[]{}, 173)).append(orDefault.isEnabled()).append(StringFog.decrypt(new byte[]{}, 185)).append(z).toString());
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Runs on every foreground change and acts only on true, re-evaluating both milestone families
     * with forceCare false so that stored disabled markers can be switched on.
     */
    private static final void onSettingChanged(Boolean bool) {
        if (bool.booleanValue()) {
            UsageGuard usageGuard = INSTANCE;
            usageGuard.recordIntervals(false);
            usageGuard.checkLimits(false);
        }
    }

    /**
     * Seconds are truncated to whole minutes, e.g. 300 gives suffix 5 and 90 gives 1, so two
     * intervals within the same minute share one key.
     */
    private final String formatMinutesKey(long j) {
        return StringFog.decrypt(new byte[]{}, 151) + TimeUnit.SECONDS.toMinutes(j);
    }

    /**
     * Same create-or-enable logic as recordEvent, but keyed by the interval's minute suffix; the
     * first write stores the foreground state as the enabled flag.
     */
    private final void recordInterval(long seconds, boolean ignored) {
        String keySuffix = formatMinutesKey(seconds);
        // 读取现有数据
        app.cache.store.Logger adLogger = app.cache.store.Logger.INSTANCE;
        String existingData = adLogger.getString3(keySuffix);
        // 创建默认标记（mask 2：enabled 取默认值）
        Marker origTag = new Marker(keySuffix, false, 2, null);
        if (existingData.length() == 0) {
            String writeData = GsonHelper.INSTANCE.toJson3(origTag);
            if (!(writeData == null || writeData.length() == 0)) {
                adLogger.putString(keySuffix, writeData);
                EventLogger.INSTANCE.sendText(keySuffix);
                String logTagText = StringFog.decrypt(new byte[]{}, 52);
                StringBuilder builder = new StringBuilder();
                MessageBuilder.appendLabeledNumber(new byte[]{}, 214, builder, seconds);
                Logger.warn(logTagText, builder.append(StringDecoder.decode(new byte[]{}, 137)).append(origTag.isEnabled()).append(StringFog.decrypt(new byte[]{}, 8)).append(ignored).toString());
                return;
            }
            return;
        }
        if (!ignored) {
            // 解析现有Tag
            GsonHelper logTag = GsonHelper.INSTANCE;
            Marker defTag = logTag.fromJson4(existingData, Marker.class);
            Marker tag = defTag;
            if (defTag != null && !tag.isEnabled()) {
                tag.setEnabled(true);
                String writeData = logTag.toJson3(tag);
                if (writeData == null || writeData.length() == 0) {
                    return;
                }
                adLogger.putString(keySuffix, writeData);
                EventLogger.INSTANCE.sendText(keySuffix);
                String logTagText = StringFog.decrypt(new byte[]{}, 21);
                StringBuilder builder = new StringBuilder();
                MessageBuilder.appendLabeledNumber(new byte[]{}, 187, builder, seconds);
                Logger.warn(logTagText, builder.append(StringDecoder.decode(new byte[]{}, 32)).append(origTag.isEnabled()).append(StringFog.decrypt(new byte[]{}, 64)).append(ignored).toString());
            }
        }
    }

    /**
     * The absolute value keeps the result positive even when the stored time lies in the future.
     */
    private final long elapsedSinceLast() {
        long lastTs = readStoredTime();
        return Math.abs(System.currentTimeMillis() - lastTs);
    }

    /**
     * A stored value of 0 counts as unset, so a fresh reset time is computed and written.
     */
    private final long nextResetTime() {
        // 获取存储的重置时间
        app.cache.store.Logger config = app.cache.store.Logger.INSTANCE;
        long resetTime = config.getLong3(StringFog.decrypt(new byte[]{}, 197), 0L);
        if (resetTime == 0) {
            // 计算次日零点时间
            Calendar calendar = Calendar.getInstance();
            // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; milliseconds keep the
            // current value.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            // At 15:30 this yields today 00:00:00 plus 24 hours, i.e. the coming midnight.
            long time = calendar.getTimeInMillis() + TimeUnit.HOURS.toMillis(24L);
            // 持久化保存
            config.putLong(StringFog.decrypt(new byte[]{}, 180), time);
            return time;
        }
        return resetTime;
    }

    /**
     * Both checks are independent, so one call can record the reset event and the 24-hour event
     * together.
     */
    public final void checkLimits(boolean forceCare) {
        // 检查次日重置
        if (System.currentTimeMillis() >= nextResetTime()) {
            recordEvent(StringDecoder.decode(new byte[]{}, 166), forceCare);
        }
        // 检查24小时间隔
        if (elapsedSinceLast() >= TimeUnit.HOURS.toMillis(24L)) {
            recordEvent(StringDecoder.decode(new byte[]{}, 108), forceCare);
        }
    }

    /**
     * Registers the observer before scheduling, so later foreground changes re-run the checks
     * while the jobs wait.
     */
    public final void init() {
        ActivityTracker.getInstance()
                .getForeground().observeForever(enabled -> onSettingChanged(enabled));
        reportRemaining();
        reportDaily();
    }

    /**
     * Hands out the shared static array itself, so changes by a caller alter what recordIntervals
     * and timeUntilNextThreshold read.
     */
    public final Long[] getIntervals() {
        return intervals;
    }

    /**
     * A negative value means every interval already has a marker, so no LegacySessionTracker job
     * is scheduled.
     */
    public final void reportRemaining() {
        long timeout = timeUntilNextThreshold();
        if (timeout >= 0) {
            Logger.warn(StringFog.decrypt(new byte[]{}, 115), StringDecoder.decode(new byte[]{}, 30) + timeout);
            JobWorker.SCHEDULER.schedule(LegacySessionTracker.class, timeout);
        } else {
            Logger.debug(StringFog.decrypt(new byte[]{}, 104), StringFog.decrypt(new byte[]{}, 121));
        }
    }

    /**
     * Only strictly positive delays schedule SessionTracker; -1 from timeUntilNextDaily ends
     * scheduling here.
     */
    public final void reportDaily() {
        long deltaTime = timeUntilNextDaily();
        if (deltaTime > 0) {
            Logger.warn(StringDecoder.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 3) + deltaTime);
            JobWorker.SCHEDULER.schedule(SessionTracker.class, deltaTime);
        } else {
            Logger.debug(StringFog.decrypt(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 244));
        }
    }

    public final long timeUntilNextDaily() {
        app.cache.store.Logger usageStore = app.cache.store.Logger.INSTANCE;
        // While this first key is unrecorded, the wait is measured to the next-day reset time
        // rather than from the stored timestamp.
        if (usageStore.getString3(StringDecoder.decode(new byte[]{}, 175)).length() == 0) {
            long storedTs = readStoredTime();
            long toDailyTs = nextResetTime();
            long currentTs = System.currentTimeMillis();
            String tag = StringFog.decrypt(new byte[]{}, 176);
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendLabeledNumber(new byte[]{}, 2, builder, toDailyTs);
            MessageBuilder.appendLabeledNumber(new byte[]{}, 239, builder, storedTs);
            Logger.warn(tag, builder.append(StringFog.decrypt(new byte[]{}, 8)).append(currentTs).toString());
            // If the reset time is 2 hours away, overdue is -7200000 and the job runs in 7201000
            // ms; once overdue, a one-second delay makes the job run promptly.
            long overdue = currentTs - toDailyTs;
            if (overdue >= 0) {
                return 1000;
            }
            return Math.abs(overdue) + 1000;
        }
        // With this key already recorded there is nothing left to wait for, and -1 tells
        // reportDaily not to schedule.
        if (usageStore.getString3(StringDecoder.decode(new byte[]{}, 94)).length() != 0) {
            return -1;
        }
        // With 20 hours elapsed, delta is -14400000 and the result is 14401000 ms; past 24 hours
        // the result is 1000 ms.
        long delta = elapsedSinceLast() - TimeUnit.HOURS.toMillis(24L);
        Logger.warn(StringFog.decrypt(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 141) + delta);
        return delta >= 0 ? 1000 : Math.abs(delta) + 1000;
    }

    public final void recordIntervals(boolean forceCare) {
        // Every interval already reached is passed on, and recordInterval itself skips markers
        // that need no change.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedSinceLast());
        for (Long intervalSec : intervals) {
            long interval = intervalSec;
            if (seconds >= interval) {
                INSTANCE.recordInterval(interval, forceCare);
            }
        }
    }

    // 计算到下一个阈值的时间（毫秒），全部已记录时返回负值
    public final long timeUntilNextThreshold() {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedSinceLast());
        Long pending = null;
        for (Long intervalSec : intervals) {
            long interval = intervalSec;
            String key = INSTANCE.formatMinutesKey(interval);
            String str = app.cache.store.Logger.INSTANCE.getString3(key);
            // An empty stored string marks the interval as not yet recorded, making it the next
            // one to wait for.
            if (str.length() == 0) {
                pending = intervalSec;
                break;
            }
        }
        // Starts at one second so an interval that is already reached but unrecorded is retried
        // after 1000 ms.
        long remaining = 1L;
        if (pending != null) {
            // 当前时间减去nextInterval(下一个定时器)，未达标取绝对值
            long diff = seconds - pending;
            if (diff < 0) {
                // With 100 seconds elapsed and a 300-second threshold, diff is -200, remaining
                // becomes 201 and 201000 ms is returned.
                remaining = 1L + Math.abs(diff);
            }
        } else {
            remaining = -1L;
        }
        return remaining * 1000;
    }

    /**
     * Persisted JSON form of a milestone: the key text plus whether it was recorded while the app
     * was in the foreground.
     */
    public static final class Marker {
        private String text;
        private boolean enabled;

        public Marker(String text, boolean enabled) {
            this.text = text;
            this.enabled = enabled;
        }

        public final String getText() {
            return this.text;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Bit 2 of mask replaces the passed enabled value with ActivityTracker's current
         * foreground state; the last argument is not used.
         */
        public Marker(String text, boolean enabled, int mask, DefaultConstructorMarker marker) {
            this(text, (mask & 2) != 0 ? ActivityTracker.getInstance().isForeground() : enabled);
        }
    }
}
