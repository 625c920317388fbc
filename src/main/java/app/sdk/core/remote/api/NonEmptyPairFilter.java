/*
 * Kotlin one-argument predicate, kept as a shared singleton, that accepts a key/value pair only if
 * both strings have at least one character.
 */
package app.sdk.core.remote.api;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Accepts a pair only when both its key and value are non-empty
public final class NonEmptyPairFilter extends Lambda<Boolean> implements Function1<Pair<String, String>, Boolean> {
    public static final NonEmptyPairFilter INSTANCE = new NonEmptyPairFilter();
    
    public NonEmptyPairFilter() {
        super(1);
    }
    
    /**
     * A null key or value throws NullPointerException here instead of being filtered out.
     */
    public final boolean isNonEmpty(Pair<String, String> it) {
        return it.getFirst().length() > 0 && it.getSecond().length() > 0;
    }
    
    @java.lang.Override()
    public Boolean invoke(Pair<String, String> it) {
        return isNonEmpty(it);
    }
}
