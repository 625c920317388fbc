// Stand-in for a missing holder of hidden strings (the usage limits' counter key, package key, log tags
// and messages). Like the decoder stand-ins it decodes nothing: each value is the empty text its hidden
// bytes give here.
package app.common.base.text.res;

public final class AppStrings {
    public static final AppStrings INSTANCE = new AppStrings();

    private AppStrings() {
    }

    public String getTag() {
        return "";
    }

    public String getPrefix() {
        return "";
    }

    public String getResetMessage() {
        return "";
    }

    public String getNullMessage() {
        return "";
    }

    public String getScheduleKey() {
        return "";
    }

    public String getPackageName() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }
}
