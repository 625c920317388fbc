/*
 * Kotlin one-argument function, kept as a shared singleton, that turns a key/value pair into its
 * text form for joining.
 */
package app.sdk.core.remote.api;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Formats a pair as key=value
public final class ParamFormatter extends Lambda<CharSequence> implements Function1<Pair<String, String>, CharSequence> {
    public static final ParamFormatter INSTANCE = new ParamFormatter();
    
    public ParamFormatter() {
        super(1);
    }
    
    @java.lang.Override()
    public final CharSequence invoke(Pair<String, String> it) {
        // Key and value are concatenated as they are, with no escaping.
        return it.getFirst() + "=" + it.getSecond();
    }
}
