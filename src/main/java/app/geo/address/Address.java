/*
 * Immutable Gson-mapped address record with an administrative-area code, a typed building entry, a
 * list of business areas and nine loosely typed locality fields. Most locality fields are declared
 * as Object, so consumers must check their runtime type, as getCityOrProvince does. Every getter
 * returns its field directly, and several fields have two or three getters. New variants come from
 * copy, or from copy$default, which takes each field selected by a bit mask from an existing
 * instance. Equality and hashing cover all twelve fields in declaration order.
 */
package app.geo.address;

import com.google.gson.annotations.SerializedName;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;
import runtime.jvm.internal.Preconditions;

import java.util.List;

//地址对象
public final class Address {

    /**
     * 行政区编号
     */
    @SerializedName("adcode")
    private final String adCode;

    /**
     * 建筑信息
     */
    @SerializedName("building")
    private final TypedName building;

    /**
     * 商圈信息列表
     */
    @SerializedName("businessAreas")
    private final List<Object> businessAreas;

    /**
     * 城市名称
     */
    @SerializedName("city")
    private final Object city;

    /**
     * 城市代码
     */
    @SerializedName("citycode")
    private final Object cityCode;

    /**
     * 国家名称
     */
    @SerializedName("country")
    private final Object country;

    /**
     * 区/县名称
     */
    @SerializedName("district")
    private final Object district;

    /**
     * 社区/街道信息
     */
    @SerializedName("neighborhood")
    private final Object neighborhood;

    /**
     * 省份名称
     */
    @SerializedName("province")
    private final Object province;

    /**
     * 门牌号
     */
    @SerializedName("streetNumber")
    private final Object streetNumber;

    /**
     * 乡镇代码
     */
    @SerializedName("towncode")
    private final Object townCode;

    /**
     * 乡镇名称
     */
    @SerializedName("township")
    private final Object township;

    /**
     * adCode goes to Preconditions.checkNotNull first, and the other eleven arguments are stored
     * unchecked. The business-area list is cast, not copied, so later changes through the caller's
     * list reference show up in this object.
     */
    public Address(String adCode, TypedName building, List<? extends Object> businessAreas, Object city, Object cityCode, Object country, Object district, Object neighborhood, Object province, Object streetNumber, Object townCode, Object township) {
        Preconditions.checkNotNull(adCode, TextDecoder.decode(new byte[]{}, 95));
        this.adCode = adCode;
        this.building = building;
        this.businessAreas = (List<Object>) businessAreas;
        this.city = city;
        this.cityCode = cityCode;
        this.country = country;
        this.district = district;
        this.neighborhood = neighborhood;
        this.province = province;
        this.streetNumber = streetNumber;
        this.townCode = townCode;
        this.township = township;
    }

    public final Object getCityCode() {
        return cityCode;
    }

    public final Object getTownship() {
        return township;
    }

    public final Object getStreetNumber() {
        return streetNumber;
    }

    public final Object getDistrict() {
        return district;
    }

    /**
     * 获取当前对象的城市或省份信息，如果存在的话。
     *
     * @return 城市名或者省份名，如果都不存在则返回空字符串。
     */
    public final String getCityOrProvince() {
        // Only String values count. If city holds a non-String value such as a list, it is ignored
        // and the province is tried next.
        String cityName = null;
        if(city instanceof String){
            cityName = (String)city;
        }
        String provinceName = null;
        if(province instanceof String){
            provinceName = (String)province;
        }
        // 优先返回城市名，如果没有则返回省份名，都没有则返回空字符串
        String result = cityName != null ? cityName : provinceName != null ? provinceName : "";
        return result;
    }

    public final Object getNeighborhood() {
        return neighborhood;
    }

    public final String getAdcode() {
        return adCode;
    }

    public final TypedName getBuilding() {
        return building;
    }

    public final Object getTownCode() {
        return townCode;
    }

    public final Object getCity() {
        return city;
    }

    public final List<Object> getBusinessAreas() {
        return businessAreas;
    }

    public final Object getCountry() {
        return country;
    }

    public final Object getProvince() {
        return province;
    }

    /**
     * 返回Address实例的字符串表示。
     *
     * @return Address实例的字符串表示
     */
    @Override
    public String toString() {
        // The fields are appended in declaration order, and township with the closing ')' is
        // passed to TextBuilder.buildWith to finish the text.
        return TextBuilder.buildWith(new StringBuilder()
                .append(TextDecoder.decode(new byte[]{}, 201)).append(this.adCode)
                .append(TextDecoder.decode(new byte[]{}, 147)).append(this.building)
                .append(TextDecoder.decode(new byte[]{}, 193)).append(this.businessAreas)
                .append(StringDecoder.decode(new byte[]{}, 64)).append(this.city)
                .append(TextDecoder.decode(new byte[]{}, 75)).append(this.cityCode)
                .append(TextDecoder.decode(new byte[]{}, 109)).append(this.country)
                .append(TextDecoder.decode(new byte[]{}, 9)).append(this.district)
                .append(TextDecoder.decode(new byte[]{}, 48)).append(this.neighborhood)
                .append(TextDecoder.decode(new byte[]{}, 248)).append(this.province)
                .append(TextDecoder.decode(new byte[]{}, 79)).append(this.streetNumber)
                .append(StringDecoder.decode(new byte[]{}, 155)).append(this.townCode)
                .append(StringDecoder.decode(new byte[]{}, 42)), this.township, ')');
    }

    /**
     * Each set bit in mask replaces the matching argument with the value from instance: bit 1
     * adCode, 2 building, 4 businessAreas, 8 city, up to 2048 township. For example, mask 9 (1 +
     * 8) keeps the instance's adCode and city and takes the other ten values from the arguments. A
     * mask of 0 uses every argument as given, and 4095 reproduces the instance's field values. The
     * merged values then go through copy.
     */
    public static  Address copy$default( Address instance,String adCode,TypedName building,List businessAreas,Object city,Object cityCode,Object country,Object district,Object neighborhood,Object province,Object streetNumber,Object townCode,Object township,int mask,Object o){
        if((mask &  1)!= 0) adCode = instance.adCode;
        if((mask & 2) != 0) building = instance.building;
        if((mask & 4) != 0) businessAreas = instance.businessAreas;
        if((mask & 8) != 0) city = instance.city;
        if((mask & 16) != 0) cityCode = instance.cityCode;
        if((mask & 32) != 0) country = instance.country;
        if((mask & 64) != 0) district = instance.district;
        if((mask & 128) != 0) neighborhood = instance.neighborhood;
        if((mask & 256) != 0) province = instance.province;
        if((mask & 512) != 0) streetNumber = instance.streetNumber;
        if((mask & 1024) != 0) townCode = instance.townCode;
        if((mask & 2048) != 0)  township = instance.township;

        return instance.copy(adCode,building,businessAreas,city,cityCode,country,district,neighborhood,province,streetNumber,townCode,township);
    }

    /**
     * Returns the same field as getBuilding. The getters with Name or Value in their names mirror
     * the plain getters one for one.
     */
    public final TypedName getBuildingInfo() {
        return building;
    }

    public final String getAdcodeValue() {
        return adCode;
    }

    public final Object getDistrictName() {
        return district;
    }

    public final Object getTownCodeValue() {
        return townCode;
    }

    public final Object getNeighborhoodValue() {
        return neighborhood;
    }

    public final Object getProvinceValue() {
        return province;
    }

    public final Object getCityCodeValue() {
        return cityCode;
    }

    /**
     * Builds a new Address rather than changing this one, so this instance stays unchanged. adCode
     * goes through checkNotNull here and again in the constructor.
     */
    public final Address copy(String adCode, TypedName building, List<? extends Object> businessAreas, Object city, Object cityCode, Object country, Object district, Object neighborhood, Object province, Object streetNumber, Object townCode, Object township) {
        Preconditions.checkNotNull(adCode, StringDecoder.decode(new byte[]{}, 65));
        return new Address(adCode, building, businessAreas, city, cityCode, country, district, neighborhood, province, streetNumber, townCode, township);
    }

    @Override
    public boolean equals(Object other) {
        // Identity is the fast path, and any non-Address, including null, is unequal. Otherwise
        // all twelve fields are compared pairwise with Preconditions.equal, and the first mismatch
        // stops the chain.
        if (this == other) return true;
        if (!(other instanceof Address)) return false;
        Address that = (Address) other;
        return Preconditions.equal(this.adCode, that.adCode) &&
                Preconditions.equal(this.building, that.building) &&
                Preconditions.equal(this.businessAreas, that.businessAreas) &&
                Preconditions.equal(this.city, that.city) &&
                Preconditions.equal(this.cityCode, that.cityCode) &&
                Preconditions.equal(this.country, that.country) &&
                Preconditions.equal(this.district, that.district) &&
                Preconditions.equal(this.neighborhood, that.neighborhood) &&
                Preconditions.equal(this.province, that.province) &&
                Preconditions.equal(this.streetNumber, that.streetNumber) &&
                Preconditions.equal(this.townCode, that.townCode) &&
                Preconditions.equal(this.township, that.township);
    }

    @Override
    public int hashCode() {
        // adCode is hashed directly with no null test, unlike the other fields, so this line
        // assumes it is non-null. Each later field multiplies the running hash by 31 and adds its
        // own hash, with 0 for null, in the same field order that equals compares.
        int hash = adCode.hashCode();
        hash = hash * 31 + (building == null ? 0 : building.hashCode());
        hash = hash * 31 + (businessAreas == null ? 0 : businessAreas.hashCode());
        hash = hash * 31 + (city == null ? 0 : city.hashCode());
        hash = hash * 31 + (cityCode == null ? 0 : cityCode.hashCode());
        hash = hash * 31 + (country == null ? 0 : country.hashCode());
        hash = hash * 31 + (district == null ? 0 : district.hashCode());
        hash = hash * 31 + (neighborhood == null ? 0 : neighborhood.hashCode());
        hash = hash * 31 + (province == null ? 0 : province.hashCode());
        hash = hash * 31 + (streetNumber == null ? 0 : streetNumber.hashCode());
        hash = hash * 31 + (townCode == null ? 0 : townCode.hashCode());
        hash = hash * 31 + (township == null ? 0 : township.hashCode());
        return hash;
    }

    /**
     * The Alias getters also return the same fields as their plain counterparts, so changing a
     * field's type means updating every one of its getters.
     */
    public final Object getTownshipAlias() {
        return this.township;
    }

    public final Object getCityAlias() {
        return this.city;
    }

    public final Object getStreetNumberAlias() {
        return this.streetNumber;
    }

    public final List<Object> getBusinessAreasAlias() {
        return this.businessAreas;
    }

    public final Object getCountryAlias() {
        return this.country;
    }
}
