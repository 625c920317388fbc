/*
 * Holds the connect, read and write timeouts, which HttpRequester treats as seconds (60 each by
 * default), and the headers sent with every request. The timeout setters return this for chaining.
 * setHeaders ignores null and otherwise keeps the caller's map without copying, so later edits to
 * that map affect later requests.
 */
package app.http;

import app.support.format.internal.StringBuilderUtils;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求的配置
 */
public class RequestConfig {
	public int connectTimeout=60;
	/**
	 * Insertion order is kept and buildHeaders follows it; putHeader with an existing key replaces
	 * that key's value.
	 */
	public Map<String, String> headers = new LinkedHashMap<>();
	public int readTimeout=60;
	public int writeTimeout=60;
	public void setHeaders(Map<String, String> headers) {
		if (headers != null) {
			this.headers = headers;
		}
	}

	public String getHeader(String key) {
		return headers.get(key);
	}

	public RequestConfig setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
		return this;
	}

	public void putHeader(String key, String value) {
		headers.put(key, value);
	}

	public RequestConfig setWriteTimeout(int writeTimeout) {
		this.writeTimeout = writeTimeout;
		return this;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public RequestConfig setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
		return this;
	}

	/**
	 * Lists both timeouts, the headers map and writeTimeout, closing with a brace.
	 */
	@Override
	public String toString() {
		return StringBuilderUtils.appendAndBuild(new StringBuilder()
			.append(TextDecoder.decode(new byte[]{}, 129)).append(connectTimeout)
			.append(TextDecoder.decode(new byte[]{}, 30)).append(headers)
			.append(TextDecoder.decode(new byte[]{}, 24)).append(readTimeout)
			.append(StringDecoder.decode(new byte[]{}, 62)), writeTimeout, '}');
	}
}
