package com.app.feature.main.settings;

import app.feature.recents.core.DeviceIdentityManager;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.AppSettings;
import sdk.client.library.core.network.model.ApiResponse;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.binding.core.common.util.logging.Logger;
import app.infra.diagnostics.tags.source.LogTags;
import app.platform.jobs.timing.observer.ListObserver;
import app.core.sdk.work.task.JobWorker;
import app.strings.builder.helper.DecodingAppender;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.text.StringsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class DailyCheckScheduler {

    public static final DailyCheckScheduler INSTANCE = new DailyCheckScheduler();

    private DailyCheckScheduler() {
    }

    private static final String TAG = LogTags.INSTANCE.getTag();
    private static long lastCheckMillis = -1L;
    private static final long SECONDS_PER_DAY = 24L * 3600L;
    private static final MutableLiveData<Boolean> enabledState;

    static {
        enabledState = new MutableLiveData<>(Boolean.TRUE);
        enabled = SettingsStore.INSTANCE.isEnabled();
    }

    private static boolean enabled;

    public final LiveData<Boolean> getEnabledState() {
        return enabledState;
    }

    private final long nowMillis() {
        return SettingsStore.INSTANCE.getLastSeen();
    }

    private final void persistEnabled(boolean enabled) {
        SettingsStore.INSTANCE.setSecondaryFlag(enabled);
    }

    private final void persistLastCheck(long now) {
        SettingsStore.INSTANCE.setLastSeen(now);
    }

    private final boolean checkDue() {
        boolean decision = true;
        if (lastCheckMillis != 0L) {
            long baseline = ListObserver.lazyInstance.companion().getElapsedMillis();
            long effectiveInterval = lastCheckMillis - baseline;
            StringBuilder builder = new StringBuilder();
            DecodingAppender.appendDecoded(new byte[]{}, 181, builder, baseline);
            Logger.notice(builder.append(StringDecoder.decode(new byte[]{}, 23)).append(lastCheckMillis).toString());
            // the remaining time is handed to a follow-up job
            if (effectiveInterval > 0L) {
                JobWorker.SCHEDULER.schedule(IntParser.class, effectiveInterval);
            }
            decision = effectiveInterval <= 0L;
        }
        Logger.notice(TAG + ByteDecoder.decode(new byte[]{}, 113) + decision + StringDecoder.decode(new byte[]{}, 6) + lastCheckMillis + "]");
        persistEnabled(decision);
        return decision;

    }

    public final void setEnabled(boolean value) {
        SettingsStore.INSTANCE.setEnabled(value);
        enabled = value;
    }

    public final synchronized void refresh() {
        boolean decision;
        if (DeviceIdentityManager.INSTANCE.isDeviceBlocked() || !enabled) {
            decision = false;
        } else if (SettingsStore.INSTANCE.isFlag()) {
            Logger.notice(ByteDecoder.decode(new byte[]{}, 210));
            decision = false;
        } else {
            boolean due;
            if (lastCheckMillis < 0L) {
                Logger.notice(TAG + ByteDecoder.decode(new byte[]{}, 76) + lastCheckMillis + "]");
                due = false;
            } else if (nowMillis() != lastCheckMillis) {
                persistLastCheck(lastCheckMillis);
                due = checkDue();
            } else if (nowMillis() == lastCheckMillis && readPersistedEnabled()) {
                Logger.notice(StringDecoder.decode(new byte[]{}, 45));
                due = true;
            } else {
                due = checkDue();
            }
            decision = !due;
        }
        Logger.notice(StringDecoder.decode(new byte[]{}, 206) + Boolean.valueOf(decision));
        setEnabled(decision);
        enabledState.setValue(decision);
    }

    private static final void onConfigLoaded(ApiResponse nullable) {
        RemoteConfig2 value = nullable == null ? null : (RemoteConfig2) nullable.getData();
        if (value == null) {
            return;
        }

        AppSettings settings = value.getExtraConfig();
        if (settings == null) {
            return;
        }

        DailyCheckScheduler scheduler = INSTANCE;
        // the interval arrives in seconds; one day when it is missing or not a number
        Long seconds = StringsKt.toLongOrNull(settings.getCheckIntervalValue());
        lastCheckMillis = (seconds == null ? SECONDS_PER_DAY : seconds.longValue()) * 1000L;
        scheduler.refresh();
    }

    private final Map<String, String> buildParams(String token, int level) {
        return MapsKt.mutableMapOf(new Pair[]{
                new Pair<>(StringDecoder.decode(new byte[]{}, 209), String.valueOf(level)),
                new Pair<>(ByteDecoder.decode(new byte[]{}, 91), token)
        });
    }

    private final boolean readPersistedEnabled() {
        return SettingsStore.INSTANCE.isSecondaryFlag();
    }

    private static final void onStateChanged(Boolean nullable) {
        if (nullable) {
            INSTANCE.refresh();
        }
    }

    public final void initialize() {
        AdLoadManager.getInstance()
                .getLoader().observeForever(DailyCheckScheduler::onConfigLoaded);

        DeviceIdentityManager.INSTANCE.getStateUpdates().observeForever(DailyCheckScheduler::onStateChanged);

        INSTANCE.refresh();
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
