package app.core.feature.screens.home.pages.cache;

/**
 * The page type last chosen for a scheme link (SchemeLinkRouter): two link types open the page of the kept type,
 * one sets it. Holds only what the router calls; 17, the one type the router stores, is the start value.
 */
public final class PageCache {
    public static final Holder holder = new Holder();

    private int pageType = 17;

    private PageCache() {
    }

    public final int getPageType() {
        return pageType;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public static final class Holder {
        private final PageCache state = new PageCache();

        private Holder() {
        }

        public final PageCache getState() {
            return state;
        }
    }
}
