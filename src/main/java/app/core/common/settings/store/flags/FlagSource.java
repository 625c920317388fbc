package app.core.common.settings.store.flags;

import core.remote.sync.model.ValueConsumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's one on/off settings flag; listeners added here hear each change of it. */
public final class FlagSource {
    private static final FlagSource INSTANCE = new FlagSource();

    private final List<ValueConsumer<Boolean>> listeners = new CopyOnWriteArrayList<>();

    private FlagSource() {
    }

    public static FlagSource getInstance() {
        return INSTANCE;
    }

    public void addListener(ValueConsumer<Boolean> listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
