/*
 * Holds a mutable latitude and longitude pair with value equality. The coordinates change through
 * the setters, and copy builds a new instance. copy$default takes each coordinate whose bit is set
 * in the mask from the source instance.
 */
package app.location.model;

import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LatLng {
    /**
     * Set to -1.0 by LatLngParser when its input does not split into two parts.
     */
    private double lat;
    private double lng;

    public LatLng(double d, double d2) {
        this.lat = d;
        this.lng = d2;
    }

    public static LatLng copy$default(LatLng latLng, double d, double d2, int i, Object obj) {
        // Bit 1 keeps the source lat and bit 2 keeps the source lng. Mask 3 copies both, so the
        // passed d and d2 are ignored.
        if ((i & 1) != 0) {
            d = latLng.lat;
        }
        if ((i & 2) != 0) {
            d2 = latLng.lng;
        }
        return latLng.copy(d, d2);
    }

    public final double getLat() {
        return lat;
    }

    public final double getLatValue() {
        return lat;
    }

    public final double getLng() {
        return lng;
    }

    public final double getLngValue() {
        return lng;
    }

    public final void setLat(double d) {
        lat = d;
    }

    public final void setLng(double d) {
        lng = d;
    }

    public final LatLng copy(double d, double d2) {
        return new LatLng(d, d2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LatLng)) return false;
        LatLng latLng = (LatLng) obj;
        // Comparing boxed Doubles follows Double.equals, so NaN equals NaN while 0.0 and -0.0
        // differ. hashCode uses the matching Double.hashCode values.
        if (!Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(latLng.lat))) return false;
        return Intrinsics.areEqual(Double.valueOf(this.lng), Double.valueOf(latLng.lng));
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.lat) * 31) + Double.hashCode(this.lng);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 28) + this.lat + StringCipher.decode(new byte[]{}, 105) + this.lng + ')';
    }
}
