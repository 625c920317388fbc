/*
 * Holds one date string, which Gson maps to and from the JSON key "date", on top of what
 * Logger.Entry provides.
 */
package app.sources;

import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DateEntry extends Logger.Entry {

    @SerializedName("date")
    private String date = "";

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String str) {
        // Throws before assignment when str is null.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[0], 40));
        this.date = str;
    }
}
