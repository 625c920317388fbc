/*
 * Exposes a singleton whose token is read once from DeviceIdentityManager when the class
 * initializes, along with three decoded constants. getToken returns that cached value, so later
 * changes in the manager are not seen.
 */
package app.main.core.data.network;

import app.feature.recents.core.DeviceIdentityManager;

import com.strings.codec.StringDecoder;

public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    private static final String token = DeviceIdentityManager.INSTANCE.getToken();
    public static final String keyName =  StringDecoder.decode(new byte[]{}, 51);
    public static final String keyValue = StringDecoder.decode(new byte[]{}, 8);
    public static final String keyPath = StringDecoder.decode(new byte[]{}, 163);

    private AppConfig() {
    }

    public final String getToken() {
        return token;
    }

}
