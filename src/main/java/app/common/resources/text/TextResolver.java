package app.common.resources.text;

import android.content.Context;

/** Resolves a string resource of the app to its text in the given context. */
public final class TextResolver {
    private TextResolver() {
    }

    public static String resolveText(Context context, int resId) {
        return context.getString(resId);
    }
}
