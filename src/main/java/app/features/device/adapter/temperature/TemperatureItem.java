package app.features.device.adapter.temperature;

/** One temperature row of the CPU list. */
public final class TemperatureItem {
}
