/*
 * Holds a client's connection settings: address, port, credentials, token, endpoint, timeout, two
 * flags, retry count and pool size. The map constructor fills the string and integer settings
 * through readString using decoded keys. Timeout, enabled and debug are set only through setters,
 * and no accessor validates its value.
 */
package app.config2;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import java.util.HashMap;

public class ClientConfig {

    private String url;

    private int port;

    private String username;

    private String password;

    private String token;

    private long timeout;

    private boolean enabled;

    private boolean debug;

    private String endpoint;

    private int maxRetries;

    private int poolSize;

    /**
     * Leaves every field at its Java default until setters fill it.
     */
    public ClientConfig() {}

    /**
     * String settings default to the empty string, while maxRetries, port and poolSize are parsed
     * from text that falls back to decoded default strings. With null params, every field keeps
     * its Java default: null strings, zero numbers and false flags.
     */
    public ClientConfig(HashMap<String, String> params) {
        if (params != null) {
            this.url = readString(params, TextDecoder.decode(new byte[]{}, 55), "");
            this.username = readString(params, StringDecoder.decode(new byte[]{}, 207), "");
            this.password = readString(params, TextDecoder.decode(new byte[]{}, 163), "");
            this.token = readString(params, StringDecoder.decode(new byte[]{}, 220), "");
            this.endpoint = readString(params, StringDecoder.decode(new byte[]{}, 60), "");
            // Integer.parseInt throws NumberFormatException if the stored value is not a decimal
            // int, so one bad entry aborts the whole construction.
            this.maxRetries = Integer.parseInt(readString(params, TextDecoder.decode(new byte[]{}, 193), TextDecoder.decode(new byte[]{}, 107)));
            this.port = Integer.parseInt(readString(params, StringDecoder.decode(new byte[]{}, 52), TextDecoder.decode(new byte[]{}, 215)));
            this.poolSize = Integer.parseInt(readString(params, StringDecoder.decode(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 68)));
        }
    }

    // Returns the value for the key, or the default when the key is absent.
    private String readString(HashMap<String, String> map, String key, String defaultValue) {
        // Because this checks containsKey rather than null, a key that is present with a null
        // value returns null instead of the default.
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return defaultValue;
    }

    public String getUsername() {
        return this.username;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * The constructor never sets timeout, so it stays 0 until this is called.
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getUrl() {
        return this.url;
    }

    public long getTimeout() {
        return this.timeout;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public String getPassword() {
        return this.password;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getPoolSize() {
        return this.poolSize;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * No constructor reads enabled or debug; only their setters change them.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPort() {
        return this.port;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public String getToken() {
        return this.token;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
