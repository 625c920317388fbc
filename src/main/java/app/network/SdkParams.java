/*
 * Gathers the values an analytics layer attaches to its events and keeps the configuration it
 * persists between runs. Most getters read a preference with a fixed default. The params map is
 * filled from preferences by loadParams, added to by mergeParams, and written back as one JSON
 * string by saveParams. reportEvent turns an event name and string attributes into one or two
 * EventTracker calls, with some numeric attributes converted to integers first. fetchRemoteConfig
 * fills dataValue and responseValue later, from an asynchronous HTTP callback, so both stay empty
 * until a response has been parsed.
 */
package app.network;

import app.core.base.launch.state.LaunchInfo;
import app.http.HttpClientManager;
import app.http.HttpResponse;
import app.http.HttpRequester.ResponseCallback;
import app.assets.crypto.Logger;
import app.assets.crypto.BaseBindingFragment;
import app.assets.crypto.Prefs;
import app.core.module.common.config.Defaults;
import app.device.session.SessionHolder;
import app.core.module.common.stats.EventTracker;
import app.runtime.builders.codec.StringAppender;
import com.strings.codec.StringDecoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.talnotro.DeviceInfoUtils;
import com.support.keys.KeyDecoder;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * Lazily created singleton; every caller of getInstance shares the same params map and the two
 * remote-config fields.
 */
public class SdkParams {
    private static SdkParams instance;
    /**
     * Filled by the fetchRemoteConfig callback from a nested JSON object; empty until that
     * callback parses a response.
     */
    public String dataValue = "";
    /**
     * Filled from a top-level field of the remote-config response; empty until then.
     */
    public String responseValue = "";
    /**
     * Key/value pairs taken from stored or merged JSON; loadParams and mergeParams add to it and
     * overwrite matching keys, but never clear it.
     */
    public HashMap<String, Object> params = new HashMap();

    private SdkParams() {
    }

    public static SdkParams getInstance() {
        if (instance == null) {
            instance = new SdkParams();
        }
        return instance;
    }

    /**
     * Builds the timing attributes: one entry for the time since EventTracker initialised, and
     * either capped or exact entries for the elapsed seconds.
     */
    public HashMap<String, Object> buildTimeParams(String source, int elapsedSeconds) {
        HashMap<String, Object> map = new HashMap<>();
        // Difference of the two getTime values, cast to int; a negative result is clamped to 0
        // below.
        int files = (int) (BaseBindingFragment.getInstance().currentDate().getTime() - EventTracker.getInstance().initTime);
        if (files < 0) {
            files = 0;
        }
        map.put(StringDecoder.decode(new byte[]{}, 181), Integer.valueOf(files));
        // A caller passing 0 gets the seconds since launch, e.g. a 25000 difference divided by
        // 1000 gives 25. The cast to int happens before the division.
        if (elapsedSeconds == 0) {
            elapsedSeconds = (int) (BaseBindingFragment.getInstance().currentDate().getTime() - LaunchInfo.getLaunchTime()) / 1000;
        }
        // Durations above 40 seconds are reported as capped
        if (elapsedSeconds > 40) {
            map.put(KeyDecoder.decode(new byte[]{}, 107), 40);
            map.put(KeyDecoder.decode(new byte[]{}, 38), 40);
            map.put(KeyDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 125));
        } else {
            map.put(KeyDecoder.decode(new byte[]{}, 136), Integer.valueOf(elapsedSeconds));
            map.put(KeyDecoder.decode(new byte[]{}, 212), Integer.valueOf(elapsedSeconds));
        }
        return map;
    }

    /**
     * Maps the event name to a suffix, copies the attributes, then sends either the plain event or
     * one or two events whose names embed the suffix and attribute values.
     */
    public void reportEvent(String eventName, HashMap<String, String> map) {
        String suffix;
        HashMap hashMap = new HashMap<>();
        int type = 0;
        // Each hashCode case is confirmed with equals, so a different name with a colliding hash
        // gets type -1 and is treated like an unknown name.
        switch (eventName.hashCode()) {
            case -1434360120:
                if (eventName.equals(KeyDecoder.decode(new byte[]{}, 75))) {
                    type = 4;
                    break;
                } else {
                    type = -1;
                    break;
                }
            case -1274241265:
                if (eventName.equals(StringDecoder.decode(new byte[]{}, 65))) {
                    type = 2;
                    break;
                } else {
                    type = -1;
                    break;
                }
            case 207125154:
                if (eventName.equals(StringDecoder.decode(new byte[]{}, 146))) {
                    type = 1;
                    break;
                } else {
                    type = -1;
                    break;
                }
            case 264576131:
                if (eventName.equals(KeyDecoder.decode(new byte[]{}, 11))) {
                    type = 5;
                    break;
                } else {
                    type = -1;
                    break;
                }
            case 270055497:
                if (eventName.equals(StringDecoder.decode(new byte[]{}, 0))) {
                    type = 3;
                    break;
                } else {
                    type = -1;
                    break;
                }
            case 1818829815:
                if (eventName.equals(KeyDecoder.decode(new byte[]{}, 148))) {
                    type = 0;
                    break;
                } else {
                    type = -1;
                    break;
                }
            default:
                type = -1;
                break;
        }
        // Types 0 to 5 each pick their own decoded suffix; -1 gives an empty suffix.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                suffix = "";
                            } else {
                                suffix = StringDecoder.decode(new byte[]{}, 106);
                            }
                        } else {
                            suffix = StringDecoder.decode(new byte[]{}, 73);
                        }
                    } else {
                        suffix = KeyDecoder.decode(new byte[]{}, 43);
                    }
                } else {
                    suffix = StringDecoder.decode(new byte[]{}, 229);
                }
            } else {
                suffix = KeyDecoder.decode(new byte[]{}, 83);
            }
        } else {
            suffix = KeyDecoder.decode(new byte[]{}, 156);
        }
        // Copy the attributes, turning numeric values of matching keys into integers
        for (String key : map.keySet()) {
            // One key is left out of the copy altogether.
            if (!StringDecoder.decode(new byte[]{}, 162).equals(key)) {
                String value = map.get(key);
                // Only keys containing a decoded marker and holding a non-empty value are parsed:
                // "12" becomes Integer 12, while "abc" fails parsing and is kept as the string.
                if (!key.contains(KeyDecoder.decode(new byte[]{}, 51)) || TextUtils.isEmpty(value)) {
                    hashMap.put(key, value);
                } else {
                    try {
                        hashMap.put(key, Integer.valueOf(value));
                    } catch (Exception e) {
                        hashMap.put(key, value);
                    }
                }
            }
        }
        // Unknown names are forwarded unchanged with the converted attributes, and nothing else
        // happens.
        if (suffix.length() <= 0) {
            EventTracker.getInstance().onEvent(eventName, hashMap);
            return;
        }
        // Three specific names also produce an extra event whose name is built from an attribute
        // value and the suffix. The composite event below is sent as well.
        if (eventName.equals(KeyDecoder.decode(new byte[]{}, 163)) || eventName.equals(StringDecoder.decode(new byte[]{}, 200)) || eventName.equals(StringDecoder.decode(new byte[]{}, 154))) {
            EventTracker.getInstance().onEvent(StringDecoder.decode(new byte[]{}, 171) + map.get(StringDecoder.decode(new byte[]{}, 167)) + StringDecoder.decode(new byte[]{}, 180) + suffix, hashMap);
        }
        String value = map.get(KeyDecoder.decode(new byte[]{}, 66));
        // When the suffix contains a decoded marker, a fixed decoded string replaces the attribute
        // value in the event name.
        String target = suffix.contains(KeyDecoder.decode(new byte[]{}, 204)) ? StringDecoder.decode(new byte[]{}, 94) : value;
        StringBuilder sb = new StringBuilder();
        sb.append(KeyDecoder.decode(new byte[]{}, 148));
        sb.append(map.get(KeyDecoder.decode(new byte[]{}, 130)));
        StringAppender.appendDecoded(new byte[]{}, 219, sb, target);
        // The builder now holds a prefix, one attribute value and the target; StringAppender adds
        // the suffix, and the returned string is the name sent to EventTracker.
        String eventKey = StringAppender.appendDecodedAndBuild(new byte[]{}, 58, sb, suffix);
        EventTracker.getInstance().onEvent(eventKey, hashMap);
    }

    /**
     * Reports whether an active network is available. Any exception returns true, so a failing
     * check never blocks callers.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(KeyDecoder.decode(new byte[]{}, 22));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        } catch (Throwable th) {
            th.printStackTrace();
            Logger.e(KeyDecoder.decode(new byte[]{}, 23), th.getMessage());
            return true;
        }
    }

    // Gzip-compresses the string; returns null on failure
    public byte[] gzip(String str) {
        // The buffer is sized to the uncompressed length as a starting capacity. getBytes uses the
        // platform default charset.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.getBytes().length);
        byte[] compressed = null;
        try {
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(str.getBytes());
            // close must finish the gzip stream before toByteArray, otherwise the trailer would be
            // missing from the result.
            gZIPOutputStream.close();
            compressed = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressed;
    }

    /**
     * Stored integer setting, 30 when never written.
     */
    public int getDelay() {
        return Prefs.getInt(StringDecoder.decode(new byte[]{}, 6), 30);
    }

    /**
     * A stored non-empty value wins; otherwise the value comes from DeviceInfoUtils.loadConfig
     * with two decoded arguments.
     */
    public String getKey() {
        String stored = Prefs.getString(StringDecoder.decode(new byte[]{}, 141), "");
        return TextUtils.isEmpty(stored)
                ? DeviceInfoUtils.loadConfig(StringDecoder.decode(new byte[]{}, 28), KeyDecoder.decode(new byte[]{}, 139))
                : stored;
    }

    // Returns the cached Umeng ZID, fetching and caching it when missing
    public String getUmengZid(Context context) {
        String stored = Prefs.getString(StringDecoder.decode(new byte[]{}, 146), "");
        try {
            // Only a non-empty ZID from UMConfigure is written to preferences; an empty one
            // returns "" and nothing is stored.
            if (TextUtils.isEmpty(stored)) {
                stored = UMConfigure.getUmengZID(context);
                if (TextUtils.isEmpty(stored)) {
                    return "";
                }
                Prefs.putString(KeyDecoder.decode(new byte[]{}, 50), stored);
                return stored;
            }
        } catch (Throwable th) {
            // On an exception the method falls through and returns whatever the preference read
            // gave, possibly "".
            th.printStackTrace();
        }
        return stored;
    }

    /**
     * Adds the entries of the stored JSON to params; keys already in memory are overwritten,
     * others stay. A parse error is logged and params keeps whatever was added before the failure.
     */
    public void loadParams() {
        try {
            String stored = Prefs.getString(StringDecoder.decode(new byte[]{}, 121), "");
            if (!TextUtils.isEmpty(stored)) {
                Logger.d(StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 200) + stored);
                JSONObject jSONObject = new JSONObject(stored);
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object obj = jSONObject.get(next);
                    // JSON values go in as their org.json types, such as Integer, String or a
                    // nested JSONObject.
                    this.params.put(next, obj);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.d(KeyDecoder.decode(new byte[]{}, 24), KeyDecoder.decode(new byte[]{}, 132) + e.getMessage());
        }
    }

    /**
     * WifiManager gives the IPv4 address as an int with the first octet in the low byte. For
     * example 0x0100A8C0 yields 192, 168, 0 and 1 in that order, joined by decoded separators.
     */
    public String getWifiIp(Context context) {
        try {
            int ipAddress = ((WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 84))).getConnectionInfo().getIpAddress();
            StringBuilder sb = new StringBuilder();
            sb.append(ipAddress & 255);
            sb.append(StringDecoder.decode(new byte[]{}, 160));
            sb.append((ipAddress >> 8) & 255);
            sb.append(StringDecoder.decode(new byte[]{}, 199));
            sb.append((ipAddress >> 16) & 255);
            sb.append(StringDecoder.decode(new byte[]{}, 134));
            sb.append((ipAddress >> 24) & 255);
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(StringDecoder.decode(new byte[]{}, 192), KeyDecoder.decode(new byte[]{}, 45) + e.getMessage());
            return "";
        }
    }

    // Adds the amount to the stored counter and returns the new value
    public int incrementInt(String str, int i) {
        // A missing key counts as 0, so stored 3 plus 2 stores and returns 5.
        int total = Prefs.getInt(str, 0) + i;
        Prefs.putInt(str, total);
        return total;
    }

    public void markSessionStart() {
        // Records wall-clock milliseconds on the shared SessionHolder, replacing any earlier
        // value.
        SessionHolder.getInstance().startTime = System.currentTimeMillis();
    }

    public boolean isFlagSet() {
        // Stored flag, false when never set.
        return Prefs.getBoolean(StringDecoder.decode(new byte[]{}, 110), false);
    }

    /**
     * Starts an asynchronous GET and returns at once; the callback below updates the two fields
     * when a response arrives.
     */
    public void fetchRemoteConfig() {
        KeyDecoder.decode(new byte[]{}, 119);
        HttpClientManager client = HttpClientManager.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                // An empty body only logs, and both fields keep their previous values.
                if (!TextUtils.isEmpty(response.getBody())) {
                    try {
                        JSONObject jSONObject = new JSONObject(response.getBody());
                        // getJSONObject throws if the nested object is missing, which skips both
                        // assignments. optString then returns "" for a missing inner or top-level
                        // field.
                        JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecoder.decode(new byte[]{}, 189));
                        SdkParams.this.dataValue = jSONObject2.optString(StringDecoder.decode(new byte[]{}, 189));
                        SdkParams.this.responseValue = jSONObject.optString(StringDecoder.decode(new byte[]{}, 10));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e(KeyDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 99) + e.getMessage());
                    }
                } else {
                    Logger.d(StringDecoder.decode(new byte[]{}, 15), KeyDecoder.decode(new byte[]{}, 88));
                }
            }
        };
        client.getAsync(KeyDecoder.decode(new byte[]{}, 216), null, callback, StringDecoder.decode(new byte[]{}, 253));
    }

    /**
     * Stored count, 1 when never written.
     */
    public int getCount() {
        return Prefs.getInt(KeyDecoder.decode(new byte[]{}, 191), 1);
    }

    // Persists the collected parameters as JSON
    public void saveParams() {
        HashMap<String, Object> map = this.params;
        // An empty map is not written, so stored JSON is never replaced by an empty object.
        if (map != null && map.size() > 0) {
            Prefs.putString(StringDecoder.decode(new byte[]{}, 13), new JSONObject(this.params).toString());
        }
    }

    /**
     * Writes the value unconditionally, replacing any stored one; incrementInt is the
     * read-modify-write alternative.
     */
    public void saveInt(String str, int i) {
        Prefs.putInt(str, i);
    }

    public String getStoredValue() {
        String stored = Prefs.getString(KeyDecoder.decode(new byte[]{}, 171), "");
        // An empty or missing preference falls back to Defaults.FALLBACK_STRING.
        return TextUtils.isEmpty(stored) ? Defaults.FALLBACK_STRING : stored;
    }

    public int getInterval() {
        // Stored interval, 60 when never written.
        return Prefs.getInt(StringDecoder.decode(new byte[]{}, 164), 60);
    }

    public String getConfigString() {
        // Raw stored string, "" when missing.
        return Prefs.getString(KeyDecoder.decode(new byte[]{}, 164), "");
    }

    // Merges the JSON object's entries into the parameters and saves them
    public void mergeParams(String str) {
        Logger.d(KeyDecoder.decode(new byte[]{}, 30), KeyDecoder.decode(new byte[]{}, 61) + str);
        try {
            // An empty input skips parsing but still saves, so the current params are written
            // again. A JSON error jumps to the catch, and nothing is saved.
            if (!TextUtils.isEmpty(str)) {
                JSONObject jSONObject = new JSONObject(str);
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object obj = jSONObject.get(next);
                    this.params.put(next, obj);
                    Logger.d(KeyDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 230) + next + StringDecoder.decode(new byte[]{}, 210) + obj);
                }
            }
            saveParams();
        } catch (Throwable th) {
            th.printStackTrace();
            Logger.d(KeyDecoder.decode(new byte[]{}, 161), KeyDecoder.decode(new byte[]{}, 90) + th.getMessage());
        }
    }
}
