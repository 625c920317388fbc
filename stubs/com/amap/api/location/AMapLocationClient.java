// Stand-in for the AMap location SDK (com.amap.api.location), which is not served here.
// It makes no network call: startLocation() answers through the app's listener with the last
// known position of the device's LocationManager (GPS or network, per the option's gpsFirst),
// or with an AMapLocation carrying error code 12 when the device has none.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("privacy compliance not confirmed");
        }
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        AMapLocationListener target = listener;
        if (target != null) {
            // Calls the listener at once, on the caller's thread, with the device's cached last
            // known fix or an error 12 location. The AMap SDK instead locates afresh and answers
            // later.
            target.onLocationChanged(locate());
        }
        if (option.isOnceLocation()) {
            started = false;
        }
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    @SuppressWarnings("MissingPermission")
    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location found = null;
        if (manager != null) {
            String[] order = option.isGpsFirst()
                    ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                    : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
            for (String provider : order) {
                try {
                    found = manager.getLastKnownLocation(provider);
                } catch (SecurityException denied) {
                    found = null;
                }
                if (found != null) {
                    break;
                }
            }
        }
        if (found == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            failed.setErrorInfo("no position available");
            return failed;
        }
        return new AMapLocation(found);
    }
}
