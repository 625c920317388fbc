/*
 * Holds one ad's display fields, given to the constructor, and its request details, set later
 * through setDetails. toJson writes all eight into a JSON object string. The order of calls
 * matters: if toJson runs before setDetails, requestId, sourceId and extra are null and type is 0.
 */
package ad.manager;

import com.strings.codec.text.util.StringCodec;

import com.strings.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class KsSplashAgent {
    public String adName;
    public String adParam;
    public String adTitle;
    public String imageUrl;
    private String extra;
    private String requestId;
    private String sourceId;
    private int type;

    public KsSplashAgent(String str, String str2, String str3, String str4) {
        this.adParam = str;
        this.adName = str2;
        this.imageUrl = str3;
        this.adTitle = str4;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getAdParam() {
        return this.adParam;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getAdTitle() {
        return this.adTitle;
    }

    /**
     * Each call overwrites all four detail fields, including any earlier values.
     */
    public void setDetails(String str, String str2, String str3, int i) {
        this.requestId = str;
        this.sourceId = str2;
        this.extra = str3;
        this.type = i;
    }

    public String getAdName() {
        return this.adName;
    }

    /**
     * Because org.json's put removes the key for a null value, calling this before setDetails
     * gives an object with type 0 and no requestId, sourceId or extra keys. Any null display field
     * is likewise omitted.
     */
    public String toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringCodec.decode(new byte[0], 133), this.type);
            jSONObject.put(StringDecoder.decode(new byte[0], 132), this.requestId);
            jSONObject.put(StringDecoder.decode(new byte[0], 96), this.sourceId);
            jSONObject.put(StringCodec.decode(new byte[0], 216), this.extra);
            jSONObject.put(StringCodec.decode(new byte[0], 28), this.adParam);
            jSONObject.put(StringDecoder.decode(new byte[0], 25), this.adName);
            jSONObject.put(StringCodec.decode(new byte[0], 211), this.imageUrl);
            jSONObject.put(StringDecoder.decode(new byte[0], 64), this.adTitle);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the result is an empty string rather than a partly filled object.
            return "";
        }
        return jSONObject.toString();
    }
}
