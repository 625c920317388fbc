/*
 * Writes one string under a fixed key into a SharedPreferences editor; PrefsStore.putString, and
 * through it putObject, passes it to edit.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.util.text.codec.impl.TextDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutStringAction extends Lambda implements Function1 {
    public final String key;
    public final String value;

    public PutStringAction(String str, String str2) {
        super(1);
        this.key = str;
        this.value = str2;
    }

    public final void invoke(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, TextDecoder.decode(new byte[]{}, 205));

        // Only stages the value; it is saved when PrefsStore.edit calls apply afterwards.
        editor.putString(this.key, this.value);
    }

    @Override
    @SuppressWarnings("ALL")
    public Object invoke(Object editor) {
        // Generic entry point edit calls: the cast makes any non-Editor argument throw
        // ClassCastException, and Unit stands for no result.
        invoke((SharedPreferences.Editor) editor);
        return Unit.INSTANCE;
    }
}
