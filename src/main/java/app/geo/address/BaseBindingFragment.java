/*
 * Holds one immutable record mapped by Gson to the JSON keys address, businessarea, direction,
 * distance, id, location, name, poiweight, tel and type. Nine of its values are typed Object and
 * only name is a String. copy builds a fresh instance from ten arguments, and copyWithOverrides
 * uses a bit mask to choose, field by field, between the source's value and a supplied one before
 * delegating to copy. equals, hashCode and toString all walk the same ten fields in declaration
 * order, so adding a field means updating each of them, the constructor and both copy methods.
 */
package app.geo.address;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import app.common.util.text.StringBuilders;
import com.google.gson.annotations.SerializedName;
import runtime.jvm.internal.Preconditions;

public final class BaseBindingFragment {
    /**
     * Each SerializedName key is the JSON member Gson reads into or writes from this field.
     * Because the declared type is Object, Gson fills it with whatever JSON shape arrives: a
     * string, a Double for numbers, a list or a map.
     */
    @SerializedName("address")
    private final Object address;
    @SerializedName("businessarea")
    private final Object businessArea;
    @SerializedName("direction")
    private final Object direction;
    @SerializedName("distance")
    private final Object distance;
    @SerializedName("id")
    private final Object id;
    @SerializedName("location")
    private final Object location;
    @SerializedName("name")
    private final String name;
    @SerializedName("poiweight")
    private final Object poiWeight;
    @SerializedName("tel")
    private final Object tel;
    @SerializedName("type")
    private final Object type;

    /**
     * Arguments are stored as given with no checks, so any of the ten may be null. The argument
     * order must match copy and copyWithOverrides, which pass values positionally.
     */
    public BaseBindingFragment(Object address, Object businessArea, Object direction, Object distance, Object id, Object location, String name, Object poiWeight, Object tel, Object type) {
        this.address = address;
        this.businessArea = businessArea;
        this.direction = direction;
        this.distance = distance;
        this.id = id;
        this.location = location;
        this.name = name;
        this.poiWeight = poiWeight;
        this.tel = tel;
        this.type = type;
    }

    public final Object getPoiWeight() {
        return this.poiWeight;
    }

    public final Object getBusinessArea() {
        return this.businessArea;
    }

    public final Object getAddress() {
        return this.address;
    }

    public final Object getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final Object getDirection() {
        return this.direction;
    }

    public final Object getDistance() {
        return this.distance;
    }

    public final Object getLocation() {
        return this.location;
    }

    public final Object getId() {
        return this.id;
    }

    public final Object getTel() {
        return this.tel;
    }

    @Override
    public String toString() {
        // Each field is appended after a decoded label, in declaration order. The builder, the
        // type value and a closing parenthesis go to StringBuilders.appendAndBuild as the last
        // step.
        return StringBuilders.appendAndBuild(new StringBuilder()
                .append(TextDecoder.decode(new byte[]{}, 187)).append(this.address)
                .append(TextDecoder.decode(new byte[]{}, 120)).append(this.businessArea)
                .append(StringDecoder.decode(new byte[]{}, 216))
                .append(this.direction)
                .append(StringDecoder.decode(new byte[]{}, 224))
                .append(this.distance)
                .append(TextDecoder.decode(new byte[]{}, 104)).append(this.id)
                .append(StringDecoder.decode(new byte[]{}, 215))
                .append(this.location)
                .append(TextDecoder.decode(new byte[]{}, 116)).append((Object) this.name)
                .append(StringDecoder.decode(new byte[]{}, 240))
                .append(this.poiWeight)
                .append(TextDecoder.decode(new byte[]{}, 0)).append(this.tel)
                .append(TextDecoder.decode(new byte[]{}, 239)), this.type, ')');
    }

    @Override
    public int hashCode() {
        Object object = this.address;
        // Standard 31-multiplier polynomial over the fields in declaration order, with null
        // counting as 0 and int overflow wrapping silently. For example, if every field is null
        // except tel with hash 1, the result is 1 * 31 = 31, while the same hash in type alone
        // gives 1.
        int result = (object == null ? 0 : object.hashCode()) * 31;
        Object object2 = this.businessArea;
        int result2 = (result + (object2 == null ? 0 : object2.hashCode())) * 31;
        Object object3 = this.direction;
        int result3 = (result2 + (object3 == null ? 0 : object3.hashCode())) * 31;
        Object object4 = this.distance;
        int result4 = (result3 + (object4 == null ? 0 : object4.hashCode())) * 31;
        Object object5 = this.id;
        int result5 = (result4 + (object5 == null ? 0 : object5.hashCode())) * 31;
        Object object6 = this.location;
        int result6 = (result5 + (object6 == null ? 0 : object6.hashCode())) * 31;
        String str = this.name;
        int result7 = (result6 + (str == null ? 0 : str.hashCode())) * 31;
        Object object7 = this.poiWeight;
        int result8 = (result7 + (object7 == null ? 0 : object7.hashCode())) * 31;
        Object object8 = this.tel;
        int result9 = (result8 + (object8 == null ? 0 : object8.hashCode())) * 31;
        Object object9 = this.type;
        // type is the last term, so it is added without a trailing multiply by 31.
        return result9 + (object9 != null ? object9.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails this instanceof test, so equals(null) returns false. The class is
        // final, so no subclass can break symmetry.
        if (!(obj instanceof BaseBindingFragment)) {
            return false;
        }
        BaseBindingFragment baseBindingFragment = (BaseBindingFragment) obj;
        // Fields are compared pairwise in the same order as hashCode, and the method returns false
        // at the first mismatch.
        if (!Preconditions.areEqual(this.address, baseBindingFragment.address)) {
            return false;
        }
        if (!Preconditions.areEqual(this.businessArea, baseBindingFragment.businessArea)) {
            return false;
        }
        if (!Preconditions.areEqual(this.direction, baseBindingFragment.direction)) {
            return false;
        }
        if (!Preconditions.areEqual(this.distance, baseBindingFragment.distance)) {
            return false;
        }
        if (!Preconditions.areEqual(this.id, baseBindingFragment.id)) {
            return false;
        }
        if (!Preconditions.areEqual(this.location, baseBindingFragment.location)) {
            return false;
        }
        if (!Preconditions.areEqual(this.name, baseBindingFragment.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.poiWeight, baseBindingFragment.poiWeight)) {
            return false;
        }
        if (!Preconditions.areEqual(this.tel, baseBindingFragment.tel)) {
            return false;
        }
        if (!Preconditions.areEqual(this.type, baseBindingFragment.type)) {
            return false;
        }
        return true;
    }

    // Each set bit in the mask keeps the source instance's value for that field instead of the argument.
    public static BaseBindingFragment copyWithOverrides(BaseBindingFragment baseBindingFragment, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, Object obj7, Object obj8, Object obj9, int i, Object obj10) {
        // Bits 1, 2, 4 and so on up to 512 map to the ten fields in constructor order. For
        // example, a mask of 64 keeps the source's name and takes the other nine from the
        // arguments, while a mask of 1023 reproduces every source value.
        return baseBindingFragment.copy((i & 1) != 0 ? baseBindingFragment.address : obj, (i & 2) != 0 ? baseBindingFragment.businessArea : obj2, (i & 4) != 0 ? baseBindingFragment.direction : obj3, (i & 8) != 0 ? baseBindingFragment.distance : obj4, (i & 16) != 0 ? baseBindingFragment.id : obj5, (i & 32) != 0 ? baseBindingFragment.location : obj6, (i & 64) != 0 ? baseBindingFragment.name : str, (i & 128) != 0 ? baseBindingFragment.poiWeight : obj7, (i & 256) != 0 ? baseBindingFragment.tel : obj8, (i & 512) != 0 ? baseBindingFragment.type : obj9);
    }

    /**
     * Returns the same field as getDistance. Each of the ten ...Value accessors that follow
     * mirrors the plain getter of the same field.
     */
    public final Object getDistanceValue() {
        return this.distance;
    }

    public final Object getAddressValue() {
        return this.address;
    }

    public final Object getTelValue() {
        return this.tel;
    }

    public final Object getBusinessAreaValue() {
        return this.businessArea;
    }

    /**
     * Always allocates a new instance and leaves this one untouched. The parameters are positional
     * in constructor order, with the String at the seventh position bound to name.
     */
    public final BaseBindingFragment copy(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, Object obj7, Object obj8, Object obj9) {
        return new BaseBindingFragment(obj, obj2, obj3, obj4, obj5, obj6, str, obj7, obj8, obj9);
    }

    public final String getNameValue() {
        return this.name;
    }

    public final Object getDirectionValue() {
        return this.direction;
    }

    public final Object getLocationValue() {
        return this.location;
    }

    public final Object getTypeValue() {
        return this.type;
    }

    public final Object getIdValue() {
        return this.id;
    }

    public final Object getPoiWeightValue() {
        return this.poiWeight;
    }
}
