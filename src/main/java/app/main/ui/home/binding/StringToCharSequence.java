package app.main.ui.home.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes each part through unchanged when the asset name parts are joined.
public final class StringToCharSequence extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public final static StringToCharSequence INSTANCE = new StringToCharSequence();

    public StringToCharSequence() {
        super(1);
    }

    @Override
    public final CharSequence invoke(final String obj) {
        return obj;
    }
}
