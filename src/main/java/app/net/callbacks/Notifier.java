package app.net.callbacks;

/** Told when something it waits for has happened. */
public interface Notifier {
    void onNotify();
}
