package app.module.settings.value.provider;

import java.util.List;

/**
 * The ad loading service as the debug info page (DebugInfoFragment, which names it AdService) shows it: the result
 * of its last load. Another class than this package's AdService interface. Written from that one caller: nothing in
 * the tree loads through it, so there is no result yet.
 */
public final class AdLoadService {
    private static final AdLoadService INSTANCE = new AdLoadService();

    private AdLoadService() {
    }

    public static AdLoadService getInstance() {
        return INSTANCE;
    }

    /** The last load's result; null before the first load. */
    public LoadResult getLoadResult() {
        return null;
    }

    public static final class LoadResult {
        private final List<Object> items;

        public LoadResult(List<Object> items) {
            this.items = items;
        }

        public List<Object> getItems() {
            return items;
        }
    }
}
