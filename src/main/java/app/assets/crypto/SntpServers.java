package app.assets.crypto;

import java.util.ArrayList;
import java.util.List;

/**
 * The SNTP servers {@link BaseBindingFragment#syncTime()} asks, in order. They come from the
 * system property {@code app.sntp.servers} (host names or addresses, comma separated); without
 * it the list is empty, as the app ships, and no time is fetched.
 */
final class SntpServers {

    static final String PROPERTY = "app.sntp.servers";

    private SntpServers() {
    }

    static String[] fromSettings() {
        String value = System.getProperty(PROPERTY, "");
        List<String> hosts = new ArrayList<>();
        for (String host : value.split(",")) {
            String trimmed = host.trim();
            if (!trimmed.isEmpty()) {
                hosts.add(trimmed);
            }
        }
        return hosts.toArray(new String[0]);
    }
}
