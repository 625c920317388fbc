/*
 * A BaseStartupTask whose run does nothing, so executing it performs no work.
 */
package com.meldetia.init;

import platform.core.startup.task.api.model.base.BaseStartupTask;

public final class EmptyStartupTask extends BaseStartupTask {
    @Override
    public void run() {
        // Intentionally empty.
    }
}
