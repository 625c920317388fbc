/*
 * Holds SDK settings read from a JSON object: loadFromJson fills every field in one pass, and the
 * getters expose them afterwards. Keys are produced at runtime by two decoder helpers rather than
 * written as literals. Before loadFromJson runs, string fields are null and int fields are zero.
 */
package app.analytics2;

import app.assets.crypto.JsonHelper;
import app.util.text.codec.impl.TextDecoder;

import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import org.json.JSONObject;

public class SdkConfig
{
    /**
     * Decides validity: loadFromJson returns false when this ends up empty.
     */
    private String appKey;
    private String label;
    private String url;
    private String sign;
    private int version;
    private int priority;
    private int timeout;
    private int retryCount;
    private int interval;
    private int level;
    private int mode;
    private int maxCount;
    private int offset;
    private int limit;

    /**
     * Several constants share a value, for example STATUS_CODE_1 and STATUS_CODE_2 are both 6, so
     * a value cannot be mapped back to a single constant name.
     */
    public static final int STATUS_CODE_1 = 6;
    public static final int STATUS_CODE_2 = 6;
    public static final int STATUS_CODE_3 = 2;
    public static final int STATUS_CODE_4 = 4;
    public static final int STATUS_CODE_5 = 1;
    public static final int STATUS_CODE_6 = 5;
    public static final int STATUS_CODE_7 = 2;
    public static final int STATUS_CODE_8 = 1;
    public static final int STATUS_CODE_9 = 2;
    public static final int STATUS_CODE_10 = 1;
    public static final int STATUS_CODE_11 = 4;
    public static final int STATUS_CODE_12 = 4;
    public static final int STATUS_CODE_13 = 3;
    public static final int STATUS_CODE_14 = 5;
    public static final int STATUS_CODE_15 = 1;
    public static final int STATUS_CODE_16 = 3;
    public static final int STATUS_CODE_17 = 3;

    public int getRetryCount()
    {
        return retryCount;
    }

    public int getMaxCount()
    {
        return maxCount;
    }

    public String getSign()
    {
        return sign;
    }

    public int getMode()
    {
        return mode;
    }

    public int getLimit()
    {
        return limit;
    }

    public int getLevel()
    {
        return level;
    }

    public int getInterval()
    {
        return interval;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public int getPriority()
    {
        return priority;
    }

    // Reads all values from the JSON object; the config is valid only when an app key is present.
    public boolean loadFromJson(JSONObject data)
    {
        // A missing key yields the default "" rather than null, so the final check sees an empty
        // appKey instead of failing on null.
        appKey = JsonHelper.getString(data, TextDecoder.decode(new byte[]{}, 100), "");
        // Integer fields default to 0, so a key that is absent cannot be told apart from one
        // explicitly set to 0.
        timeout = JsonHelper.getInt(data, TextDecoder.decode(new byte[]{}, 86), 0);
        maxCount = JsonHelper.getInt(data, StringDecoder.decode(new byte[]{}, 239), 0);
        interval = JsonHelper.getInt(data, TextDecoder.decode(new byte[]{}, 27), 0);
        level = JsonHelper.getInt(data, TextDecoder.decode(new byte[]{}, 198), 0);
        offset = JsonHelper.getInt(data, StringDecoder.decode(new byte[]{}, 131), 0);
        retryCount = JsonHelper.getInt(data, TextDecoder.decode(new byte[]{}, 170), 0);
        version = JsonHelper.getInt(data, StringDecoder.decode(new byte[]{}, 168), 0);
        // sign, url and label also default to "" but play no part in the return value.
        sign = JsonHelper.getString(data, StringDecoder.decode(new byte[]{}, 247), "");
        priority = JsonHelper.getInt(data, StringDecoder.decode(new byte[]{}, 62), 0);
        limit = JsonHelper.getInt(data, TextDecoder.decode(new byte[]{}, 165), 0);
        mode = JsonHelper.getInt(data, StringDecoder.decode(new byte[]{}, 146), 0);
        url = JsonHelper.getString(data, TextDecoder.decode(new byte[]{}, 0), "");
        label = JsonHelper.getString(data, TextDecoder.decode(new byte[]{}, 176), "");
        // Every field is assigned before this check, so a failed load still overwrites earlier
        // values; for example, JSON holding only the integer keys fills them and then returns
        // false because appKey stays "".
        return !TextUtils.isEmpty(appKey);
    }

    public int getVersion()
    {
        return version;
    }

    public String getLabel()
    {
        return label;
    }

    public int getOffset()
    {
        return offset;
    }

    /**
     * Null before any load, and "" after a load whose JSON lacked the key.
     */
    public String getAppKey()
    {
        return appKey;
    }

    public String getUrl()
    {
        return url;
    }
}
