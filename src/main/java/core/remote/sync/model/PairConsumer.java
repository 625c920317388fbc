/*
 * Declares a two-argument callback whose argument types vary independently and which returns
 * nothing.
 */
package core.remote.sync.model;

@FunctionalInterface
public interface PairConsumer<T, O> {

    void accept(T item1, O item2);
}
