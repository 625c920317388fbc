/*
 * Reads a server time from the Date header of a randomly chosen URL and records it in a new
 * ServerClock, together with the current wall-clock and boot-clock readings. The clock is kept in
 * a field and also put into the shared Lazy.paramsByKey map, which getServerClock() reads while
 * the field is still null.
 */
package app.core.sdk.base.time;

import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;

import android.os.SystemClock;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import runtime.collections.ArrayListsKt;
import kotlin.coroutines.Continuation;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;
import kotlin.random.Random;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class ServerTimeFetcher {
	
	public static final Token TOKEN = new Token(null);
	
	public static final String SOURCE_KEY =
		StringDecoder.decode(new byte[]{}, 208);
	
	private ServerClock serverClock;
	
	private final ArrayList<String> urls = ArrayListsKt.arrayListOf(new String[]{});
	
	private void setServerClock(ServerClock clock) {
		// A null clock is ignored, so neither the field nor the map changes.
		if(clock == null) return;
		serverClock = clock;
		Lazy.paramsByKey
			.put(
				TextDecoder.decode(new byte[]{}, 230),
				clock
			);
	}
	
	private String pickUrl() {
		return ArrayListsKt.random(urls, Random.Default);
	}
	
	// 从随机选取的地址的响应头中读取服务器时间
	private long fetchServerDate() throws IOException {
		
		String url = pickUrl();
		LogWriter.info(TokenStore.INSTANCE,
			TextDecoder.decode(new byte[]{}, 241),
			Preconditions.stringPlus(
				StringDecoder.decode(new byte[]{}, 91),
				url
			),
			null, 4, null
		);
		URLConnection urlConnection = new URL(url).openConnection();
		if(urlConnection instanceof HttpURLConnection) {
			((HttpURLConnection) urlConnection)
				.setRequestMethod(TextDecoder.decode(new byte[]{}, 68));
		}
		// The connect and read phases are each bounded at 3000 ms, so a stalled host ends in the
		// catch block of fetchTime.
		urlConnection.setReadTimeout(3000);
		urlConnection.setConnectTimeout(3000);
		urlConnection.connect();
		// getDate() gives the Date header in milliseconds since the epoch, or 0 when the response
		// has none.
		return urlConnection.getDate();
	}
	
	/**
	 * Runs synchronously and never suspends. Any exception yields 0 and keeps the previous clock.
	 * A response without a Date header still stores a clock with serverTime 0, so ServerClock
	 * falls back to its local-clock check.
	 */
	public Object fetchTime(Continuation<? super Long> continuation) {
		long lastTime;
		try {
			lastTime = fetchServerDate();
			ServerClock clock = new ServerClock();
			clock.setServerTime(lastTime);
			clock.setLocalTime(System.currentTimeMillis());
			clock.setElapsedRealtime(SystemClock.elapsedRealtime());
			setServerClock(clock);
		} catch(Exception e) {
			e.printStackTrace();
			lastTime = 0L;
		}
		return new Long(lastTime);
	}
	
	public ServerClock getServerClock() {
		if(serverClock == null) {
			serverClock = Lazy.paramsByKey.get(
				StringDecoder.decode(new byte[]{}, 249)
			);
		}
		return serverClock;
	}
	
	public static final class Token {
		
		private Token() {}
		
		public Token(ConstructorMarker marker) {
			this();
		}
		
	}
	
}
