/*
 * Writes one boolean under a fixed key into a SharedPreferences editor; PrefsStore.putBoolean
 * passes it to edit.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutBooleanAction extends Lambda implements Function1 {
    public final String key;
    public final boolean value;

    public PutBooleanAction(String str, boolean z) {
        super(1);

        this.key = str;
        this.value = z;
    }

    public final void invoke(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, StringDecoder.decode(new byte[]{-71, -51}, 10));

        // Only stages the value; it is saved when PrefsStore.edit calls apply afterwards.
        editor.putBoolean(this.key, this.value);
    }

    @Override
    public Object invoke(Object editor) {
        // Generic entry point edit calls: the cast makes any non-Editor argument throw
        // ClassCastException, and Unit stands for no result.
        invoke((SharedPreferences.Editor) editor);
        return Unit.INSTANCE;
    }
}
