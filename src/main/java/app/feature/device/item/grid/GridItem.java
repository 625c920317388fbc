package app.feature.device.item.grid;

/** The features grid row of the device dashboard. */
public final class GridItem {
}
