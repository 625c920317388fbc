/*
 * Formats log output and forwards each line to the shared LogTree instance, joining a caller
 * string and the message with a comma and tagging it with this writer's mutable tag. The five
 * level methods map to priorities 2 to 6, matching LogBackend. logMap, logList, logJson and
 * logObject emit a block: an opening marker line, a header line with a count, one line per
 * element, then a closing marker. Each line of a block is sent separately at priority 4 through
 * infoDefault. The static helpers taking a mask and a trailing Object route to the level methods,
 * and the one-argument statics bypass the instance tag.
 */
package app.core.base.diagnostics.logging;

import com.strings.codec.StringDecoder;

import app.text.codec.bytes.impl.ByteStringDecoder;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;

import kotlin.text.StringsKt;
import runtime.jvm.internal.Preconditions;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogWriter {

    public String getTag() {
        return this.tag;
    }

    /**
     * The new tag is read again on each later log call, so changing it while a block is being
     * written splits that block across two tags.
     */
    public void setTag(String str) {
        Preconditions.checkNotNull(str, ByteStringDecoder.decode(new byte[0], 106));
        this.tag = str;
    }

    public void verbose(String str, String str2, Throwable th) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[0], 66));
        Preconditions.checkNotNull(str2, ByteStringDecoder.decode(new byte[0], 90));
        // The message is str and str2 joined by a comma, so ("Net", "timeout") arrives as
        // "Net,timeout"; priority 2 is LogBackend's VERBOSE, and th passes through unchanged,
        // possibly null.
        LogTree.Companion.getInstance().log(2, getTag(), str + "," + str2, th);
    }

    /**
     * Same shape as verbose at priority 4 (INFO); debug, warn and error below differ only in
     * priority 3, 5 and 6.
     */
    public void info(String str, String msg, Throwable th) {
        Preconditions.checkNotNull(str, ByteStringDecoder.decode(new byte[0], 194));
        Preconditions.checkNotNull(msg, StringDecoder.decode(new byte[0], 15));
        LogTree.Companion.getInstance().log(4, getTag(), str + "," + msg, th);
    }

    public void debug(String str, String msg, Throwable th) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[0], 90));
        Preconditions.checkNotNull(msg, ByteStringDecoder.decode(new byte[0], 48));
        LogTree.Companion.getInstance().log(3, getTag(), str + "," + msg, th);
    }

    public void warn(String str, String msg, Throwable th) {
        Preconditions.checkNotNull(str, ByteStringDecoder.decode(new byte[0], 129));
        Preconditions.checkNotNull(msg, ByteStringDecoder.decode(new byte[0], 64));
        LogTree.Companion.getInstance().log(5, getTag(), str + "," + msg, th);
    }

    public void error(String str, String msg, Throwable th) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[0], 203));
        Preconditions.checkNotNull(msg, ByteStringDecoder.decode(new byte[0], 106));
        LogTree.Companion.getInstance().log(6, getTag(), str + "," + msg, th);
    }

    /**
     * A null map is allowed: the header then ends in the text null, since concatenating a null
     * Integer prints "null", and no entry lines follow.
     */
    public void logMap(String tag, Map<?, ?> map) {
        Preconditions.checkNotNull(tag, StringDecoder.decode(new byte[0], 132));
        // Mask 4 makes infoDefault drop the throwable argument, which is null here anyway.
        infoDefault(this, tag, this.openMarker, null, 4, null);
        infoDefault(this, tag, this.itemPrefix + StringDecoder.decode(new byte[0], 131) + (map == null ? null : Integer.valueOf(map.size())), null, 4, null);
        if (map != null) {
            // One line per entry in the map's own iteration order, key then value around a decoded
            // separator, each rendered by string concatenation.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                infoDefault(this, tag, this.itemPrefix + ByteStringDecoder.decode(new byte[0], 185) + entry.getKey() + StringDecoder.decode(new byte[0], 174) + entry.getValue(), null, 4, null);
            }
        }
        infoDefault(this, tag, this.closeMarker, null, 4, null);
    }

    /**
     * Same block layout as logMap; each element is written in its string form after one space, and
     * a null list gives a header ending in null with no element lines.
     */
    public void logList(String tag, List<?> list) {
        Preconditions.checkNotNull(tag, ByteStringDecoder.decode(new byte[0], 16));
        infoDefault(this, tag, this.openMarker, null, 4, null);
        infoDefault(this, tag, this.itemPrefix + StringDecoder.decode(new byte[0], 95) + (list == null ? null : Integer.valueOf(list.size())), null, 4, null);
        if (list != null) {
            for (Object obj : list) {
                infoDefault(this, tag, this.itemPrefix + " " + obj, null, 4, null);
            }
        }
        infoDefault(this, tag, this.closeMarker, null, 4, null);
    }

    /**
     * Splits the possibly re-indented text on propertyTag, and each piece becomes one line of the
     * block.
     */
    public void logJson(String tag, String json) {
        Preconditions.checkNotNull(tag, StringDecoder.decode(new byte[0], 99));
        Preconditions.checkNotNull(json, StringDecoder.decode(new byte[0], 185));
        // Pretty-print objects and arrays; anything else is logged as given
        String formattedJson = json;
        try {
            // The prefix checks are case-sensitive (ignoreCase false); the text is re-indented
            // with 4 spaces per level only when it parses, otherwise formattedJson keeps the
            // input.
            if (StringsKt.startsWith(json, StringDecoder.decode(new byte[0], 16), false)) {
                formattedJson = new JSONObject(json).toString(4);
            } else if (StringsKt.startsWith(json, StringDecoder.decode(new byte[0], 21), false)) {
                formattedJson = new JSONArray(json).toString(4);
            }
        } catch (JSONException ignored) {
            // not valid JSON, keep the raw text
        }

        // formattedJson starts as the already checked json and is replaced only by toString
        // results, so this check guards the split below.
        Preconditions.checkNotNullValue(formattedJson, StringDecoder.decode(new byte[0], 138));

        // The header reports the length of the raw input, not of the formatted text, so
        // pretty-printing does not change it; for input "[1,2]" it is 5.
        int length = json.length();
        // Kotlin split with limit 0 has no piece limit and keeps empty pieces, so N occurrences of
        // propertyTag give N+1 lines.
        List<String> split = StringsKt.split(formattedJson, new String[]{this.propertyTag}, false, 0);
        infoDefault(this, tag, this.openMarker, null, 4, null);
        infoDefault(this, tag, this.itemPrefix + StringDecoder.decode(new byte[0], 252) + length + StringDecoder.decode(new byte[0], 220) + split.size(), null, 4, null);
        Iterator<String> it = split.iterator();
        while (it.hasNext()) {
            infoDefault(this, tag, this.itemPrefix + " " + it.next(), null, 4, null);
        }
        infoDefault(this, tag, this.closeMarker, null, 4, null);
    }

    /**
     * Serialises obj through JsonUtils and hands the result to logJson; a null obj or a null
     * serialisation falls back to an empty string, so a block is still written.
     */
    public void logObject(String tag, Object obj) {

        Preconditions.checkNotNull(tag, ByteStringDecoder.decode(new byte[0], 39));
        String str = "";
        if (obj != null) {
            String json2 = JsonUtils.INSTANCE.toJson(obj);
            if (json2 != null) str = json2;
        }
        logJson(tag, str);
    }

    /**
     * Default tag until setTag is called; each instance log call reads it through getTag.
     */
    private String tag = StringDecoder.decode(new byte[0], 21);
    /**
     * Marker and prefix strings shared by all block methods; itemPrefix starts every header and
     * element line.
     */
    private final String openMarker = ByteStringDecoder.decode(new byte[0], 124);
    private final String closeMarker = ByteStringDecoder.decode(new byte[0], 53);
    private final String itemPrefix = ByteStringDecoder.decode(new byte[0], 71);
    /**
     * Delimiter for logJson's split, fixed once at construction.
     */
    private final String propertyTag;

    /**
     * Reads the system property only here, so later changes to it do not affect this writer; a
     * missing property falls back to a decoded default.
     */
    public LogWriter() {
        String property = System.getProperty(StringDecoder.decode(new byte[0], 44));
        propertyTag = property == null ? ByteStringDecoder.decode(new byte[0], 190) : property;
    }

    // The helpers below pass no throwable when bit 4 of the mask is set and reject a non-null last argument
    public static void verboseDefault(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        // Any non-null trailing argument fails with UnsupportedOperationException before anything
        // is logged.
        if (obj != null) {
            throw new UnsupportedOperationException(ByteStringDecoder.decode(new byte[0], 97));
        }
        // Only the 4 bit of the mask matters: with i = 4 or i = 6 the throwable becomes null, with
        // i = 0 or i = 2 it is kept.
        if ((i & 4) != 0) {
            th = null;
        }
        logWriter.verbose(str, str2, th);
    }

    /**
     * Same checks as verboseDefault, ending at warn; errorDefault, infoDefault and debugDefault
     * below repeat the pattern for their own levels.
     */
    public static void warnDefault(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[0], 167));
        }
        if ((i & 4) != 0) {
            th = null;
        }
        logWriter.warn(str, str2, th);
    }

    public static void errorDefault(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(ByteStringDecoder.decode(new byte[0], 201));
        }
        if ((i & 4) != 0) {
            th = null;
        }
        logWriter.error(str, str2, th);
    }

    public static void infoDefault(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[0], 46));
        }
        if ((i & 4) != 0) {
            th = null;
        }
        logWriter.info(str, str2, th);
    }

    public static void debugDefault(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(ByteStringDecoder.decode(new byte[0], 99));
        }
        if ((i & 4) != 0) {
            th = null;
        }
        logWriter.debug(str, str2, th);
    }

    // The same "$default" helpers under the other names the app's callers use.
    public static void log(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        // Each alias forwards every argument unchanged, so the mask and trailing-argument rules of
        // infoDefault apply to it.
        infoDefault(logWriter, str, str2, th, i, obj);
    }

    public static void log$default(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        infoDefault(logWriter, str, str2, th, i, obj);
    }

    public static void logDefault(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        infoDefault(logWriter, str, str2, th, i, obj);
    }

    public static void logWithDefaults(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        infoDefault(logWriter, str, str2, th, i, obj);
    }

    public static void writeWithDefaults(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        infoDefault(logWriter, str, str2, th, i, obj);
    }

    public static void sendEvent(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        infoDefault(logWriter, str, str2, th, i, obj);
    }

    public static void info(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        infoDefault(logWriter, str, str2, th, i, obj);
    }

    public static void debug(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        // Routes to debugDefault, not infoDefault, so the message goes out at priority 3.
        debugDefault(logWriter, str, str2, th, i, obj);
    }

    public static void warn(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        // warn and logWarning both go to warnDefault at priority 5.
        warnDefault(logWriter, str, str2, th, i, obj);
    }

    public static void logWarning(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        warnDefault(logWriter, str, str2, th, i, obj);
    }

    public static void error(LogWriter logWriter, String str, String str2, Throwable th, int i, Object obj) {
        // Routes to errorDefault at priority 6.
        errorDefault(logWriter, str, str2, th, i, obj);
    }

    // One-message forms, logged under the shared log tree's own tag.
    public static void info(String msg) {
        // Passes an empty tag and uses String.valueOf, so a null msg is logged as the text null
        // instead of failing a null check.
        LogTree.Companion.getInstance().log(4, "", String.valueOf(msg), null);
    }

    public static void error(String msg) {
        LogTree.Companion.getInstance().log(6, "", String.valueOf(msg), null);
    }

    public static void logException(Throwable th, String msg) {
        // Priority 6 like error(String), but passes th along unchanged.
        LogTree.Companion.getInstance().log(6, "", String.valueOf(msg), th);
    }
}
