/*
 * Caches report values and a list of JSON records in static fields, persists them through Prefs,
 * and sends them together with SDK parameters as one analytics event. load restores the four
 * strings and the record array from Prefs, handleEvent updates the cached state as events arrive,
 * and sendReport builds the outgoing map from whatever is non-empty at that moment. Because every
 * field is static, all callers of getInstance share one state. Before records are sent, those
 * dated earlier than the current server day are pruned, at most once per process.
 */
package app.analytics;

import app.assets.crypto.Logger;
import app.assets.crypto.Prefs;
import app.assets.crypto.BaseBindingFragment;
import app.network.SdkParams;
import app.core.text.codec.cipher.StringCipher;

import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportCache {

    private static ReportCache instance;
    /**
     * Null until load parses a stored array or updateRecords creates one; each element is a
     * JSONObject keyed by an id.
     */
    private static JSONArray records;
    private static String primaryValue = "";
    private static String firstValue = "";
    private static String secondValue = "";
    private static String extraInfo = "";
    /**
     * Set only once a nonzero server time is available, so pruning happens a single time per
     * process.
     */
    private static boolean expiredRemoved;

    private ReportCache() {}

    public static ReportCache getInstance() {
        if (instance == null) {
            instance = new ReportCache();
        }
        return instance;
    }

    // Runs once, after the server time is known: drops records dated before the current day.
    private static void removeExpiredRecords() {
        // A zero server time returns before the flag is set, so a later call can still prune once
        // the time is known.
        if (BaseBindingFragment.getInstance().currentDate().getTime() == 0L || expiredRemoved) {
            return;
        }
        // Set before the emptiness check, so an empty list at that moment also uses up the single
        // pruning pass.
        expiredRemoved = true;
        if (records == null || records.length() <= 0) {
            return;
        }
        for (int i = 0; i < records.length(); i++) {
            try {
                JSONObject item = (JSONObject) records.get(i);
                if (item.has(StringDecoder.decode(new byte[]{}, 70))) {
                    String[] recordDate = item.getString(StringDecoder.decode(new byte[]{}, 200))
                            .split(StringCipher.decode(new byte[]{}, 54));
                    Date currentDate = new Date(BaseBindingFragment.getInstance().currentDate().getTime());
                    String todayDate = new SimpleDateFormat(StringCipher.decode(new byte[]{}, 212)).format(currentDate);
                    String[] todayParts = todayDate.split(StringDecoder.decode(new byte[]{}, 246));
                    // Compares the split date parts as integers, from the first part to the third.
                    // For example, today [5,3,10] against a record [5,3,9] is equal in the first
                    // two parts and greater in the third, so that record is removed.
                    if (Integer.parseInt(todayParts[0]) > Integer.parseInt(recordDate[0]) ||
                            (Integer.parseInt(todayParts[0]) == Integer.parseInt(recordDate[0])
                                    && Integer.parseInt(todayParts[1]) > Integer.parseInt(recordDate[1]))
                            || (Integer.parseInt(todayParts[0]) == Integer.parseInt(recordDate[0])
                            && Integer.parseInt(todayParts[1]) == Integer.parseInt(recordDate[1])
                            && Integer.parseInt(todayParts[2]) > Integer.parseInt(recordDate[2]))) {
                        records.remove(i);
                        // Removing shifts the later elements down one place, so the index steps
                        // back to avoid skipping the element that moved into slot i.
                        i--;
                    }
                }
            } catch (Throwable e) {
                // A bad record, such as one with a non-numeric part or too few parts, is left in
                // place and the loop goes on to the next one.
                e.printStackTrace();
            }
        }
    }

    /**
     * Null or empty values are never written, so a previously stored value survives an empty
     * update.
     */
    private static void storeValue(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            Prefs.putString(key, value);
        }
    }

    /**
     * Updates cached values from an event map. A missing or non-String entry throws
     * ClassCastException, which is caught at the bottom, so the remaining steps of that update are
     * skipped.
     */
    private static void updateRecords(Map<String, Object> data) {
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{}, 164))) {
                primaryValue = (String) data.get(StringCipher.decode(new byte[]{}, 68));
                storeValue(StringCipher.decode(new byte[]{}, 167), primaryValue);
            }
            if (data.containsKey(StringDecoder.decode(new byte[]{}, 85))) {
                String result = (String) data.get(StringDecoder.decode(new byte[]{}, 129));
                String value = (String) data.get(StringDecoder.decode(new byte[]{}, 221));
                // The result field selects which one of the three cached strings receives the
                // value; any other result leaves all three unchanged.
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 93), result)) {
                    firstValue = value;
                    storeValue(StringCipher.decode(new byte[]{}, 47), firstValue);
                } else if (TextUtils.equals(StringCipher.decode(new byte[]{}, 250), result)) {
                    secondValue = value;
                    storeValue(StringDecoder.decode(new byte[]{}, 21), secondValue);
                } else if (TextUtils.equals(StringCipher.decode(new byte[]{}, 86), result)) {
                    extraInfo = value;
                    storeValue(StringDecoder.decode(new byte[]{}, 89), extraInfo);
                }
            }
            if (data.containsKey(StringDecoder.decode(new byte[]{}, 120))) {
                String rarId = (String) data.get(StringDecoder.decode(new byte[]{}, 228));
                // Optional fields default to empty strings, so an existing record that is updated
                // loses earlier values for any field the event omits.
                String configName = "";
                String triggerId = "";
                String popupType = "";
                if (data.containsKey(StringDecoder.decode(new byte[]{}, 165))) {
                    configName = (String) data.get(StringDecoder.decode(new byte[]{}, 110));
                }
                if (data.containsKey(StringCipher.decode(new byte[]{}, 199))) {
                    popupType = (String) data.get(StringDecoder.decode(new byte[]{}, 222));
                }
                if (data.containsKey(StringDecoder.decode(new byte[]{}, 7))) {
                    triggerId = (String) data.get(StringDecoder.decode(new byte[]{}, 109));
                }
                boolean isNewRar = true;
                // Upserts by id. A match overwrites the fields of the existing object in place and
                // stops the scan; a non-null empty array skips the scan and simply appends.
                if (records != null && records.length() > 0) {
                    for (int i = 0; i < records.length(); i++) {
                        JSONObject item = (JSONObject) records.get(i);
                        if (item.has(StringCipher.decode(new byte[]{}, 61))) {
                            if (TextUtils.equals(item.getString(StringCipher.decode(new byte[]{}, 51)), rarId)) {
                                isNewRar = false;
                                item.put(StringDecoder.decode(new byte[]{}, 70), rarId);
                                item.put(StringCipher.decode(new byte[]{}, 202), configName);
                                item.put(StringCipher.decode(new byte[]{}, 104), popupType);
                                item.put(StringCipher.decode(new byte[]{}, 141), triggerId);
                                break;
                            }
                        }
                    }
                } else if (records == null) {
                    records = new JSONArray();
                }
                if (isNewRar) {
                    JSONObject newRecord = new JSONObject();
                    newRecord.put(StringDecoder.decode(new byte[]{}, 117), rarId);
                    newRecord.put(StringCipher.decode(new byte[]{}, 28), configName);
                    newRecord.put(StringCipher.decode(new byte[]{}, 223), popupType);
                    newRecord.put(StringCipher.decode(new byte[]{}, 122), triggerId);
                    records.put(newRecord);
                }
                // Persists the whole array after each change; its string is never empty, so the
                // write always takes place.
                storeValue(StringDecoder.decode(new byte[]{}, 185), records.toString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores state from Prefs and should run before sendReport, or the cached values stay empty
     * until events arrive.
     */
    public void load() {
        primaryValue = Prefs.getString(StringCipher.decode(new byte[]{}, 254), "");
        firstValue = Prefs.getString(StringDecoder.decode(new byte[]{}, 245), "");
        secondValue = Prefs.getString(StringCipher.decode(new byte[]{}, 210), "");
        extraInfo = Prefs.getString(StringDecoder.decode(new byte[]{}, 204), "");
        String raw = Prefs.getString(StringCipher.decode(new byte[]{}, 102), "");
        if (raw.length() > 0) {
            try {
                // On a parse failure, records keeps its previous value, which is null on a first
                // load.
                records = new JSONArray(raw);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void sendReport(int previousDay) {
        Logger.log(StringCipher.decode(new byte[]{}, 193), StringCipher.decode(new byte[]{}, 13));
        HashMap<String, Object> reportParams = new HashMap<>();
        // The day is sent as a decimal string, so 3 becomes "3".
        reportParams.put(StringCipher.decode(new byte[]{}, 91), "" + previousDay);
        if (!TextUtils.isEmpty(primaryValue)) {
            reportParams.put(StringDecoder.decode(new byte[]{}, 43), primaryValue);
        }
        if (!TextUtils.isEmpty(firstValue)) {
            reportParams.put(StringDecoder.decode(new byte[]{}, 3), firstValue);
        }
        if (!TextUtils.isEmpty(secondValue)) {
            reportParams.put(StringDecoder.decode(new byte[]{}, 162), secondValue);
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            reportParams.put(StringDecoder.decode(new byte[]{}, 89), extraInfo);
        }
        if (records != null && records.length() > 0) {
            // Pruning runs only when records are non-empty, and the list is checked again
            // afterwards so that an array emptied by pruning is not sent.
            removeExpiredRecords();
            if (records.length() > 0) {
                reportParams.put(StringDecoder.decode(new byte[]{}, 76), records.toString());
            }
        }
        HashMap sdkParams = SdkParams.getInstance().params;
        if (sdkParams != null && sdkParams.size() > 0) {
            // SDK parameters are added last, so they overwrite any report entry that has the same
            // key.
            reportParams.putAll(sdkParams);
            Logger.log(StringCipher.decode(new byte[]{}, 146),
                    StringCipher.decode(new byte[]{}, 217) + sdkParams.size());
        }
        AnalyticsAgent.getInstance().reportEvent(StringCipher.decode(new byte[]{}, 247), reportParams);
    }

    /**
     * Returns a fresh three-entry map each time and does not touch the cached state.
     */
    public HashMap<String, Object> buildRecordMap(int variant, String eventType, String adUnitId) {
        HashMap<String, Object> record = new HashMap<>();
        record.put(StringDecoder.decode(new byte[]{}, 67), variant);
        record.put(StringDecoder.decode(new byte[]{}, 181), eventType);
        record.put(StringCipher.decode(new byte[]{}, 215), adUnitId);
        return record;
    }

    /**
     * The two checks are independent, so an event can update primaryValue and the records in the
     * same call if its name and keys satisfy both conditions.
     */
    public void handleEvent(String eventName, Map<String, Object> eventData) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 152), eventName) && eventData.containsKey(StringDecoder.decode(new byte[]{}, 66))) {
            primaryValue = (String) eventData.get(StringCipher.decode(new byte[]{}, 99));
            storeValue(StringCipher.decode(new byte[]{}, 10), primaryValue);
        }
        if (TextUtils.equals(StringCipher.decode(new byte[]{}, 95), eventName)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, 146), eventName)) {
            updateRecords(eventData);
        }
    }
}
