// Stand-in for the app's API server (the risk SDK's "qsr" endpoint): a small HTTP server on loopback,
// started by the tests and the start; the setting "risk.api.host" points the base URL at it. It also answers the
// app config call ("appCfg/v37"); the setting "app.api.host" (RemoteConfig's server URL) points at it.
package app.server.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Answers {@code GET qsr/v1?value=...}: the value is the signed query, URL-safe Base64. A request whose
 * query ends with the MD5 signature of the app key it was given gets the device profile (score 0, no dangers,
 * query interval 30 minutes, white user "1"; no "code" field, the client keeps its own default); any other
 * request gets code "401" and no data.
 */
public final class ApiServerStub {
    private final String appKey;
    private HttpServer server;
    private int requestCount;
    private String lastQuery = "";
    private String appConfigJson = "{}";

    public ApiServerStub(String appKey) {
        this.appKey = appKey == null ? "" : appKey;
    }

    /** Starts on a free loopback port and returns the base URL ("http://127.0.0.1:port/"). */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/qsr/v1", this::answerQsr);
        server.createContext("/appCfg/v37", this::answerAppConfig);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized int getRequestCount() {
        return requestCount;
    }

    /** The last request's decoded query. */
    public synchronized String getLastQuery() {
        return lastQuery;
    }

    /** The config object the app config call answers with (JSON of RemoteConfig2's fields). */
    public synchronized void setAppConfig(String json) {
        appConfigJson = json == null ? "{}" : json;
    }

    /** A correctly signed query gets {code 200, data: the app config}; any other gets code 401 and no data. */
    private void answerAppConfig(HttpExchange exchange) throws IOException {
        String query = readSignedQuery(exchange);
        String body;
        if (!query.isEmpty() && query.endsWith("=" + md5Hex(appKey))) {
            String config;
            synchronized (this) {
                config = appConfigJson;
            }
            body = "{\"code\":200,\"message\":\"ok\",\"status\":\"\",\"data\":" + config + "}";
        } else {
            body = "{\"code\":401,\"message\":\"bad signature\",\"status\":\"\"}";
        }
        send(exchange, body);
    }

    private String readSignedQuery(HttpExchange exchange) throws IOException {
        String value = "";
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.startsWith("value=")) {
                    value = URLDecoder.decode(part.substring(6), "UTF-8");
                }
            }
        }
        String query;
        try {
            query = new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            query = "";
        }
        synchronized (this) {
            requestCount++;
            lastQuery = query;
        }
        return query;
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void answerQsr(HttpExchange exchange) throws IOException {
        String value = "";
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.startsWith("value=")) {
                    value = URLDecoder.decode(part.substring(6), "UTF-8");
                }
            }
        }
        String query;
        try {
            query = new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            query = "";
        }
        synchronized (this) {
            requestCount++;
            lastQuery = query;
        }
        String body;
        if (!query.isEmpty() && query.endsWith("=" + md5Hex(appKey))) {
            body = "{\"message\":\"ok\",\"status\":\"\",\"data\":{\"queryInvTime\":\"30\",\"score\":\"0\","
                    + "\"isWhiteUser\":\"1\",\"dangerList\":[]}}";
        } else {
            body = "{\"code\":\"401\",\"message\":\"bad signature\",\"status\":\"\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
