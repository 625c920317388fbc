package app.lifecycle;

/**
 * Interface for components that are aware of the app's foreground state.
 */
public interface ForegroundAware {
    /**
     * Checks if the app is currently in the foreground.
     *
     * @return true if the app is in the foreground, false otherwise
     */
    boolean isForeground();

    /**
     * Checks if the component is ready.
     *
     * @return true if the component is ready, false otherwise
     */
    boolean isReady();
}
