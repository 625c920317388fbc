/*
 * Reads string resources from the calling app's package by name and converts them to boolean,
 * string or int. Each method resolves the name to an identifier first, then reads the string, and
 * returns a fixed fallback instead of throwing when either step fails.
 */
package app.config.core.resources;

import android.content.Context;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import runtime.text.NumberParser;
import runtime.jvm.internal.Preconditions;

public final class ResourceReader {
    public static final ResourceReader INSTANCE = new ResourceReader();

    private ResourceReader() {
    }

    public final boolean getBooleanResource(Context context, String resourceName) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 255));
        Preconditions.checkParameterNotNull(resourceName, StringDecoder.decode(new byte[]{}, 109));
        try {
            // getIdentifier returns 0 when no resource of that name and type exists, and
            // getString(0) then throws, which the catch turns into false.
            int identifier = context.getResources().getIdentifier(resourceName, StringDecoder.decode(new byte[]{}, 160), context.getPackageName());
            // parseBoolean gives true only for "true" in any letter case, so "yes" or "1" give
            // false.
            return Boolean.parseBoolean(context.getResources().getString(identifier));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final String getStringResource(Context context, String resourceName) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 51));
        Preconditions.checkParameterNotNull(resourceName, StringDecoder.decode(new byte[]{}, 222));
        try {
            int identifier = context.getResources().getIdentifier(resourceName, StringDecoder.decode(new byte[]{}, 164), context.getPackageName());
            String string = context.getResources().getString(identifier);
            Preconditions.checkExpressionNotNull(string, TextDecoder.decode(new byte[]{}, 21));
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback is returned for a missing resource, so callers cannot tell an absent
            // resource from an empty one.
            return "";
        }
    }

    public final int getIntResource(Context context, String resourceName) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 178));
        Preconditions.checkParameterNotNull(resourceName, StringDecoder.decode(new byte[]{}, 11));
        try {
            int identifier = context.getResources().getIdentifier(resourceName, StringDecoder.decode(new byte[]{}, 158), context.getPackageName());
            String string = context.getResources().getString(identifier);
            Preconditions.checkExpressionNotNull(string, StringDecoder.decode(new byte[]{}, 181));
            Integer parsed = NumberParser.toIntOrNull(string);
            // A null result, for text that does not parse, skips the return and reaches the -1
            // below.
            if (parsed != null) {
                return parsed.intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 stands for both a missing resource and unparseable text, and also for a resource that
        // really holds "-1".
        return -1;
    }
}
