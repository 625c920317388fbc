package app.device.state.sdk.status;

/** A device status reading: its version is the last change number reported for it. */
public class ActionResult {
    private int version;

    public ActionResult() {
    }

    public ActionResult(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    /** Takes the change number {@code version} as the status's version. */
    public void update(int version) {
        this.version = version;
    }
}
