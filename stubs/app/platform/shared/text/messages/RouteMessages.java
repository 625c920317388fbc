// Stand-in for a missing holder of hidden strings (the usage throttle's key names and its cooldown log
// texts). Like the decoder stand-ins it decodes nothing: each value is the empty text its hidden bytes
// give here.
package app.platform.shared.text.messages;

public final class RouteMessages {
    public static final RouteMessages paramsByKey = new RouteMessages();

    private RouteMessages() {
    }

    public String companionText() {
        return "";
    }

    public String keyText() {
        return "";
    }

    public String stateKeyText() {
        return "";
    }

    public String cookieKeyText() {
        return "";
    }

    public String cooldownPendingText() {
        return "";
    }

    public String cooldownDisabledText() {
        return "";
    }
}
