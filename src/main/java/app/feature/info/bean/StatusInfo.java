package app.feature.info.bean;

/** The status row of the device dashboard. */
public final class StatusInfo {
}
