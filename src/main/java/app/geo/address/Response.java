/*
 * Wraps a geocoding reply: an int status, info and infocode strings that start out empty, and a
 * regeocode payload of type parameter T, all mapped from JSON keys by Gson. Setters let code
 * change any field afterwards, and the two string setters reject null.
 */
package app.geo.address;

import com.strings.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import com.strings.codec.text.util.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public class Response<T> {
    @SerializedName("info")
    private String info = "";
    @SerializedName("infocode")
    private String infocode = "";
    @SerializedName("regeocode")
    private T regeocode;
    @SerializedName("status")
    private int status;

    public final void setInfo(String str) {
        Intrinsics.checkNotNullParameter(str, StringCodec.decode(new byte[]{}, 131));
        this.info = str;
    }

    public final String getInfo() {
        return this.info;
    }

    public final T getRegeocode() {
        return this.regeocode;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setRegeocode(T t) {
        this.regeocode = t;
    }

    public final String getInfocode() {
        return this.infocode;
    }

    public final void setInfocode(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 38));
        this.infocode = str;
    }
}
