package com.app.ads.config.remote.model;

/**
 * Section "a" of the remote config (RemoteConfig2.adConfig): the tool entry, the ad zone switch and
 * its action type, and whether a passcode is set. Gson fills the fields from the server's JSON.
 */
public final class UserSettings {
    private String tool = "";
    private String zoneEnable = "";
    private String zoneActType = "";
    private String passcode = "";

    public final String getTool() {
        return this.tool;
    }

    public final String getZoneEnable() {
        return this.zoneEnable;
    }

    public final String getZoneActType() {
        return this.zoneActType;
    }

    public final boolean hasPasscode() {
        return this.passcode != null && this.passcode.length() != 0;
    }
}
