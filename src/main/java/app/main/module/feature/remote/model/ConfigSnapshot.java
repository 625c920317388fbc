package app.main.module.feature.remote.model;

/** A snapshot of the ad settings that the debug info page appends to its feature line. It calls no member of it. */
public final class ConfigSnapshot {
}
