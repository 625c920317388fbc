// Stand-in for the Umeng analytics SDK (not served). No network:
// events, pages and sign-ins are kept in memory only, newest last.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final List<String> EVENTS = new ArrayList<>();

    private static synchronized void record(String entry) {
        EVENTS.add(entry);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event:" + eventId + (map == null ? "" : map.toString()));
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        // The map is dropped from the entry and only the id and value are kept, whereas the Umeng
        // SDK reports the map with the event.
        record("value:" + eventId + "=" + value);
    }

    public static void setFirstLaunchEvent(Context context, List<String> events) {
        record("firstLaunch:" + events);
    }

    public static void onResume(Context context) {
        record("resume");
    }

    public static void onPause(Context context) {
        record("pause");
    }

    public static void onKillProcess(Context context) {
        record("kill");
    }

    public static void onPageStart(String page) {
        record("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd:" + page);
    }

    public static void onProfileSignIn(String puid) {
        record("signIn:" + puid);
    }

    public static void onProfileSignIn(String provider, String puid) {
        record("signIn:" + provider + ":" + puid);
    }

    public static void onProfileSignOff() {
        record("signOff");
    }
}
