package app.feature.ads.model.config;

/** What an out-of-app ad screen is started with (read from its intent as JSON): the page name for the reports, the texts shown and the base URL. */
public final class AdLaunchParams {
    private String name;
    private String label;
    private String displayName;
    private String baseUrl;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
