/*
 * Holds one reverse-geocoding result read from JSON through Gson's SerializedName keys. It carries
 * a structured Address, a formatted address line, and four lists (aois, pois, roadinters, roads)
 * whose entries are typed only as Object. Instances are immutable, and copy builds a new one, with
 * copy$default filling unchosen arguments from an existing instance by bit mask. Equality and
 * hashing cover all six fields.
 */
package app.geo.address;

import com.strings.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import com.support.model.helpers.DataClassHelpers;
import com.strings.codec.text.util.StringCodec;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RegeocodeAddress {
    @SerializedName("addressComponent")
    private final Address addressComponent;
    @SerializedName("aois")
    private final List<Object> aois;
    @SerializedName("formatted_address")
    private final String formattedAddress;
    @SerializedName("pois")
    private final List<Object> pois;
    @SerializedName("roadinters")
    private final List<Object> roadinters;
    @SerializedName("roads")
    private final List<Object> roads;

    public final List<Object> getRoads() {
        return this.roads;
    }

    public final List<Object> getAois() {
        return this.aois;
    }

    public final String getFormattedAddress() {
        return this.formattedAddress;
    }

    public final List<Object> getPois() {
        return this.pois;
    }

    public final List<Object> getRoadinters() {
        return this.roadinters;
    }

    public final Address getAddressComponent() {
        return this.addressComponent;
    }

    /**
     * Only the Address and the formatted string are null-checked here; any of the four lists may
     * be null, and equals, hashCode and toString allow for that.
     */
    public RegeocodeAddress(Address address, List<? extends Object> list, String str, List<? extends Object> list2, List<? extends Object> list3, List<? extends Object> list4) {
        Intrinsics.checkNotNullParameter(address, StringDecoder.decode(new byte[]{}, 242));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 171));
        this.addressComponent = address;
        // The wildcard lists are stored by unchecked cast rather than copied, so a caller that
        // keeps a mutable list sees its later changes through the getters.
        this.aois = (List<Object>) list;
        this.formattedAddress = str;
        this.pois = (List<Object>) list2;
        this.roadinters = (List<Object>) list3;
        this.roads = (List<Object>) list4;
    }

    /**
     * Joins labelled segments with each field in constructor order, a null list printing as
     * "null", and closes the text with a right parenthesis.
     */
    public java.lang.String toString() {
        return StringCodec.decode(new byte[]{}, 171) + this.addressComponent + StringCodec.decode(new byte[]{}, 48) + this.aois + StringDecoder.decode(new byte[]{}, 172) + this.formattedAddress + StringCodec.decode(new byte[]{}, 96) + this.pois + StringCodec.decode(new byte[]{}, 76) + this.roadinters + StringCodec.decode(new byte[]{}, 143) + this.roads + ")";
    }

    // Each set bit of the mask takes that value from the given instance instead of the argument.
    public static /* synthetic */ RegeocodeAddress copy$default(RegeocodeAddress regeocodeAddress, Address address, List list, String str, List list2, List list3, List list4, int i, Object obj) {
        // For example, mask 5 (bits 1 and 4) keeps the instance's addressComponent and
        // formattedAddress and uses the passed aois, pois, roadinters and roads; mask 0 uses every
        // argument as given.
        if ((i & 1) != 0) {
            address = regeocodeAddress.addressComponent;
        }
        if ((i & 2) != 0) {
            list = regeocodeAddress.aois;
        }
        List list5 = list;
        if ((i & 4) != 0) {
            str = regeocodeAddress.formattedAddress;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            list2 = regeocodeAddress.pois;
        }
        List list6 = list2;
        if ((i & 16) != 0) {
            list3 = regeocodeAddress.roadinters;
        }
        List list7 = list3;
        if ((i & 32) != 0) {
            list4 = regeocodeAddress.roads;
        }
        // Going through copy means a null Address or formatted address that the mask did not
        // replace is still rejected.
        return regeocodeAddress.copy(address, list5, str2, list6, list7, list4);
    }

    /**
     * The componentN accessors follow constructor order (1 addressComponent, 2 aois, 3
     * formattedAddress, 4 pois, 5 roadinters, 6 roads), so positional destructuring lines up with
     * the constructor's parameters.
     */
    public final List<Object> component5() {
        return this.roadinters;
    }

    public final Address component1() {
        return this.addressComponent;
    }

    public final List<Object> component2() {
        return this.aois;
    }

    public final String component3() {
        return this.formattedAddress;
    }

    public final List<Object> component4() {
        return this.pois;
    }

    public final List<Object> component6() {
        return this.roads;
    }

    public final RegeocodeAddress copy(Address address, List<? extends Object> list, String str, List<? extends Object> list2, List<? extends Object> list3, List<? extends Object> list4) {
        Intrinsics.checkNotNullParameter(address, StringCodec.decode(new byte[]{}, 209));
        Intrinsics.checkNotNullParameter(str, StringCodec.decode(new byte[]{}, 240));
        return new RegeocodeAddress(address, list, str, list2, list3, list4);
    }

    public boolean equals(Object obj) {
        // Each field is compared with the null-safe Intrinsics.areEqual, so two null lists count
        // as equal, and anything that is not a RegeocodeAddress gives false.
        return this == obj ? true : !(obj instanceof RegeocodeAddress) ? false : Intrinsics.areEqual((Object) this.addressComponent, (Object) ((RegeocodeAddress) obj).addressComponent) && Intrinsics.areEqual((Object) this.aois, (Object) ((RegeocodeAddress) obj).aois) && Intrinsics.areEqual((Object) this.formattedAddress, (Object) ((RegeocodeAddress) obj).formattedAddress) && Intrinsics.areEqual((Object) this.pois, (Object) ((RegeocodeAddress) obj).pois) && Intrinsics.areEqual((Object) this.roadinters, (Object) ((RegeocodeAddress) obj).roadinters) && Intrinsics.areEqual((Object) this.roads, (Object) ((RegeocodeAddress) obj).roads);
    }

    public int hashCode() {
        // Folds the fields in constructor order with the multiply-by-31 scheme, a null list adding
        // 0; the formatted address is mixed in by DataClassHelpers.addHash, and
        // addressComponent.hashCode() is called directly on the strength of the constructor's null
        // check.
        return ((((DataClassHelpers.addHash(this.formattedAddress, ((this.addressComponent.hashCode() * 31) + (this.aois == null ? 0 : this.aois.hashCode())) * 31, 31) + (this.pois == null ? 0 : this.pois.hashCode())) * 31) + (this.roadinters == null ? 0 : this.roadinters.hashCode())) * 31) + (this.roads == null ? 0 : this.roads.hashCode());
    }
}
