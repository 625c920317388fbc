package app.feature.device.item.secondary;

/** The second summary row of the device dashboard. */
public final class SecondaryItem {
}
