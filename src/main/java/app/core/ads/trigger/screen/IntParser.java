package app.core.ads.trigger.screen;

/** A source of trigger messages that the {@link NetworkReceiver} starts and stops with its page. */
public interface IntParser {
    void start();

    void stop();
}
