package app.weather.data.forecast.remote.api.entity;

import app.weather.data.forecast.model.ActionResult;
import app.weather.data.forecast.model.AppComponentHolder;
import app.weather.data.forecast.model.EventLogger;
import app.weather.data.forecast.model.FileLogger;
import app.weather.data.forecast.model.FragmentManager;
import app.weather.data.forecast.model.SunRow;

import java.util.List;

/** A daily forecast: per-day lists, all indexed by day. */
public final class ResultCallback {
    private List<DateValue<String>> dates;
    private List<DateValue<String>> daytimeDates;
    private List<DateValue<String>> nighttimeDates;
    private List<FileLogger> temperatures;
    private List<FragmentManager> winds;
    private List<EventLogger> probabilities;
    private List<SunRow> sourceRows;
    private AppComponentHolder sourceHolder;
    private ActionResult actions;

    public final List<DateValue<String>> getDates() {
        return dates;
    }

    public final void setDates(List<DateValue<String>> dates) {
        this.dates = dates;
    }

    public final List<DateValue<String>> getDaytimeDates() {
        return daytimeDates;
    }

    public final void setDaytimeDates(List<DateValue<String>> daytimeDates) {
        this.daytimeDates = daytimeDates;
    }

    public final List<DateValue<String>> getNighttimeDates() {
        return nighttimeDates;
    }

    public final void setNighttimeDates(List<DateValue<String>> nighttimeDates) {
        this.nighttimeDates = nighttimeDates;
    }

    public final List<FileLogger> getTemperatures() {
        return temperatures;
    }

    public final void setTemperatures(List<FileLogger> temperatures) {
        this.temperatures = temperatures;
    }

    public final List<FragmentManager> getWinds() {
        return winds;
    }

    public final void setWinds(List<FragmentManager> winds) {
        this.winds = winds;
    }

    public final List<EventLogger> getProbabilities() {
        return probabilities;
    }

    public final void setProbabilities(List<EventLogger> probabilities) {
        this.probabilities = probabilities;
    }

    public final List<SunRow> getSourceRows() {
        return sourceRows;
    }

    public final void setSourceRows(List<SunRow> sourceRows) {
        this.sourceRows = sourceRows;
    }

    public final AppComponentHolder getSourceHolder() {
        return sourceHolder;
    }

    public final void setSourceHolder(AppComponentHolder sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    public final ActionResult getActions() {
        return actions;
    }

    public final void setActions(ActionResult actions) {
        this.actions = actions;
    }
}
