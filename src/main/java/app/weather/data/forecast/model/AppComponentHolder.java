package app.weather.data.forecast.model;

import app.sources.SourceSetting;

import java.util.List;

/** The daily air-quality entries, one per day. */
public final class AppComponentHolder {
    private List<SourceSetting> sources;

    public final List<SourceSetting> getSources() {
        return sources;
    }

    public final void setSources(List<SourceSetting> sources) {
        this.sources = sources;
    }
}
