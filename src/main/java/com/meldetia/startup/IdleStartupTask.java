/*
 * Another BaseStartupTask with an empty run that does no work when executed.
 */
package com.meldetia.startup;

import platform.core.startup.task.api.model.base.BaseStartupTask;

public final class IdleStartupTask extends BaseStartupTask {
    @Override
    public void run() {
    }
}
