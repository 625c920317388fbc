/*
 * Wraps a single shared OkHttp client that performs blocking and queued GET and POST calls and
 * turns each reply into an HttpResponse holding the code, message and either a body string or raw
 * bytes. getInstance creates the one instance, and its private constructor builds the client from
 * RequestConfig timeouts with proxies turned off. Each public POST variant picks a body type and
 * hands it to doPost or doPostAsync, while the GET variants build their URL through buildUrl. The
 * queued variants attach the caller's tag to each request so that cancelByTag can find those calls
 * later in the dispatcher.
 */
package app.http;

import app.assets.crypto.Logger;
import adsdk.text.codec.strings.StringTable;
import app.text.format.core.util.LogTextBuilder;

import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClientManager {
    /**
     * Set once by the constructor and shared by every request, so all calls use one dispatcher and
     * connection pool; it stays null if construction threw.
     */
    private OkHttpClient client;
    private static HttpClientManager instance;
    /**
     * The code given to queued callbacks when a request fails before any HTTP reply arrives, so
     * callers can tell it apart from real status codes.
     */
    public static int errorCode = -1;
    private static String TAG = "HttpClientManager";
    /**
     * Guards only the creation step in getInstance.
     */
    private static ReentrantLock lock = new ReentrantLock();
    /**
     * Holds the connect, read and write timeouts, in seconds, that are read once when the client
     * is built.
     */
    private RequestConfig companion;

    /**
     * Blocking POST shared by postJson, postForm, postBytes and postText; it logs the URL and body
     * first, then runs the call on the current thread.
     */
    private HttpResponse doPost(String url, RequestBody requestBody) {
        StringBuilder builder = new StringBuilder();
        // writes a decoded label and the url into builder
        LogTextBuilder.appendDecoded(new byte[]{}, 104, builder, url);
        Logger.debug(TAG, builder.append(StringDecoder.decode(new byte[]{},26)).append(requestBody.toString()).toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // Created before the try, so a failed call still returns a non-null object whose fields
        // stay at whatever HttpResponse gives by default.
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response response = client.newCall(request).execute();
            httpResponse.setCode(response.code());
            httpResponse.setMessage(response.message());
            // string() reads the whole body into memory and closes it, which releases the
            // connection back to the pool.
            httpResponse.setBody(response.body().string());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        return httpResponse;
    }

    /**
     * Appends each map entry as key and value joined by decoded separators, and the first entry
     * uses its own leading separator unless the URL already contains a decoded marker. For
     * example, for {a=1, b=2} with the marker absent, the result is url + first separator + "a" +
     * joiner + "1" + later separator + "b" + joiner + "2".
     */
    private String buildUrl(String url, Map<String, String> params) {
        // A null map leaves the URL unchanged, which is how get(url) and getSync reach this
        // method.
        if (params == null) {
            return url;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(url);
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // isFirst matters only while the URL lacks the marker; if the marker is present, every
            // entry, including the first, takes the later-entry separator below.
            if (isFirst && !url.contains(StringTable.decode(new byte[]{},246))) {
                sb.append(StringTable.decode(new byte[]{},18)).append(entry.getKey()).append(StringDecoder.decode(new byte[]{},172)).append(entry.getValue());
                isFirst = false;
                continue;
            }
            sb.append(StringTable.decode(new byte[]{},25)).append(entry.getKey()).append(StringTable.decode(new byte[]{},9)).append(entry.getValue());
        }
        return sb.toString();
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            // 在同步代码块内进行二次检查
            lock.lock();
            // The second null check stops two threads that both passed the outer check from each
            // building a client.
            if (instance == null) {
                instance = new HttpClientManager();
            }
            lock.unlock();
        }

        return instance;
    }

    /**
     * Queued POST used by postJsonAsync and postTextAsync; the tag stored on the request is what
     * cancelByTag matches against.
     */
    private void doPostAsync(String url, RequestBody requestBody, final HttpRequester.ResponseCallback callback, String tag) {
        StringBuilder builder = new StringBuilder();
        // writes a decoded label and the url into builder
        LogTextBuilder.appendDecoded(new byte[]{}, 36, builder, url);
        Logger.debug(TAG, builder.append(StringTable.decode(new byte[]{},178)).append(requestBody.toString()).toString());
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .tag(tag)
                    .build();
            // One response object per call, filled from the OkHttp worker thread that runs the
            // callback below.
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.debug(getTag(), StringTable.decode(new byte[]{},177) + e.toString());
                    // With no callback the failure is only logged; with one, the callback receives
                    // errorCode and the exception message, and no body is set.
                    if (callback != null) {
                        httpResponse.setCode(errorCode);
                        httpResponse.setMessage(e.getMessage());
                        callback.onResponse(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Logger.debug(getTag(), StringDecoder.decode(new byte[]{},204) + response.toString());
                    if (callback != null) {
                        httpResponse.setCode(response.code());
                        httpResponse.setMessage(response.message());
                        httpResponse.setBody(response.body().string());
                        callback.onResponse(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
            // Ignore
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Private so that getInstance is the only way to get a client; any exception here is swallowed
     * and leaves client null.
     */
    private HttpClientManager() {
        try {
            companion = new RequestConfig();
            client = new OkHttpClient.Builder()
                    .connectTimeout(companion.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(companion.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(companion.writeTimeout, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Sends the string with a decoded media type through the blocking doPost.
     */
    public HttpResponse postJson(String url, String data) {
        return doPost(url, RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{},147)), data));
    }

    public HttpResponse get(String url) {
        return get(url, null);
    }

    /**
     * Blocking GET that adds params to the query through buildUrl and returns the body as a
     * string; errors are printed and the partly filled response is returned.
     */
    public HttpResponse get(String url, Map<String, String> params) {
        Request request = new Request.Builder()
                .url(buildUrl(url, params))
                .get()
                .build();
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response response = client.newCall(request).execute();
            httpResponse.setCode(response.code());
            httpResponse.setMessage(response.message());
            httpResponse.setBody(response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpResponse;
    }

    /**
     * Same as get, but it keeps the raw body bytes through setBytes instead of decoding them to
     * text.
     */
    public HttpResponse getBytes(String url, Map<String, String> params) {
        Request request = new Request.Builder()
                .url(buildUrl(url, params))
                .get()
                .build();
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response response = client.newCall(request).execute();
            httpResponse.setCode(response.code());
            httpResponse.setMessage(response.message());
            httpResponse.setBytes(response.body().bytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpResponse;
    }

    /**
     * Queued counterpart of postJson; it returns at once, and the callback runs later on an OkHttp
     * thread.
     */
    public void postJsonAsync(String url, String data, HttpRequester.ResponseCallback callback, String tag) {
        doPostAsync(url, RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{},202)), data), callback, tag);
    }

    /**
     * A null map gives an empty form, and any entry with an empty or null key or value is dropped;
     * for example, {k=v, x=""} posts only k=v.
     */
    public HttpResponse postForm(String url, Map<String, String> formData) {
        if (formData == null) {
            formData = new HashMap<String, String>();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : formData.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                builder.add(key, val);
            }
        }

        return doPost(url, builder.build());
    }

    /**
     * Posts raw bytes with a decoded media type through doPost.
     */
    public HttpResponse postBytes(String url, byte[] data) {
        return doPost(url, RequestBody.create(MediaType.parse(StringTable.decode(new byte[]{},114)), data));
    }

    public HttpResponse postText(String url, String data) {
        return doPost(url, RequestBody.create(MediaType.parse(StringTable.decode(new byte[]{},85)), data));
    }

    public void postTextAsync(String url, String data, HttpRequester.ResponseCallback callback, String tag) {
        doPostAsync(url, RequestBody.create(MediaType.parse(StringTable.decode(new byte[]{},67)), data), callback, tag);
    }

    /**
     * Runs through getBytes with no params, so the result carries bytes and no body string.
     */
    public HttpResponse getSync(String url) {
        return getBytes(url, null);
    }

    /**
     * Queued GET that gives the raw bytes to the callback; the failure path sets errorCode and the
     * message.
     */
    public void getBytesAsync(String url, Map<String, String> params, final HttpRequester.ResponseCallback callback, String tag) {
        try {
            Request request = new Request.Builder()
                .url(buildUrl(url, params))
                    .tag(tag)
                .get()
                .build();
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.debug(getTag(), StringTable.decode(new byte[]{},105) + e.toString());
                    if (callback != null) {
                        httpResponse.setCode(errorCode);
                        httpResponse.setMessage(e.getMessage());
                        callback.onResponse(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Logger.debug(getTag(), StringDecoder.decode(new byte[]{},180) + response.toString());
                    if (callback != null) {
                        httpResponse.setCode(response.code());
                        httpResponse.setMessage(response.message());
                        httpResponse.setBytes(response.body().bytes());
                        callback.onResponse(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queued GET that gives the body as a string to the callback, otherwise built the same way as
     * getBytesAsync.
     */
    public void getAsync(String url, Map<String, String> params, final HttpRequester.ResponseCallback callback, String tag) {
        try {
            Request request = new Request.Builder()
                    .url(buildUrl(url, params))
                    .tag(tag)
                    .get()
                    .build();
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.debug(getTag(), StringTable.decode(new byte[]{},193) + e.toString());
                    if (callback != null) {
                        httpResponse.setCode(errorCode);
                        httpResponse.setMessage(e.getMessage());
                        callback.onResponse(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Logger.debug(getTag(), StringTable.decode(new byte[]{},214) + response.toString());
                    if (callback != null) {
                        httpResponse.setCode(response.code());
                        httpResponse.setMessage(response.message());
                        httpResponse.setBody(response.body().string());
                        callback.onResponse(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null tag returns at once; otherwise, it cancels every call whose request tag
     * equals the given string, both running and waiting.
     */
    public void cancelByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        // Running calls are cancelled mid-flight, which makes OkHttp report a failure to their
        // callbacks.
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                Logger.debug(TAG, StringDecoder.decode(new byte[]{},68) + tag);
            }
        }

        // Calls still waiting in the dispatcher queue are cancelled too, so they are never
        // started.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                Logger.debug(TAG, StringDecoder.decode(new byte[]{},34) + tag);
            }
        }
    }
}
