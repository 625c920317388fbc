package app.platform.screen;

/** A screen shown outside the app: whether it is still active, how often it may be retried, and its agent's start and stop. */
public interface ExternalScreen {

    void setActive(boolean active);

    boolean isActive();

    void onAgentStart();

    void onAgentStop();

    int getMaxRetries();
}
