// Stand-in for the weather and IP-location server (WeatherService's "cy/..." routes, CityWeatherApi's
// "cy/getIpAddr" and the geo-address routes): a small HTTP server on loopback, started by the tests. Its base URL
// is what the app's base-URL setting would point at.
package app.server.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Answers each route with the JSON set for it ({@link #setAnswer}); a route with no answer gets 404. */
public final class WeatherServerStub {
    private final Map<String, String> answers = new HashMap<>();
    private HttpServer server;
    private int requestCount;
    private String lastRequest = "";

    /** Starts on a free loopback port and returns the base URL ("http://127.0.0.1:port/"). */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The JSON body the route (e.g. "cy/minutely/v2") answers with. */
    public synchronized void setAnswer(String route, String json) {
        answers.put("/" + route, json);
    }

    public synchronized int getRequestCount() {
        return requestCount;
    }

    /** Path and query of the last request. */
    public synchronized String getLastRequest() {
        return lastRequest;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body;
        synchronized (this) {
            requestCount++;
            String query = exchange.getRequestURI().getRawQuery();
            lastRequest = exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query);
            body = answers.get(exchange.getRequestURI().getPath());
        }
        byte[] bytes = (body == null ? "{\"status\":\"failed\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
