package app.host.callback;

/** What a page host tells the code that shows pages outside the app: whether it may show, and its state. */
public interface HostCallbacks {

    void setEnabled(boolean enabled);

    boolean isEnabled();

    /** 1 once the host shows a page. */
    int getStatusCode();
}
