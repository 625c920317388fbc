/*
 * Holds an action and its label as a value pair. equals and hashCode read the same two fields, so
 * equal instances hash alike, and nulls compare equal.
 */
package core.remote.sync.model;

import runtime.jvm.internal.ConstructorMarker;

/** What a scan group ({@link DisplayItem}) is handled by: an action and its label; compared by value. */
public final class AppCredentials {

    private final String action;
    private final String label;

    public AppCredentials(String action, String label) {
        this.action = action;
        this.label = label;
    }

    public AppCredentials(String action, String label, int mask, ConstructorMarker marker) {
        // Default-argument form: when bit 2 of mask is set, the label becomes null. For example,
        // mask 2 gives a null label and mask 0 keeps it. The marker is not used.
        this(action, (mask & 2) != 0 ? null : label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppCredentials)) {
            return false;
        }
        AppCredentials that = (AppCredentials) other;
        return java.util.Objects.equals(action, that.action) && java.util.Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(action, label);
    }
}
