/*
 * Keeps the single process-wide ApiDelegate in an atomic reference, so registration and lookup can
 * race across threads without locks.
 */
package sdk.core.client.api;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class ApiHolder {
    public static final ApiHolder INSTANCE = new ApiHolder();
    private static final AtomicReference<ApiDelegate> delegateRef = new AtomicReference<>();

    private ApiHolder() {}

    /**
     * Throws NullPointerException if called before any delegate is registered.
     */
    public final ApiDelegate getDelegate() {
        Object delegate = delegateRef.get();
        Intrinsics.checkNotNullExpressionValue(delegate, StringDecoder.decode(new byte[]{}, 117));
        return (ApiDelegate)delegate;
    }

    // Only the first registration wins
    public final boolean registerDelegate(ApiDelegate target) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 5));
        // Returns false when a delegate is already set, which leaves the earlier one in place;
        // nothing here clears it.
        return delegateRef.compareAndSet(null, target);
    }
}
