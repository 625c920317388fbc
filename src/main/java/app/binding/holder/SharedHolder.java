/*
 * Process-wide holder for a single enabled flag, reached through getInstance. The static lazy
 * delegate wraps LazyInstanceFactory, so the holder object is built by that factory when the Lazy
 * first produces its value. Both the static getInstance and Companion.getInstance read that same
 * delegate.
 */
package app.binding.holder;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedHolder {

    private static final kotlin.Lazy<app.binding.holder.SharedHolder> lazyInstance$delegate =
            LazyFactory.lazy(LazyInstanceFactory.INSTANCE);

    public static final java.lang.String lookupKey =
            app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 28);

    public static final app.binding.holder.SharedHolder.Companion holder =
            new app.binding.holder.SharedHolder.Companion(null);

    /**
     * Starts false; only setEnabled changes it.
     */
    private boolean enabled;

    /**
     * Creates a new shared holder.
     */
    private SharedHolder() {
        super();
    }

    public static final kotlin.Lazy getLazyInstance() {
        return lazyInstance$delegate;
    }

    public final void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public final boolean isEnabled(){
        return enabled;
    }

    // Used by the lazy factory to create the single instance.
    public SharedHolder(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * @return The singleton instance of the class.
     */
    public static final SharedHolder getInstance() {
        // Delegates to the Companion stored in the holder field.
        return holder.getInstance();
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * @return The singleton instance of the class.
         */
        private final SharedHolder lookupInstance() {
            // The cast is needed because getLazyInstance returns a raw Lazy.
            return (SharedHolder) getLazyInstance().getValue();
        }

        public final SharedHolder getInstance() {
            return lookupInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
