package app.data.model.device.state;

/** A receiver of the lock-state messages: the message and the level it was written at. */
public interface Priority {
    void accept(String message, int level);
}
