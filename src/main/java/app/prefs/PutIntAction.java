/*
 * Writes one int under a fixed key into a SharedPreferences editor; PrefsStore.putInt passes it to
 * edit.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.util.text.codec.impl.TextDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutIntAction extends Lambda implements Function1 {
    public final String key;
    public final int value;

    public PutIntAction(String str, int i) {
        super(1);
        this.key = str;
        this.value = i;
    }

    public final void invoke(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, TextDecoder.decode(new byte[]{}, 160));

        // Only stages the value; it is saved when PrefsStore.edit calls apply after this returns.
        editor.putInt(this.key, this.value);
    }

    @Override
    @SuppressWarnings("All")
    public Object invoke(Object editor) {
        // Generic entry point edit calls: the cast makes any non-Editor argument throw
        // ClassCastException, and Unit stands for no result.
        invoke((SharedPreferences.Editor) editor);
        return Unit.INSTANCE;
    }
}
