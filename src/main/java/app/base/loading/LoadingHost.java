package app.base.loading;

/** A screen that shows a loading state while the page it opened is not up yet. */
public interface LoadingHost {
    void setLoading(boolean loading);
}
