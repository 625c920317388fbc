package app.device.state.sdk.status;

/** Told each change number of the device status. */
public interface StatusListener {
    void onChanged(int version);
}
