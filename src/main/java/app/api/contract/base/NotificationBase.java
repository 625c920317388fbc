package app.api.contract.base;

/**
 * Base of the app's brand-specific notification strategies (app.core.feature.state.BrandChecker), written from
 * what its one subclass calls: on by default, nothing to free on release.
 */
public abstract class NotificationBase {

    public boolean isEnabled() {
        return true;
    }

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void onStateChanged(boolean state);

    public abstract boolean isSticky();

    public abstract int getPriority();

    public abstract boolean isListed();

    public abstract int getImportance();

    public void onRelease() {
    }
}
