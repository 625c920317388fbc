/*
 * Holds the result of one request: status code, message and body text, plus bytes and time fields
 * that HttpRequester does not set. The defaults (code 500, empty body and message) remain whenever
 * a request fails before the matching setter runs.
 */
package app.http;

import app.support.format.internal.StringBuilderUtils;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

/**
 * http请求的响应类，包装了http请求的响应变量，包括code，message，body，byte[]
 */
public class HttpResponse {
	public String body = "";
	/**
	 * A default of 500 lets a failed request read as a server error without a separate flag.
	 */
	public int code = 500;
	public String message = "";
	/**
	 * Stays null until setBytes is called.
	 */
	public byte[] bytes;
	public long time=0;
	public String getBody() {
		return body;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public long getTime() {
		return time;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Built from body, code, time and message; bytes is left out.
	 */
	@Override
	public String toString() {
		return StringBuilderUtils.appendQuotedAndBuild(new StringBuilder()
			.append(TextDecoder.decode(new byte[]{}, 186)).append(body).append('\'')
			.append(StringDecoder.decode(new byte[]{}, 80)).append(code)
			.append(StringDecoder.decode(new byte[]{}, 96)).append(time)
			.append(StringDecoder.decode(new byte[]{}, 108)), message, '\'', '}');
	}
}
