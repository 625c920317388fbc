package app.main.core.service.store.model;

/**
 * The app's content configuration: the title the news content is configured for.
 */
public final class AppConfig {
    private final String title;

    public AppConfig(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
