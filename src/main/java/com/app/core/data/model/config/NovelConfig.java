package com.app.core.data.model.config;

/** Remote config section "novCfg" (RemoteConfig2.novelConfig); nothing reads its fields yet. */
public final class NovelConfig {
}
