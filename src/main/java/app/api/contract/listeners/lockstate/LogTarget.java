package app.api.contract.listeners.lockstate;

/** Where the lock-state switch writes each change: whether the screen is locked, and the change's level. */
public interface LogTarget {
    void write(boolean locked, int level);
}
