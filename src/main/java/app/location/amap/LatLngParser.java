/*
 * Turns comma-separated coordinate text into LatLng values, and shortens codes. parseCenter splits
 * its input on ';', reads each half with parsePoint and averages the two points. The public
 * parsers return a (-1, -1) LatLng when the text does not have exactly two parts, while parsePoint
 * falls back to (1, 1).
 */
package app.location.amap;

import app.binding.core.common.util.logging.Logger;
import app.location.model.LatLng;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class LatLngParser {

    public static final LatLngParser INSTANCE = new LatLngParser();

    private LatLngParser() { }

    public final LatLng parseLatLng(String str) {
        LatLng latLng = new LatLng(-1.0d, -1.0d);
        // "30.5,120.1" gives lat 30.5 and lng 120.1, but "1,2,3" has three parts and yields (-1,
        // -1). Empty parts are kept, so "1," sends an empty string to parseDouble, which throws
        // NumberFormatException.
        List split$default = StringsKt.split(str, new char[]{','}, false, 0);
        if (split$default.size() != 2) {
            return latLng;
        }
        latLng.setLat(Double.parseDouble((String) split$default.get(0)));
        latLng.setLng(Double.parseDouble((String) split$default.get(1)));
        return latLng;
    }

    private LatLng parsePoint(String str) {
        // This (1, 1) default is returned unchanged when the text has no single comma, and it then
        // enters parseCenter's average.
        LatLng latLng = new LatLng(1.0d, 1.0d);
        List split$default = StringsKt.split(str, new char[]{','}, false, 0);
        if (split$default.size() == 2) {
            latLng.setLat(Double.parseDouble((String) split$default.get(0)));
            latLng.setLng(Double.parseDouble((String) split$default.get(1)));
        }
        return latLng;
    }

    // Returns the average of the two points contained in the input
    public final LatLng parseCenter(String str) {
        LatLng latLng = new LatLng(-1.0d, -1.0d);
        List split$default = StringsKt.split(str, new char[]{';'}, false, 0);
        if (split$default.size() != 2) {
            return latLng;
        }
        LatLng parsePoint = parsePoint((String) split$default.get(0));
        LatLng parsePoint2 = parsePoint((String) split$default.get(1));
        // With "10,20;30,40" the result is lat 20 and lng 30. A malformed half, as in "10,20;x",
        // is averaged as (1, 1), giving lat 5.5 and lng 10.5.
        latLng.setLng((parsePoint.getLng() + parsePoint2.getLng()) / 2);
        latLng.setLat((parsePoint.getLat() + parsePoint2.getLat()) / 2);
        Logger.wtf(Intrinsics.stringPlus(StringCipher.decode(new byte[]{}, 77), latLng).toString());
        return latLng;
    }

    // Keeps the first four characters of longer codes and appends a fixed suffix
    public final String shortenCode(String str) {
        // Codes of five characters or fewer are returned as they are, while "ABCDEF" becomes
        // "ABCD" followed by the suffix.
        if (str.length() < 6) {
            return str;
        }
        String substring = str.substring(0, 4);
        return Intrinsics.stringPlus(substring, StringDecoder.decode(new byte[]{}, 30));
    }
}
