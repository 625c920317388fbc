/*
 * Holds twelve string fields that Gson fills from the JSON keys named in their annotations, plus a
 * coordinate pair that starts at (-1, -1). Instances come from the constructor or from Gson and
 * are read through getters or componentN accessors. A changed value comes only from building a new
 * instance with copy or copy$default, which repeat the constructor's not-null checks. getLatLng
 * and getInvTimeMillis derive typed values from the location and invTime strings on each call,
 * while equals, hashCode and toString cover only the twelve strings.
 */
package app.geo.address;

import app.core.codec.strings.KeyedByteDecoder;
import app.util.strings.builder.TextBuilder;
import com.google.gson.annotations.SerializedName;
import app.location.amap.LatLngParser;
import app.location.model.LatLng;
import com.strings.codec.StringDecoder;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class IpLocation {
    /**
     * Gson matches each annotated field to the JSON key given in its annotation, so renaming a
     * field in Java keeps deserialization working as long as the annotation text stays the same.
     */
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
    @SerializedName("invTime")
    private final String invTime;
    /**
     * Every new instance starts with (-1, -1) here, including instances made by copy, and only
     * setLatLng replaces it.
     */
    private LatLng latLng = new LatLng(-1.0d, -1.0d);

    // Each set bit in the mask keeps this object's value for the matching field.
    public static /* synthetic */ IpLocation copy$default(IpLocation ipLocation, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, int i, Object obj) {
        // Example: a mask of 3 (bits 1 and 2) keeps this object's adcode and city and takes the
        // other ten values from the arguments. A mask of 4095 sets all twelve bits, so the result
        // equals this object.
        return ipLocation.copy((i & 1) != 0 ? ipLocation.adcode : str,
                (i & 2) != 0 ? ipLocation.city : str2,
                (i & 4) != 0 ? ipLocation.country : str3,
                (i & 8) != 0 ? ipLocation.district : str4,
                (i & 16) != 0 ? ipLocation.info : str5,
                (i & 32) != 0 ? ipLocation.infocode : str6,
                (i & 64) != 0 ? ipLocation.ip : str7,
                (i & 128) != 0 ? ipLocation.isp : str8,
                (i & 256) != 0 ? ipLocation.location : str9,
                (i & 512) != 0 ? ipLocation.province : str10,
                (i & 1024) != 0 ? ipLocation.status : str11,
                (i & 2048) != 0 ? ipLocation.invTime : str12);
    }

    /**
     * The componentN accessors follow constructor argument order, not method order in the file, so
     * component9 is location, component10 is province and component12 is invTime.
     */
    public final String component1() {
        return this.adcode;
    }

    public final String component10() {
        return this.province;
    }

    public final String component11() {
        return this.status;
    }

    public final String component12() {
        return this.invTime;
    }

    public final String component2() {
        return this.city;
    }

    public final String component3() {
        return this.country;
    }

    public final String component4() {
        return this.district;
    }

    public final String component5() {
        return this.info;
    }

    public final String component6() {
        return this.infocode;
    }

    public final String component7() {
        return this.ip;
    }

    public final String component8() {
        return this.isp;
    }

    public final String component9() {
        return this.location;
    }

    /**
     * Builds a fresh instance from the given values rather than changing this one, so instances
     * stay unchanged after construction apart from latLng.
     */
    public final IpLocation copy(String adcode, String city, String country, String district, String info, String infocode, String ip, String isp, String location, String province, String status, String invTime) {
        // All twelve checks run before the constructor is called, so a null in any argument stops
        // the copy before any object exists.
        Preconditions.checkNotNullParameter(adcode, KeyedByteDecoder.decode(new byte[]{}, 52));
        Preconditions.checkNotNullParameter(city, StringDecoder.decode(new byte[]{}, 49));
        Preconditions.checkNotNullParameter(country, KeyedByteDecoder.decode(new byte[]{}, 22));
        Preconditions.checkNotNullParameter(district, StringDecoder.decode(new byte[]{}, 250));
        Preconditions.checkNotNullParameter(info, KeyedByteDecoder.decode(new byte[]{}, 33));
        Preconditions.checkNotNullParameter(infocode, KeyedByteDecoder.decode(new byte[]{}, 17));
        Preconditions.checkNotNullParameter(ip, KeyedByteDecoder.decode(new byte[]{}, 243));
        Preconditions.checkNotNullParameter(isp, KeyedByteDecoder.decode(new byte[]{}, 104));
        Preconditions.checkNotNullParameter(location, StringDecoder.decode(new byte[]{}, 71));
        Preconditions.checkNotNullParameter(province, KeyedByteDecoder.decode(new byte[]{}, 5));
        Preconditions.checkNotNullParameter(status, StringDecoder.decode(new byte[]{}, 108));
        Preconditions.checkNotNullParameter(invTime, KeyedByteDecoder.decode(new byte[]{}, 64));
        // The new object gets its own (-1, -1) latLng, so a value stored on this instance with
        // setLatLng is not carried over.
        return new IpLocation(adcode, city, country, district, info, infocode, ip, isp, location, province, status, invTime);
    }

    public final String getAdcode() {
        return this.adcode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    /**
     * Reads invTime as whole seconds and returns milliseconds, falling back to 0 instead of
     * throwing.
     */
    public final long getInvTimeMillis() {
        long parseLong;
        try {
            // Example: an invTime of "12" gives 12 * 1000 = 12000. A decimal such as "1.5" does
            // not parse as a long and goes to the catch branch.
            parseLong = Long.parseLong(this.invTime) * 1000;
        } catch (Exception e) {
            // Empty, non-numeric or out-of-range text makes Long.parseLong throw, and the result
            // becomes 0. Callers cannot tell a failed parse from an invTime of "0".
            parseLong = 0;
        }
        return parseLong;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getInfoCode() {
        return this.infocode;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Parses location through LatLngParser on every call, so the result always tracks the stored
     * location string and the parse cost is paid again each time.
     */
    public final LatLng getLatLng() {
        return LatLngParser.INSTANCE.parseLatLng(this.location);
    }

    /**
     * The value passes a not-null check before it is stored. The new value replaces the (-1, -1)
     * start value and stays out of equals and hashCode.
     */
    public final void setLatLng(LatLng caller) {
        Preconditions.checkNotNullParameter(caller, StringDecoder.decode(new byte[]{}, 9));
        this.latLng = caller;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getInvTime() {
        return this.invTime;
    }

    /**
     * Every argument goes through the not-null check before any field is assigned. The assignments
     * keep each value in its matching field in the same order as copy and the componentN
     * accessors.
     */
    public IpLocation(String adcode, String city, String country, String district, String info, String infocode, String ip, String isp, String location, String province, String status, String invTime) {
        Preconditions.checkNotNullParameter(adcode, StringDecoder.decode(new byte[]{}, 0));
        Preconditions.checkNotNullParameter(city, StringDecoder.decode(new byte[]{}, 200));
        Preconditions.checkNotNullParameter(country, StringDecoder.decode(new byte[]{}, 239));
        Preconditions.checkNotNullParameter(district, KeyedByteDecoder.decode(new byte[]{}, 116));
        Preconditions.checkNotNullParameter(info, StringDecoder.decode(new byte[]{}, 179));
        Preconditions.checkNotNullParameter(infocode, KeyedByteDecoder.decode(new byte[]{}, 210));
        Preconditions.checkNotNullParameter(ip, KeyedByteDecoder.decode(new byte[]{}, 84));
        Preconditions.checkNotNullParameter(isp, KeyedByteDecoder.decode(new byte[]{}, 221));
        Preconditions.checkNotNullParameter(location, StringDecoder.decode(new byte[]{}, 202));
        Preconditions.checkNotNullParameter(province, KeyedByteDecoder.decode(new byte[]{}, 99));
        Preconditions.checkNotNullParameter(status, KeyedByteDecoder.decode(new byte[]{}, 99));
        Preconditions.checkNotNullParameter(invTime, StringDecoder.decode(new byte[]{}, 209));
        this.adcode = adcode;
        this.city = city;
        this.country = country;
        this.district = district;
        this.info = info;
        this.infocode = infocode;
        this.ip = ip;
        this.isp = isp;
        this.location = location;
        this.province = province;
        this.status = status;
        this.invTime = invTime;
    }

    public final String getDistrict() {
        return this.district;
    }

    // Bit 0x800 of the mask selects the default value for invTime.
    public /* synthetic */ IpLocation(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, int i, ConstructorMarker constructorMarker) {
        // Only invTime can be defaulted here. The other eleven values are passed through unchanged
        // and still face the primary constructor's not-null checks.
        this(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11,
                (i & 2048) != 0 ? StringDecoder.decode(new byte[]{}, 154) : str12);
    }

    @Override
    public boolean equals(Object caller) {
        // A reference match returns true at once and skips the twelve field comparisons.
        if (this == caller) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final, equality never
        // crosses into subclasses.
        if (!(caller instanceof IpLocation)) {
            return false;
        }
        IpLocation ipLocation = (IpLocation) caller;
        // Fields are compared in declaration order, and the method returns at the first
        // difference, so the latLng field never affects equality.
        if (!Preconditions.areEqual(this.adcode, ipLocation.adcode)) {
            return false;
        }
        if (!Preconditions.areEqual(this.city, ipLocation.city)) {
            return false;
        }
        if (!Preconditions.areEqual(this.country, ipLocation.country)) {
            return false;
        }
        if (!Preconditions.areEqual(this.district, ipLocation.district)) {
            return false;
        }
        if (!Preconditions.areEqual(this.info, ipLocation.info)) {
            return false;
        }
        if (!Preconditions.areEqual(this.infocode, ipLocation.infocode)) {
            return false;
        }
        if (!Preconditions.areEqual(this.ip, ipLocation.ip)) {
            return false;
        }
        if (!Preconditions.areEqual(this.isp, ipLocation.isp)) {
            return false;
        }
        if (!Preconditions.areEqual(this.location, ipLocation.location)) {
            return false;
        }
        if (!Preconditions.areEqual(this.province, ipLocation.province)) {
            return false;
        }
        if (!Preconditions.areEqual(this.status, ipLocation.status)) {
            return false;
        }
        return Preconditions.areEqual(this.invTime, ipLocation.invTime);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order, seeded with adcode's hash times 31 and ending
        // with invTime's hash added last. It uses exactly the twelve fields that equals compares,
        // so equal objects get equal hash codes. Reordering the steps changes the hash values but
        // keeps that agreement.
        return this.invTime.hashCode() + TextBuilder.hashStep(this.status, TextBuilder.hashStep(this.province, TextBuilder.hashStep(this.location, TextBuilder.hashStep(this.isp, TextBuilder.hashStep(this.ip, TextBuilder.hashStep(this.infocode, TextBuilder.hashStep(this.info, TextBuilder.hashStep(this.district, TextBuilder.hashStep(this.country, TextBuilder.hashStep(this.city, this.adcode.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Appends each field value after its own label in declaration order. invTime goes last,
        // and appendClosing adds it and the closing ')'. The latLng value does not appear in the
        // text.
        return TextBuilder.appendClosing(new StringBuilder(StringDecoder.decode(new byte[]{}, 167)).append(this.adcode).append(KeyedByteDecoder.decode(new byte[]{}, 57)).append(this.city).append(KeyedByteDecoder.decode(new byte[]{}, 191)).append(this.country).append(KeyedByteDecoder.decode(new byte[]{}, 246)).append(this.district).append(KeyedByteDecoder.decode(new byte[]{}, 60)).append(this.info).append(KeyedByteDecoder.decode(new byte[]{}, 100)).append(this.infocode).append(KeyedByteDecoder.decode(new byte[]{}, 226)).append(this.ip).append(StringDecoder.decode(new byte[]{}, 18)).append(this.isp).append(StringDecoder.decode(new byte[]{}, 136)).append(this.location).append(StringDecoder.decode(new byte[]{}, 213)).append(this.province).append(KeyedByteDecoder.decode(new byte[]{}, 63)).append(this.status).append(KeyedByteDecoder.decode(new byte[]{}, 224)), this.invTime, ')');
    }
}
