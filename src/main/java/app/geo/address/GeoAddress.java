/*
 * Holds one geocoded address record. Gson maps its fields from JSON keys such as adcode,
 * formatted_address and township, and a separate mutable coordinate sits beside them. The
 * constructor and copy both reject null for each of the ten address fields. equals, hashCode and
 * toString work from those ten fields, and latLon takes no part in them. copyDefault builds a
 * changed copy from a bitmask of fields to keep, and getLatLon turns the location text into a
 * LatLng through LatLngParser each time it is called.
 */
package app.geo.address;

import com.google.gson.annotations.SerializedName;
import app.location.model.LatLng;
import app.location.amap.LatLngParser;
import app.support.lang.data.DataClassHelper;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

/**
 * 地址信息
 */
public final class GeoAddress {

    @SerializedName("adcode")
    private final String adCode;
    /**
     * Typed as Object so Gson can store whatever JSON value appears under city, such as a string
     * or an array. district, formatted_address, level, province and township are typed the same
     * way.
     */
    @SerializedName("city")
    private final Object city;
    @SerializedName("citycode")
    private final String cityCode;
    @SerializedName("country")
    private final String country;
    @SerializedName("district")
    private final Object district;
    @SerializedName("formatted_address")
    private final Object formattedAddress;
    @SerializedName("level")
    private final Object level;
    @SerializedName("location")
    private final String location;
    @SerializedName("province")
    private final Object province;
    @SerializedName("township")
    private final Object township;
    /**
     * 坐标存储
     */
    @SerializedName("latlon")
    private LatLng latLon;

    /**
     * Checks every argument for null before assigning any field, so a failed check leaves no
     * partly built object behind.
     */
    public GeoAddress(
            String adCode,
            Object city,
            String cityCode,
            String country,
            Object district,
            Object formattedAddress,
            Object level,
            String location,
            Object province,
            Object township) {
        Preconditions.checkNotNull(adCode, TextDecoder.decode(new byte[]{}, 150));
        Preconditions.checkNotNull(city, StringDecoder.decode(new byte[]{}, 149));
        Preconditions.checkNotNull(cityCode, TextDecoder.decode(new byte[]{}, 8));
        Preconditions.checkNotNull(country, StringDecoder.decode(new byte[]{}, 143));
        Preconditions.checkNotNull(district, StringDecoder.decode(new byte[]{}, 67));
        Preconditions.checkNotNull(formattedAddress, TextDecoder.decode(new byte[]{}, 222));
        Preconditions.checkNotNull(level, TextDecoder.decode(new byte[]{}, 106));
        Preconditions.checkNotNull(location, StringDecoder.decode(new byte[]{}, 53));
        Preconditions.checkNotNull(province, TextDecoder.decode(new byte[]{}, 41));
        Preconditions.checkNotNull(township, StringDecoder.decode(new byte[]{}, 152));
        this.adCode = adCode;
        this.city = city;
        this.cityCode = cityCode;
        this.country = country;
        this.district = district;
        this.formattedAddress = formattedAddress;
        this.level = level;
        this.location = location;
        this.province = province;
        this.township = township;
        // Every new instance starts with this coordinate, copies included, because copy goes
        // through this constructor; a value given to setLatLon is therefore not carried into a
        // copy.
        this.latLon = new LatLng(-1.0, -1.0);
    }

    public final Object getLevel() {
        return level;
    }

    public final Object getCity() {
        return city;
    }

    /**
     * Bit k of i selects a field in constructor order, from 1 for adCode up to 512 for township. A
     * set bit keeps this object's field and ignores the matching argument; a clear bit takes the
     * argument. For example, i = 5 keeps adCode and cityCode and takes the other eight values from
     * the arguments. The result comes from copy, so its null checks apply to whichever values are
     * chosen.
     */
    public static GeoAddress copyDefault(GeoAddress geoAddress, String str, Object obj, String str2, String str3, Object obj2, Object obj3, Object obj4, String str4, Object obj5, Object obj6, int i, Object obj7) {
        return geoAddress.copy((i & 1) != 0 ? geoAddress.adCode : str, (i & 2) != 0 ? geoAddress.city : obj, (i & 4) != 0 ? geoAddress.cityCode : str2, (i & 8) != 0 ? geoAddress.country : str3, (i & 16) != 0 ? geoAddress.district : obj2, (i & 32) != 0 ? geoAddress.formattedAddress : obj3, (i & 64) != 0 ? geoAddress.level : obj4, (i & 128) != 0 ? geoAddress.location : str4, (i & 256) != 0 ? geoAddress.province : obj5, (i & 512) != 0 ? geoAddress.township : obj6);
    }

    public final String getAdCode() {
        return adCode;
    }

    public final Object getProvince() {
        return province;
    }

    /**
     * Parses location on every call rather than reading the latLon field, so the result follows
     * only the location text. What a badly formed string yields depends on LatLngParser.
     */
    public final LatLng getLatLon() {
        return LatLngParser.INSTANCE.parseLatLng(location);
    }

    public final Object getTownship() {
        return township;
    }

    public final String getCityCode() {
        return cityCode;
    }

    public final String getCountry() {
        return country;
    }

    /**
     * The componentN accessors return fields by constructor position, 1 for adCode through 10 for
     * township, so level is number 7.
     */
    public final Object component7() {
        return level;
    }

    public final Object getDistrict() {
        return district;
    }

    public final Object getFormattedAddress() {
        return formattedAddress;
    }

    public final String getLocation() {
        return location;
    }

    /**
     * The only setter; it rejects null. The stored coordinate is neither compared by equals nor
     * kept by copy.
     */
    public final void setLatLon(
            LatLng latLng) {
        Preconditions.checkNotNull(latLng, StringDecoder.decode(new byte[]{}, 98));
        this.latLon = latLng;
    }

    public final String component4() {
        return country;
    }

    public final String component1() {
        return adCode;
    }

    public final Object component9() {
        return province;
    }

    public final Object component2() {
        return city;
    }

    /**
     * Repeats the constructor's null checks and then builds a new instance, leaving the receiver
     * unchanged.
     */
    public final GeoAddress copy(
            String adCode,
            Object city,
            String cityCode,
            String country,
            Object district,
            Object formattedAddress,
            Object level,
            String location,
            Object province,
            Object township) {
        Preconditions.checkNotNull(adCode, TextDecoder.decode(new byte[]{}, 25));
        Preconditions.checkNotNull(city, TextDecoder.decode(new byte[]{}, 208));
        Preconditions.checkNotNull(cityCode, StringDecoder.decode(new byte[]{}, 242));
        Preconditions.checkNotNull(country, StringDecoder.decode(new byte[]{}, 233));
        Preconditions.checkNotNull(district, TextDecoder.decode(new byte[]{}, 197));
        Preconditions.checkNotNull(formattedAddress, TextDecoder.decode(new byte[]{}, 234));
        Preconditions.checkNotNull(level, TextDecoder.decode(new byte[]{}, 161));
        Preconditions.checkNotNull(location, StringDecoder.decode(new byte[]{}, 214));
        Preconditions.checkNotNull(province, TextDecoder.decode(new byte[]{}, 41));
        Preconditions.checkNotNull(township, StringDecoder.decode(new byte[]{}, 55));
        return new GeoAddress(adCode, city, cityCode, country, district, formattedAddress, level, location, province, township);
    }

    /**
     * Compares the ten address fields in constructor order and returns at the first mismatch.
     * latLon is not compared, so two records holding different stored coordinates can still be
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false when obj is null.
        if (!(obj instanceof GeoAddress)) {
            return false;
        }
        GeoAddress geoAddress = (GeoAddress) obj;
        if (!Preconditions.equal(this.adCode, geoAddress.adCode)) {
            return false;
        }
        if (!Preconditions.equal(this.city, geoAddress.city)) {
            return false;
        }
        if (!Preconditions.equal(this.cityCode, geoAddress.cityCode)) {
            return false;
        }
        if (!Preconditions.equal(this.country, geoAddress.country)) {
            return false;
        }
        if (!Preconditions.equal(this.district, geoAddress.district)) {
            return false;
        }
        if (!Preconditions.equal(this.formattedAddress, geoAddress.formattedAddress)) {
            return false;
        }
        if (!Preconditions.equal(this.level, geoAddress.level)) {
            return false;
        }
        if (!Preconditions.equal(this.location, geoAddress.location)) {
            return false;
        }
        if (!Preconditions.equal(this.province, geoAddress.province)) {
            return false;
        }
        return Preconditions.equal(this.township, geoAddress.township);
    }

    /**
     * Folds in the same ten fields that equals compares, in the same order, so equal records give
     * equal hashes. latLon is left out to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        // The direct hashCode calls on fields rely on those fields being non-null, which the
        // constructor and copy enforce.
        int result = this.adCode.hashCode() * 31;
        result = (this.city.hashCode() + result) * 31;
        // The String fields go through DataClassHelper.hashStep with the running value and 31, in
        // the same position in the order that a direct call would take.
        result = DataClassHelper.hashStep(this.cityCode, result, 31);
        result = DataClassHelper.hashStep(this.country, result, 31);
        result = (this.district.hashCode() + result) * 31;
        result = (this.formattedAddress.hashCode() + result) * 31;
        result = (this.level.hashCode() + result) * 31;
        result = DataClassHelper.hashStep(this.location, result, 31);
        result = (this.province.hashCode() + result) * 31;
        // township is added last with no final multiply by 31.
        return this.township.hashCode() + result;
    }

    public final String component3() {
        return cityCode;
    }

    public final Object component6() {
        return formattedAddress;
    }

    /**
     * The last positional accessor, matching the constructor's final parameter.
     */
    public final Object component10() {
        return township;
    }

    public final Object component5() {
        return district;
    }

    public final String component8() {
        return location;
    }

    @Override
    public String toString() {
        // Appends a label before each of the first nine fields in constructor order. It then hands
        // township and the closing ')' to DataClassHelper.closeToString to finish the text, so
        // latLon never appears in the output.
        return DataClassHelper.closeToString(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 68)).append(this.adCode)
                .append(StringDecoder.decode(new byte[]{}, 194)).append(this.city)
                .append(StringDecoder.decode(new byte[]{}, 240)).append(this.cityCode)
                .append(TextDecoder.decode(new byte[]{}, 162)).append(this.country)
                .append(TextDecoder.decode(new byte[]{}, 183)).append(this.district)
                .append(StringDecoder.decode(new byte[]{}, 156)).append(this.formattedAddress)
                .append(StringDecoder.decode(new byte[]{}, 163)).append(this.level)
                .append(TextDecoder.decode(new byte[]{}, 153)).append(this.location)
                .append(StringDecoder.decode(new byte[]{}, 91)).append(this.province)
                .append(StringDecoder.decode(new byte[]{}, 72)),
                this.township, ')');
    }
}
