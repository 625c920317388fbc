package com.app.ads.config.remote.model;

/** Remote config section "wkControl" (RemoteConfig2.controlSettings); nothing reads its fields yet. */
public final class PollConfig {
}
