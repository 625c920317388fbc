// Stand-in for the AMap location SDK (com.amap.api.location), which is not served here.
// Keeps the options the app sets; the stand-in client reads onceLocation and gpsFirst.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT, ZH, EN }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    /**
     * Only gpsFirst and onceLocation are read by the stub client. The other settings are stored
     * but change nothing, unlike the AMap SDK, which applies them when it locates.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean mockEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    public static void setLocationProtocol(AMapLocationProtocol value) {
        protocol = value;
    }

    public static AMapLocationProtocol getLocationProtocol() {
        return protocol;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setGpsFirst(boolean value) {
        this.gpsFirst = value;
        return this;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public AMapLocationClientOption setHttpTimeOut(long value) {
        this.httpTimeOut = value;
        return this;
    }

    public AMapLocationClientOption setInterval(long value) {
        this.interval = value;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean value) {
        this.needAddress = value;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean value) {
        this.onceLocation = value;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean value) {
        this.onceLocationLatest = value;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean value) {
        this.sensorEnable = value;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean value) {
        this.mockEnable = value;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean value) {
        this.wifiScan = value;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean value) {
        this.locationCacheEnable = value;
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage value) {
        this.geoLanguage = value;
        return this;
    }
}
