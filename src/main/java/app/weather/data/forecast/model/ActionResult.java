package app.weather.data.forecast.model;

import java.util.List;

/** The daily life-index lists, one entry per day in each. */
public final class ActionResult {
    private List<TagItem> labels;
    private List<NoteItem> fragments;
    private List<SummaryItem> icons;
    private List<DetailItem> defaults;
    private List<LineItem> entries;

    public final List<TagItem> getLabels() {
        return labels;
    }

    public final void setLabels(List<TagItem> labels) {
        this.labels = labels;
    }

    public final List<NoteItem> getFragments() {
        return fragments;
    }

    public final void setFragments(List<NoteItem> fragments) {
        this.fragments = fragments;
    }

    public final List<SummaryItem> getIcons() {
        return icons;
    }

    public final void setIcons(List<SummaryItem> icons) {
        this.icons = icons;
    }

    public final List<DetailItem> getDefaults() {
        return defaults;
    }

    public final void setDefaults(List<DetailItem> defaults) {
        this.defaults = defaults;
    }

    public final List<LineItem> getEntries() {
        return entries;
    }

    public final void setEntries(List<LineItem> entries) {
        this.entries = entries;
    }
}
