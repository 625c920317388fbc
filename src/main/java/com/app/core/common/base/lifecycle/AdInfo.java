package com.app.core.common.base.lifecycle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedList;

/**
 * The task host of a fragment (the fragment's counterpart of app.lifecycle.LifecycleTaskQueue): a task queued
 * while the fragment is started runs at once, otherwise when the fragment next starts or is released.
 */
public final class AdInfo implements DefaultLifecycleObserver {
    private final Fragment fragment;
    private final LinkedList<Runnable> tasks = new LinkedList<>();

    public AdInfo(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(this);
    }

    public void enqueue(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
        }
        if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            drain();
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        drain();
    }

    public void release() {
        drain();
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (tasks) {
                task = tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
