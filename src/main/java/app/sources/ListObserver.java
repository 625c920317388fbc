/*
 * Specializes ResultCallback for Timestamp.Result values and adds no behavior.
 */
package app.sources;

public final class ListObserver extends ResultCallback<Timestamp.Result> {
}
