package app.core.base.support.data.gather;

import app.core.base.support.data.title.TitleInfo;

/**
 * What the running session gathered about how it was started: its title, if any.
 */
public final class IncGatherer {
    private static final IncGatherer session = new IncGatherer();
    private volatile TitleInfo title;

    private IncGatherer() {
    }

    public static IncGatherer getSession() {
        return session;
    }

    public TitleInfo getTitle() {
        return title;
    }

    public void setTitle(TitleInfo title) {
        this.title = title;
    }
}
