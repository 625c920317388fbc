package app.sdk.base.util.check;

/** Checks an ad slot id before a request: the SDK's slot ids are positive numbers. */
public final class IdValidator {
    public static final IdValidator INSTANCE = new IdValidator();

    private IdValidator() {
    }

    public boolean isValid(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return false;
            }
        }
        try {
            return Long.parseLong(id) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
