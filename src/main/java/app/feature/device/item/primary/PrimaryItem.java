package app.feature.device.item.primary;

/** The first summary row of the device dashboard. */
public final class PrimaryItem {
}
