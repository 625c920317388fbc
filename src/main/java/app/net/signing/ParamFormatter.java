/*
 * Turns one key/value pair into the text key=value, and RequestSigner passes the shared INSTANCE
 * to joinToString to build query strings.
 */
package app.net.signing;

import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamFormatter extends Lambda<CharSequence> implements Function1<Pair<String, String>, CharSequence> {
    public static final ParamFormatter INSTANCE = new ParamFormatter();

    public ParamFormatter() {
        // Arity 1 for the Kotlin Lambda base, matching the single pair argument of invoke.
        super(1);
    }

    @Override
    public final CharSequence invoke(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, StringDecoder.decode(new byte[]{}, 82));
        StringBuilder sb = new StringBuilder();
        sb.append((String) pair.getFirst());
        sb.append('=');
        sb.append((String) pair.getSecond());
        return sb.toString();
    }
}
