/*
 * Carries a date string mapped to the JSON key "date", extending Logger.Record with that single
 * field.
 */
package app.sources;

import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DateRecord extends Logger.Record {

    @SerializedName("date")
    private String date = "";

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String str) {
        // A null argument throws here, so the field is never set through this path.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[0], 147));
        this.date = str;
    }
}
