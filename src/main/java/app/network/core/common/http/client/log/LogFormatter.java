package app.network.core.common.http.client.log;

/** Lays out one logged line: the configured prefix, then the message indented by the given number of spaces. */
public class LogFormatter {
    public String format(String prefix, int indent, String message) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        for (int i = 0; i < indent; i++) {
            builder.append(' ');
        }
        return builder.append(message).toString();
    }
}
