/*
 * A no-argument callback that produces a result of type R.
 */
package core.remote.sync.model;

@FunctionalInterface
public interface ResultSupplier<R> {
    R apply();
}
