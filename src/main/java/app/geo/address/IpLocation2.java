/*
 * Models one record read from JSON by Gson: eleven string fields, each bound by `@SerializedName`
 * to the JSON key of the same name, plus a separate mutable `LatLng` that is not part of the JSON
 * mapping. The constructor and `copy` reject null for every string. `parseLocation` turns the raw
 * location text into coordinates through `LatLngParser`, while `setLatLng` stores a point that
 * callers supply. `equals`, `hashCode`, `toString` and `copy` use only the eleven strings, so
 * `latLng` never affects identity or printing.
 */
package app.geo.address;

import com.google.gson.annotations.SerializedName;

import app.location.model.LatLng;
import app.location.amap.LatLngParser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable apart from `latLng`; each plain getter has an `...Alias` twin that returns the same
 * field.
 */
public final class IpLocation2 {
    @SerializedName("adcode")
    private final String adcode;
    @SerializedName("city")
    private final String city;
    @SerializedName("country")
    private final String country;
    @SerializedName("district")
    private final String district;
    @SerializedName("info")
    private final String info;
    @SerializedName("infocode")
    private final String infocode;
    @SerializedName("ip")
    private final String ip;
    @SerializedName("isp")
    private final String isp;
    @SerializedName("location")
    private final String location;
    @SerializedName("province")
    private final String province;
    @SerializedName("status")
    private final String status;
    /**
     * The only mutable state, and it is excluded from `equals`, `hashCode`, `toString` and `copy`.
     * It starts at (-1, -1) and only `setLatLng` replaces it.
     */
    private LatLng latLng;

    /**
     * Takes the eleven strings positionally in field declaration order: adcode, city, country,
     * district, info, infocode, ip, isp, location, province, status. Swapping two arguments still
     * compiles, because every one is a `String`.
     */
    public IpLocation2(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        // Each check throws before any field is assigned, so a null in any position means no
        // object is created. This is what lets `hashCode` call each field's `hashCode` directly.
        Intrinsics.checkNotNullParameter(str, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(str2, com.strings.codec.StringDecoder.decode(new byte[]{}, 108));
        Intrinsics.checkNotNullParameter(str3, com.strings.codec.StringDecoder.decode(new byte[]{}, 123));
        Intrinsics.checkNotNullParameter(str4, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 47));
        Intrinsics.checkNotNullParameter(str5, com.strings.codec.StringDecoder.decode(new byte[]{}, 62));
        Intrinsics.checkNotNullParameter(str6, com.strings.codec.StringDecoder.decode(new byte[]{}, 137));
        Intrinsics.checkNotNullParameter(str7, com.strings.codec.StringDecoder.decode(new byte[]{}, 153));
        Intrinsics.checkNotNullParameter(str8, com.strings.codec.StringDecoder.decode(new byte[]{}, 160));
        Intrinsics.checkNotNullParameter(str9, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 130));
        Intrinsics.checkNotNullParameter(str10, com.strings.codec.StringDecoder.decode(new byte[]{}, 45));
        Intrinsics.checkNotNullParameter(str11, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 5));
        this.adcode = str;
        this.city = str2;
        this.country = str3;
        this.district = str4;
        this.info = str5;
        this.infocode = str6;
        this.ip = str7;
        this.isp = str8;
        this.location = str9;
        this.province = str10;
        this.status = str11;
        // (-1, -1) is the starting point for every new instance, including those made by `copy`,
        // until `setLatLng` is called.
        this.latLng = new LatLng(-1.0d, -1.0d);
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getAdcode() {
        return this.adcode;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Parses `location` on every call and returns a new result without storing it in `latLng`.
     * What happens on empty or malformed text depends on `LatLngParser`.
     */
    public final LatLng parseLocation() {
        return LatLngParser.INSTANCE.parseLatLng(this.location);
    }

    public final String getInfocode() {
        return this.infocode;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    /**
     * Rejects null and overwrites the point. Because `latLng` is outside `equals` and `hashCode`,
     * changing it does not change how the object compares or hashes.
     */
    public final void setLatLng(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, com.strings.codec.StringDecoder.decode(new byte[]{}, 153));
        this.latLng = latLng;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final String getProvince() {
        return this.province;
    }

    /**
     * Each set bit in `i` keeps the current field instead of the argument, with bit 0 for adcode
     * up through bit 10 for status. For example, i = 5 (bits 1 and 4) keeps adcode and country and
     * takes the other nine from the arguments. The chosen values then pass through `copy`'s null
     * checks.
     */
    public static IpLocation2 copy$default(IpLocation2 ipLocation2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, int i, Object obj) {
        return ipLocation2.copy((i & 1) != 0 ? ipLocation2.adcode : str, (i & 2) != 0 ? ipLocation2.city : str2, (i & 4) != 0 ? ipLocation2.country : str3, (i & 8) != 0 ? ipLocation2.district : str4, (i & 16) != 0 ? ipLocation2.info : str5, (i & 32) != 0 ? ipLocation2.infocode : str6, (i & 64) != 0 ? ipLocation2.ip : str7, (i & 128) != 0 ? ipLocation2.isp : str8, (i & 256) != 0 ? ipLocation2.location : str9, (i & 512) != 0 ? ipLocation2.province : str10, (i & 1024) != 0 ? ipLocation2.status : str11);
    }

    /**
     * The `...Alias` getters return exactly the same fields as their plain counterparts, so either
     * form can be used interchangeably.
     */
    public final String getCountryAlias() {
        return this.country;
    }

    public final String getAdcodeAlias() {
        return this.adcode;
    }

    public final String getIspAlias() {
        return this.isp;
    }

    public final String getStatusAlias() {
        return this.status;
    }

    public final String getLocationAlias() {
        return this.location;
    }

    /**
     * Builds a new instance through the constructor, so the copy gets a fresh (-1, -1) `latLng`
     * rather than the receiver's point.
     */
    public final IpLocation2 copy(String adcode, String city, String country, String district, String info, String infocode, String ip, String isp, String location, String province, String status) {
        Intrinsics.checkNotNullParameter(adcode, com.strings.codec.StringDecoder.decode(new byte[]{}, 187));
        Intrinsics.checkNotNullParameter(city, com.strings.codec.StringDecoder.decode(new byte[]{}, 161));
        Intrinsics.checkNotNullParameter(country, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 223));
        Intrinsics.checkNotNullParameter(district, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 156));
        Intrinsics.checkNotNullParameter(info, com.strings.codec.StringDecoder.decode(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(infocode, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 16));
        Intrinsics.checkNotNullParameter(ip, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 180));
        Intrinsics.checkNotNullParameter(isp, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 159));
        Intrinsics.checkNotNullParameter(location, com.strings.codec.StringDecoder.decode(new byte[]{}, 228));
        Intrinsics.checkNotNullParameter(province, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 32));
        Intrinsics.checkNotNullParameter(status, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 118));
        return new IpLocation2(adcode, city, country, district, info, infocode, ip, isp, location, province, status);
    }

    public final String getInfocodeAlias() {
        return this.infocode;
    }

    /**
     * Two objects are equal when all eleven strings match in content, checked in declaration order
     * and stopping at the first difference. Two records that differ only in `latLng` are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpLocation2)) {
            return false;
        }
        IpLocation2 that = (IpLocation2) other;
        if (!Intrinsics.areEqual(this.adcode, that.adcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, that.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infocode, that.infocode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, that.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isp, that.isp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, that.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, that.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields as `equals` with multiplier 31, so the result is
        // 31^10·h(adcode) + 31^9·h(city) + … + h(status), wrapping on int overflow. For example,
        // with only two fields whose hashes were 1 and 2, the value would be 1·31 + 2 = 33.
        return (((((((((((((((((((this.adcode.hashCode() * 31) + this.city.hashCode()) * 31) + this.country.hashCode()) * 31) + this.district.hashCode()) * 31) + this.info.hashCode()) * 31) + this.infocode.hashCode()) * 31) + this.ip.hashCode()) * 31) + this.isp.hashCode()) * 31) + this.location.hashCode()) * 31) + this.province.hashCode()) * 31) + this.status.hashCode();
    }

    public final String getCityAlias() {
        return this.city;
    }

    public final String getInfoAlias() {
        return this.info;
    }

    public final String getProvinceAlias() {
        return this.province;
    }

    public final String getDistrictAlias() {
        return this.district;
    }

    public final String getIpAlias() {
        return this.ip;
    }

    @Override
    public String toString() {
        // Emits every string field in declaration order, each preceded by its own decoded label
        // text, leaving out `latLng`.
        StringBuilder sb = new StringBuilder();
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 253));
        sb.append(this.adcode);
        sb.append(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 211));
        sb.append(this.city);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 35));
        sb.append(this.country);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 183));
        sb.append(this.district);
        sb.append(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 51));
        sb.append(this.info);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 171));
        sb.append(this.infocode);
        sb.append(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 66));
        sb.append(this.ip);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 251));
        sb.append(this.isp);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 77));
        sb.append(this.location);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 135));
        sb.append(this.province);
        sb.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 185));
        sb.append(this.status);
        // The closing parenthesis ends the text that began with the label emitted before `adcode`.
        sb.append(')');
        return sb.toString();
    }
}
