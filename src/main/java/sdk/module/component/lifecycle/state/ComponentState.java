package sdk.module.component.lifecycle.state;

/**
 * Stage of a lifecycle-bound ad component, in the order LifecycleComponent switches on: LOADED (3) starts
 * showing, FACTORY (8, the component failed) to DESTROYED (11) close it; INITIAL, SHOWN and the closing
 * stages from CLOSED on let a new load begin.
 */
public enum ComponentState {
    INITIAL,
    REQUESTED,
    LOADING,
    LOADED,
    SHOWN,
    CLICKED,
    REWARDED,
    SKIPPED,
    FACTORY,
    CLOSED,
    EXPIRED,
    DESTROYED;

    public final boolean matches(ComponentState state) {
        return this == state;
    }
}
