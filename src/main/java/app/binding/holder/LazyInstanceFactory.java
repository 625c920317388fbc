/*
 * A no-argument Kotlin function whose invoke builds a new SharedHolder via its marker constructor;
 * SharedHolder passes INSTANCE to its lazy delegate.
 */
package app.binding.holder;

public final class LazyInstanceFactory extends kotlin.jvm.internal.Lambda<app.binding.holder.SharedHolder> implements kotlin.jvm.functions.Function0<app.binding.holder.SharedHolder> {

    public static final app.binding.holder.LazyInstanceFactory INSTANCE = new app.binding.holder.LazyInstanceFactory();

    public LazyInstanceFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override public final app.binding.holder.SharedHolder invoke() {
        return new app.binding.holder.SharedHolder(null);
    }
}
