package ad.manager;

/**
 * An error of the mediation core or an SDK adapter: a code, a message, the reason behind it and extra
 * detail (each may be empty).
 */
public class AdError {
    public final String code;
    public final String message;
    public final String reason;
    public final String extra;

    public AdError(String code, String message, String reason, String extra) {
        this.code = code == null ? "" : code;
        this.message = message == null ? "" : message;
        this.reason = reason == null ? "" : reason;
        this.extra = extra == null ? "" : extra;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** What kind of error: the reason when given, else the code. */
    public String getCategory() {
        return reason.isEmpty() ? code : reason;
    }

    public String describe() {
        StringBuilder sb = new StringBuilder().append(code).append(':').append(message);
        if (!reason.isEmpty()) {
            sb.append(" (").append(reason).append(')');
        }
        if (!extra.isEmpty()) {
            sb.append(' ').append(extra);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return describe();
    }
}
