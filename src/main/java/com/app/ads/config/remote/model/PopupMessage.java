package com.app.ads.config.remote.model;

/** One entry of the remote config list "winMsg" (RemoteConfig2.winMessages); nothing reads its fields yet. */
public final class PopupMessage {
}
