package app.ui.manager.tools.cards.core.card.cache;

import app.base.lib.runtime.holder.context.ContextHolder;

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
        return AppDatabase.Companion.getInstance(ContextHolder.INSTANCE.getContext());
    }
}
