/*
 * Location record that Gson maps from short JSON keys such as n, ac, lng and lat. Every string
 * starts as "", so a key absent from the JSON leaves an empty value rather than null, which the
 * length() calls below depend on. The transient fields fallback, tag and flagged are skipped by
 * Gson and keep their defaults until a setter is called. getDisplayAddress derives one address
 * string from the first non-empty of formatAddress, district, name and fallback, with
 * appendFormatted adding a prefix in the formatAddress case. Equality and hashing use only name
 * and adcode.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;
import app.support.builder.codec.StringBuilderDecoder;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;
import runtime.jvm.internal.Preconditions;

/**
 * 定位信息
 */
public class LocationInfo {
    /**
     * 地点名称
     */
    @SerializedName("n")
    private String name = "";
    /**
     * 地点代码
     */
    @SerializedName("ac")
    private String adcode = "";
    /**
     * 地点经度
     */
    @SerializedName("lng")
    private String longitude = "";
    /**
     * 地点纬度
     */
    @SerializedName("lat")
    private String latitude = "";
    /**
     * 地点区块
     */
    @SerializedName("district")
    private String district = "";
    /**
     * 完整地址的最后备选值
     */
    private transient String fallback = "";
    /**
     * 地点格式化地址
     */
    @SerializedName("formatAddress")
    private String formatAddress = "";
    /**
     * 地点格式化区域
     */
    @SerializedName("formatDistrict")
    private String formatDistrict = "";

    private transient String tag = "";
    /**
     * Transient, so it is not part of the JSON; it is read through isFlagged and printed by
     * toString.
     */
    private transient boolean flagged;

    /**
     * Takes the first non-empty source in the order formatAddress, district, name, fallback, and
     * returns "" when all four are empty. Only the formatAddress branch gets a prefix, via
     * appendFormatted.
     */
    private final String buildDisplayAddress() {
        StringBuilder addressBuilder = new StringBuilder();
        if (formatAddress.length() > 0) {
            // The prefix has to go in before formatAddress itself. Example: formatAddress "X" and
            // formatDistrict "Y" give "Y", then a decoded string, then "X".
            appendFormatted(addressBuilder, formatAddress);
            addressBuilder.append(formatAddress);
        } else if (district.length() > 0) {
            addressBuilder.append(district);
        } else if (name.length() > 0) {
            addressBuilder.append(name);
        } else if (fallback.length() > 0) {
            addressBuilder.append(fallback);
        }

        String formatted = addressBuilder.toString();
        Preconditions.checkNotNullExpressionValue(formatted, StringDecoder.decode(new byte[]{}, 107));
        return (formatted);
    }

    /**
     * Adds at most one prefix, each followed by a decoded string. The first choice is
     * formatDistrict when it differs from formatAddress, and the second is name when that differs.
     * When both equal formatAddress, nothing is added. An empty formatDistrict still counts as
     * different and takes the first branch, so only the decoded string is added.
     */
    private final void appendFormatted(StringBuilder addressBuilder, String formatAddress) {
        if (!Preconditions.areEqual(formatAddress, formatDistrict)) {
            addressBuilder.append(formatDistrict);
            addressBuilder.append(TextDecoder.decode(new byte[]{}, 92));
        } else if (!Preconditions.areEqual(formatAddress, name)) {
            addressBuilder.append(name);
            addressBuilder.append(StringDecoder.decode(new byte[]{}, 176));
        }
    }

    /**
     * 地址完整信息
     */
    public final String getDisplayAddress() {
        // The address is rebuilt on every call and not cached, so it reflects the field values at
        // the moment of the call.
        return buildDisplayAddress();
    }

    /**
     * 地点名称
     */
    public final String getName() {
        return name;
    }


    /**
     * 地点名称
     */
    public final void setName(String name) {
        Preconditions.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 231));
        this.name = name;
    }

    /**
     * 地点代码
     */
    public final String getAdcode() {
        return adcode;
    }

    /**
     * 地点代码
     */
    public final void setAdcode(String adcode) {
        Preconditions.checkNotNullParameter(adcode, TextDecoder.decode(new byte[]{}, 139));
        this.adcode = adcode;
    }

    /**
     * 经度
     */
    public final String getLongitude() {
        return longitude;
    }

    /**
     * 经度
     */
    public final void setLongitude(String longitude) {
        Preconditions.checkNotNullParameter(longitude, TextDecoder.decode(new byte[]{}, 52));
        this.longitude = longitude;
    }

    /**
     * 纬度
     */
    public final String getLatitude() {
        return latitude;
    }

    /**
     * 纬度
     */
    public final void setLatitude(String latitude) {
        Preconditions.checkNotNullParameter(latitude, TextDecoder.decode(new byte[]{}, 28));
        this.latitude = latitude;
    }

    public final String getFormatAddress() {
        return formatAddress;
    }

    public final void setFormatAddress(String formatAddress) {
        Preconditions.checkNotNullParameter(formatAddress, StringDecoder.decode(new byte[]{}, 120));
        this.formatAddress = formatAddress;
    }

    /**
     * 位置格式化区域
     */
    public final String getFormatDistrict() {
        return formatDistrict;
    }

    /**
     * 位置格式化区域
     */
    public final void setFormatDistrict(String formatDistrict) {
        Preconditions.checkNotNullParameter(formatDistrict, StringDecoder.decode(new byte[]{}, 127));
        this.formatDistrict = formatDistrict;
    }

    /**
     * district
     *
     * @return district.
     */
    public final String getDistrict() {
        return district;
    }

    /**
     * district
     *
     * @param district the new value of district.
     */
    public final void setDistrict(String district) {
        Preconditions.checkNotNullParameter(district, TextDecoder.decode(new byte[]{}, 196));
        this.district = district;
    }

    /**
     * fallback
     *
     * @return fallback.
     */
    public final String getFallback() {
        return fallback;
    }

    /**
     * fallback
     *
     * @param fallback the new value of fallback.
     */
    public final void setFallback(String fallback) {
        Preconditions.checkNotNullParameter(fallback, TextDecoder.decode(new byte[]{}, 34));
        this.fallback = fallback;
    }

    /**
     * tag
     *
     * @param s the new value of tag.
     */
    public final void setTag(String s) {
        Preconditions.checkNotNullParameter(s, StringDecoder.decode(new byte[]{}, 107));
        tag = s;
    }

    /**
     * flagged
     *
     * @return flagged.
     */
    public final boolean isFlagged() {
        return flagged;
    }

    /**
     * flagged
     *
     * @param flagged the new value of flagged.
     */
    public final void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * Returns true only when both strings are non-empty. Neither value is parsed, so any non-empty
     * text counts as a coordinate.
     */
    public final boolean hasCoordinates() {
        return longitude.length() > 0 && latitude.length() > 0;
    }

    /**
     * Two objects are equal when their runtime classes match and both name and adcode match.
     * Coordinates, district and the address fields are ignored, so moving a location does not
     * change its equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass() instead of using instanceof keeps a subclass instance from
        // equalling a plain LocationInfo, which keeps equals symmetric.
        if (!Preconditions.areEqual(this.getClass(), other == null ? null : other.getClass()))
            return false;
        if (other == null)
            throw new NullPointerException(TextDecoder.decode(new byte[]{}, 147));
        LocationInfo kMLocation = (LocationInfo) other;
        if (!Preconditions.areEqual(this.name, kMLocation.name))
            return false;
        if (!Preconditions.areEqual(this.adcode, kMLocation.adcode))
            return false;
        return true;
    }


    @Override
    public String toString() {
        // Lists every field except tag, plus the derived display address, so calling toString also
        // runs buildDisplayAddress.
        StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decode(new byte[]{}, 89))
                .append(name)
                .append(StringDecoder.decode(new byte[]{}, 135)).append(adcode)
                .append(StringDecoder.decode(new byte[]{}, 81)).append(longitude)
                .append(StringDecoder.decode(new byte[]{}, 188)).append(latitude)
                .append(StringDecoder.decode(new byte[]{}, 117))
                .append(district)
                .append(TextDecoder.decode(new byte[]{}, 245)).append(fallback)
                .append(TextDecoder.decode(new byte[]{}, 35)).append(flagged)
                .append(TextDecoder.decode(new byte[]{}, 191))
                .append(formatAddress)
                .append(TextDecoder.decode(new byte[]{}, 242)).append(formatDistrict)
                .append(TextDecoder.decode(new byte[]{}, 189)).append(getDisplayAddress());
        // The assembled builder goes to StringBuilderDecoder.appendAndBuild, and its return value
        // becomes the string.
        return StringBuilderDecoder.appendAndBuild(new byte[]{-127, -88}, 235, builder);
    }

    /**
     * Combines only name and adcode, the same fields equals compares, so equal objects hash alike.
     * Example: name "a" (hash 97) and adcode "" (hash 0) give 97 * 31 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        return result * 31 + this.adcode.hashCode();

    }
}
