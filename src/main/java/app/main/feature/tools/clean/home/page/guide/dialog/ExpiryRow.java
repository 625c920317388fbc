/*
 * Supplies a reusable no-argument function that builds a fresh list adapter in which every
 * AppEntry item is rendered by an ImageTextAdapter; ListObserver passes its singleton to
 * LazyFactory.create for the grid of app entries.
 */
package app.main.feature.tools.clean.home.page.guide.dialog;

import app.list.adapter.DeviceAdapter;
import app.feature.home.tools.list.model.entity.AppEntry;
import app.ui.main.tools.scan.task.progress.adapter.ImageTextAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ExpiryRow extends Lambda<DeviceAdapter> implements Function0<DeviceAdapter> {
    /**
     * The function holds no state, so one shared instance serves every caller, and each invoke
     * call returns a new adapter.
     */
    public static final ExpiryRow INSTANCE = new ExpiryRow();

    @Override
    public final DeviceAdapter invoke() {
        DeviceAdapter deviceAdapter = new DeviceAdapter(null, 0, null, 7);
        // Binds the AppEntry class to ImageTextAdapter, so any AppEntry placed in this adapter is
        // drawn by that binder.
        deviceAdapter.register(Reflection.getOrCreateKotlinClass(AppEntry.class), new ImageTextAdapter());
        return deviceAdapter;
    }

    public ExpiryRow() {
        super(0);
    }
}
