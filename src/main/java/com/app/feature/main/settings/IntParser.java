package com.app.feature.main.settings;

import android.os.Handler;
import android.os.Looper;

import app.core.sdk.work.task.AbstractTracker;

import kotlin.coroutines.Continuation;

/**
 * The follow-up run of the daily check that {@link DailyCheckScheduler} schedules for when its interval is over:
 * it evaluates the check again on the main thread (where the check publishes its state).
 */
public final class IntParser extends AbstractTracker {
    @Override
    public Object start(Continuation<? super Boolean> continuation) {
        new Handler(Looper.getMainLooper()).post(DailyCheckScheduler.INSTANCE::refresh);
        return Boolean.TRUE;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String getTag() {
        return IntParser.class.getSimpleName();
    }

    @Override
    public long getHandle(int region) {
        return 0L;
    }
}
