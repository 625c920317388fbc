package app.feature.info.bean;

/** One feature shown in the device dashboard's features grid. */
public final class FeatureEntry {
    public String name;
}
