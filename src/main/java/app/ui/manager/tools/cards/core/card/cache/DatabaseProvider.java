/*
 * Stateless initializer, shared through INSTANCE, that returns the application's AppDatabase by
 * passing the current Application to AppDatabase.Companion.getInstance. BatteryWorker hands it to
 * RuntimeSupport.lazy, so the lookup waits until the database is first requested.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.lifecycle.AppHolder;

import com.app.host.AppDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseProvider extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final DatabaseProvider INSTANCE;

    static {
        INSTANCE = new DatabaseProvider();
    }

    public DatabaseProvider() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        return AppDatabase.Companion.getInstance(AppHolder.INSTANCE.getApplication());
    }
}
