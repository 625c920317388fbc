/*
 * Holds a device profile that Gson builds from JSON, as returned by the QsrApi call. Numeric
 * values are kept as strings exactly as received. Typed getters parse them on each read and fall
 * back to a fixed default when the string is null or not a number. Text getters and setters pass
 * the raw string through unchanged. Lists are stored and returned by reference, and the object is
 * mutable with no synchronization.
 */
package app.net.signing;

import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;
import kotlin.text.StringsKt;

import java.util.List;

public final class DeviceProfile {

    @SerializedName("queryInvTime")
    private String queryInvTime;

    @SerializedName("score")
    private String score;

    @SerializedName("pkgKeyList")
    private List<String> pkgKeyList;

    @SerializedName("pkgSelfList")
    private List<String> pkgSelfList;


    @SerializedName("brandList")
    private List<String> brandList;

    /**
     * Gson builds instances through the implicit no-arg constructor, so when the JSON has no
     * similarAppNum the field keeps this decoded initial value instead of becoming null.
     */
    @SerializedName("similarAppNum")
    private String similarAppNum = StringDecoder.decode(new byte[]{}, 17);

    @SerializedName("appNumMax")
    private String appNumMax;

    /**
     * The JSON key isWhiteUser maps to whiteUser, and the flag stays a String here, unlike the
     * boolean in ScoreConfig.
     */
    @SerializedName("isWhiteUser")
    private String whiteUser;

    @SerializedName("chargeLastValue")
    private String chargeLastValue;

    @SerializedName("stationLastValue")
    private String stationLastValue;

    @SerializedName("gyroLastValue")
    private String gyroLastValue;

    @SerializedName("wifiKeyList")
    private List<String> wifiKeyList;

    /**
     * Each entry pairs a key with a score string, which KeyScorePair.getScoreValue parses the same
     * way getScore does.
     */
    @SerializedName("dangerList")
    private List<KeyScorePair> dangerList;

    public final String getGyroLastValue() {
        return this.gyroLastValue;
    }

    public final void setDangerList(List<KeyScorePair> list) {
        this.dangerList = list;
    }

    public final String getStationLastValue() {
        return this.stationLastValue;
    }

    public final String getAppNumMax() {
        return this.appNumMax;
    }

    /**
     * Parses with toIntOrNull, which yields null on any bad input. So "85" gives 85, while null,
     * "8.5", "abc" or an out-of-range "3000000000" give 0. Use getScoreString to tell a real 0
     * from a missing value.
     */
    public final int getScore() {
        String str = this.score;
        if (str != null) {
            Integer value = StringsKt.toIntOrNull(str);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    public final String getChargeLastValue() {
        return this.chargeLastValue;
    }

    public final void setStationLastValue(String str) {
        this.stationLastValue = str;
    }

    public final String getScoreString() {
        return this.score;
    }

    /**
     * For example, "5" gives 5, and "-1" gives -1 because no range check is applied.
     */
    public final int getSimilarAppNum() {
        String str = this.similarAppNum;
        if (str != null) {
            Integer value = StringsKt.toIntOrNull(str);
            if (value != null) {
                return value;
            }
        }
        // Missing or non-numeric values fall back to 3.
        return 3;
    }

    public final void setScore(String str) {
        this.score = str;
    }

    public final List<String> getPkgSelfList() {
        return this.pkgSelfList;
    }

    public final String getSimilarAppNumText() {
        return this.similarAppNum;
    }

    public final void setPkgKeyList(List<String> list) {
        this.pkgKeyList = list;
    }

    public final void setChargeLastValue(String str) {
        this.chargeLastValue = str;
    }

    public final void setPkgSelfList(List<String> list) {
        this.pkgSelfList = list;
    }

    public final List<String> getWifiKeyList() {
        return this.wifiKeyList;
    }

    /**
     * Returns the raw string with no conversion to boolean, so callers must compare the text
     * themselves.
     */
    public final String isWhiteUser() {
        return this.whiteUser;
    }

    public final List<KeyScorePair> getDangerList() {
        return this.dangerList;
    }

    public final void setSimilarAppNumText(String str) {
        this.similarAppNum = str;
    }

    public final void setWifiKeyList(List<String> list) {
        this.wifiKeyList = list;
    }

    public final void setBrandList(List<String> list) {
        this.brandList = list;
    }

    public final void setAppNumMax(String str) {
        this.appNumMax = str;
    }

    public final List<String> getPkgKeyList() {
        return this.pkgKeyList;
    }

    public final List<String> getBrandList() {
        return this.brandList;
    }

    /**
     * Parses as long, so values beyond the int range such as "3000000000" are accepted. Null or
     * non-numeric text gives 0L, and getQueryInvTimeText returns the unparsed value.
     */
    public final long getQueryInvTime() {
        String str = this.queryInvTime;
        if (str != null) {
            Long value = StringsKt.toLongOrNull(str);
            if (value != null) {
                return value;
            }
        }
        return 0L;
    }

    public final String getQueryInvTimeText() {
        return this.queryInvTime;
    }

    public final void setGyroLastValue(String str) {
        this.gyroLastValue = str;
    }

    public final void setWhiteUser(String str) {
        this.whiteUser = str;
    }

    public final void setQueryInvTime(String str) {
        this.queryInvTime = str;
    }
}
