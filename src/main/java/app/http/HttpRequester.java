/*
 * Sends HTTP GET and POST requests through one OkHttp client built from a RequestConfig, and
 * returns an HttpResponse holding the status code, message and body text. Each POST variant (form,
 * JSON, text, bytes) builds a RequestBody and goes through doPost. GET goes through get(url,
 * params) after appendParams adds the parameters. Both attach the headers from buildHeaders. The
 * Async methods run the blocking call on TaskExecutor, then pass the result to the callback on the
 * UI thread. An exception while executing the call or reading the body leaves unset fields at
 * their HttpResponse defaults instead of propagating.
 */
package app.http;

import app.network.TaskExecutor;
import app.assets.crypto.UiThread;
import app.support.format.internal.StringBuilderUtils;
import app.util.text.codec.impl.TextDecoder;

import android.text.TextUtils;
import android.util.Log;

import com.strings.codec.StringDecoder;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 发送http请求的类
 */
public class HttpRequester {
	/**
	 * Shared with callers through getConfig. Timeouts are read only once, in initClient, so later
	 * timeout changes do not reach the client. Headers are read on every request by buildHeaders,
	 * so header changes do apply.
	 */
	private RequestConfig config;
	private OkHttpClient client;

	public HttpRequester() {
		config = new RequestConfig();
		initClient();
	}

	public HttpRequester(RequestConfig config) {
		this.config = config;
		initClient();
	}

	/**
	 * Must run after config is assigned, because it reads the three timeouts, taken as seconds.
	 * Proxy.NO_PROXY makes the client connect directly, ignoring any system proxy.
	 */
	private void initClient() {
		client = new OkHttpClient.Builder()
			.connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
			.readTimeout(config.readTimeout, TimeUnit.SECONDS)
			.writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
			.proxy(Proxy.NO_PROXY)
			.build();
	}

	/**
	 * Returns url unchanged when params is null or empty. For the first entry, if url lacks the
	 * separator decoded from 209, that separator goes before key, a joiner string and value.
	 * Otherwise, and for every later entry, a second separator and joiner are used. Keys and
	 * values are appended as given. Example: for {a=1, b=2} and a url without the first separator,
	 * the result is url, sep1, a, joiner1, 1, sep2, b, joiner2, 2.
	 */
	public static String appendParams(String url, Map<String, String> params) {
		if (params == null) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url);
		boolean isFirst = true;
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (isFirst) {
				String s = StringDecoder.decode(new byte[]{}, 209);
				if (!url.contains(s)) {
					sb.append(s);
					sb.append(entry.getKey());
					sb.append(TextDecoder.decode(new byte[]{}, 150));
					sb.append(entry.getValue());
					isFirst = false;
					continue;
				}
			}
			sb.append(StringDecoder.decode(new byte[]{}, 139));
			sb.append(entry.getKey());
			sb.append(StringDecoder.decode(new byte[]{}, 113));
			sb.append(entry.getValue());
		}
		return sb.toString();
	}

	/**
	 * Logs the url and requestBody.toString() at info level, then executes the request
	 * synchronously on the calling thread. Any exception is dropped without logging, so callers
	 * see code 500 and an empty body, or the fields already set before the failure.
	 */
	private HttpResponse doPost(String url, RequestBody requestBody) {
		StringBuilder sb = new StringBuilder();
		StringBuilderUtils.appendDecoded(new byte[]{}, 35, sb, url);
		sb.append(TextDecoder.decode(new byte[]{}, 35));
		String body = sb.append(requestBody.toString()).toString();
		Log.i(StringDecoder.decode(new byte[]{}, 228), body);
		Request request = new Request.Builder()
			.url(url)
			.headers(buildHeaders())
			.post(requestBody)
			.build();
		HttpResponse requestResponse = new HttpResponse();
		try {
			Response response = client.newCall(request).execute();
			requestResponse.setCode(response.code());
			requestResponse.setMessage(response.message());
			// Reads the whole body into memory as a String; the bytes field stays unset.
			requestResponse.setBody(response.body().string());
		} catch (Exception e) {
		}
		return requestResponse;
	}

	/**
	 * Passing null params makes appendParams return url unchanged.
	 */
	public HttpResponse get(String url) {
		return get(url, null);
	}

	public HttpResponse postJson(String url, String json) {
		RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 242)), json);
		return doPost(url, body);
	}

	public RequestConfig getConfig() {
		return config;
	}

	/**
	 * Runs postText on a TaskExecutor thread and posts the result to the UI thread. A null
	 * callback still sends the request and discards the result. The other Async methods follow the
	 * same pattern.
	 */
	public void postTextAsync(final String url, final String text,
							  final ResponseCallback callback) {
		TaskExecutor.getInstance().submit(new Runnable() {
			@Override
			public void run() {
				HttpResponse requestResponse = postText(url, text);
				UiThread.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onResponse(requestResponse);
						}
					}
				});
			}
		});
	}

	/**
	 * Copies the config headers in the map's iteration order, which is insertion order for the
	 * default LinkedHashMap, then adds one fixed header. Headers.Builder.add appends rather than
	 * replaces, so a config header with the same name as the fixed one is sent twice.
	 */
	public Headers buildHeaders() {
		Headers.Builder builder = new Headers.Builder();
		for (String key : config.getHeaders().keySet()) {
			builder.add(key, config.getHeaders().get(key));
		}
		builder.add(TextDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 174));
		return builder.build();
	}

	/**
	 * text becomes bytes with the platform default charset via getBytes().
	 */
	public HttpResponse postBytes(String url, String text) {
		RequestBody body = RequestBody.create(MediaType.parse(TextDecoder.decode(new byte[]{}, 190)), text.getBytes());
		return doPost(url, body);
	}

	/**
	 * A null map posts an empty form. Entries whose key or value is null or empty are skipped
	 * without notice.
	 */
	public HttpResponse postForm(String url, Map<String, String> params) {
		if (params == null) {
			params = new HashMap<>();
		}

		FormBody.Builder builder = new FormBody.Builder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
				builder.add(key, value);

			}
		}
		return doPost(url, builder.build());
	}

	/**
	 * Parameters are appended on the calling thread before the request is handed to the executor.
	 */
	public void getAsync(String url, Map<String, String> params, ResponseCallback callback) {
		url = appendParams(url, params);
		getAsync(url, callback);
	}

	public void postFormAsync(final String url, final Map<String, String> params,
							  final ResponseCallback callback) {
		TaskExecutor.getInstance().submit(new Runnable() {
			@Override
			public void run() {
				HttpResponse httpResponse = postForm(url, params);
				UiThread.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onResponse(httpResponse);
						}
					}
				});
			}
		});
	}

	/**
	 * Serialises the map into a JSON object string, so every value is sent as a JSON string.
	 */
	public HttpResponse postJson(String url, Map<String, String> params) {
		JSONObject json = new JSONObject(params);
		return postJson(url, json.toString());
	}

	public void postJsonAsync(final String url, final String json,
							  final ResponseCallback callback) {
		TaskExecutor.getInstance().submit(new Runnable() {
			@Override
			public void run() {
				HttpResponse httpResponse = postJson(url, json);
				UiThread.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onResponse(httpResponse);
						}
					}
				});
			}
		});
	}

	public void postJsonMapAsync(final String url, final Map<String, String> params,
								 final ResponseCallback callback) {
		TaskExecutor.getInstance().submit(new Runnable() {
			@Override
			public void run() {
				HttpResponse httpResponse = postJson(url, params);
				UiThread.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onResponse(httpResponse);
						}
					}
				});
			}
		});
	}

	public void getAsync(final String url, final ResponseCallback callback) {
		TaskExecutor.getInstance().submit(new Runnable() {
			@Override
			public void run() {
				HttpResponse httpResponse = get(url);
				UiThread.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onResponse(httpResponse);
						}

					}
				});
			}
		});
	}

	/**
	 * Unlike doPost, a failure prints its stack trace before the default-filled response is
	 * returned.
	 */
	public HttpResponse get(String url, Map<String, String> params) {
		url = appendParams(url, params);
		Request request = new Request.Builder()
			.url(url)
			.headers(buildHeaders())
			.get()
			.build();
		HttpResponse requestResponse = new HttpResponse();
		try {
			Response response = client.newCall(request).execute();
			requestResponse.setCode(response.code());
			requestResponse.setMessage(response.message());
			requestResponse.setBody(response.body().string());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestResponse;
	}

	public HttpResponse postText(String url, String text) {
		RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 173)), text);
		return doPost(url, body);
	}

	/**
	 * Called on the UI thread with a non-null HttpResponse, including after a failed request.
	 */
	public interface ResponseCallback {
		/**
		 * 获取到HttpResponse
		 */
		void onResponse(HttpResponse httpResponse);
	}
}
