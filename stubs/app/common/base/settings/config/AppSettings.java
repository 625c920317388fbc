// Stand-in for a missing holder of hidden strings (the splash fragment's tag, argument key and event
// name, and the words its ad-state log lines use). Like the decoder stand-ins it decodes nothing:
// each value is the empty text its hidden bytes give here.
package app.common.base.settings.config;

public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    private AppSettings() {
    }

    public String getTag() {
        return "";
    }

    public String getArgKey() {
        return "";
    }

    public String getEventName() {
        return "";
    }

    public String getStatePrefix() {
        return "";
    }

    public String getStateName() {
        return "";
    }

    public String getStateName4() {
        return "";
    }

    public String getStateName6() {
        return "";
    }

    public String getStateSuffix() {
        return "";
    }
}
