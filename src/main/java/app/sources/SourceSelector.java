/*
 * Models a JSON object with two nested readings, one under "local" and one under "nearest", which
 * Gson maps onto LocalSource and NearestSource by their SerializedName keys. Both nested objects
 * are created when the field is declared, so a selector built in code already has non-null parts.
 * The object setters reject null. Each reading's floats start at zero and its strings start empty.
 */
package app.sources;

import com.google.gson.annotations.SerializedName;
import com.strings.codec.text.util.StringCodec;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class SourceSelector {

    @SerializedName("local")
    private LocalSource localSource = new LocalSource();

    @SerializedName("nearest")
    private NearestSource nearestSource = new NearestSource();

    public final LocalSource getLocalSource() {
        return this.localSource;
    }

    public final void setLocalSource(LocalSource localSource) {
        // null check on the parameter
        Intrinsics.checkNotNullParameter(localSource, StringDecoder.decode(new byte[0], 237));
        this.localSource = localSource;
    }

    public final void setNearestSource(NearestSource nearestSource) {
        Intrinsics.checkNotNullParameter(nearestSource, StringCodec.decode(new byte[0], 79));
        this.nearestSource = nearestSource;
    }

    public final NearestSource getNearestSource() {
        return this.nearestSource;
    }

    /**
     * Local reading: an intensity plus status and datasource strings, each bound to a JSON key of
     * that name.
     */
    public static final class LocalSource {

        @SerializedName("intensity")
        private float intensity;

        @SerializedName("status")
        private String status = "";

        @SerializedName("datasource")
        private String dataSource = "";

        public final void setIntensity(float f) {
            this.intensity = f;
        }

        public final String getDataSource() {
            return this.dataSource;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setDataSource(String str) {
            Intrinsics.checkNotNullParameter(str, StringCodec.decode(new byte[0], 61));
            this.dataSource = str;
        }

        public final float getIntensity() {
            return this.intensity;
        }

        public final void setStatus(String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[0], 144));
            this.status = str;
        }
    }

    /**
     * Same shape as LocalSource except that a distance replaces the datasource string.
     */
    public static final class NearestSource {

        @SerializedName("intensity")
        private float intensity;

        @SerializedName("distance")
        private float distance;

        @SerializedName("status")
        private String status = "";

        public final void setIntensity(float f) {
            this.intensity = f;
        }

        public final float getDistance() {
            return this.distance;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setDistance(float f) {
            this.distance = f;
        }

        public final float getIntensity() {
            return this.intensity;
        }

        public final void setStatus(String str) {
            // Rejecting null keeps getStatus returning a string, in line with the empty default.
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[0], 43));
            this.status = str;
        }
    }
}
