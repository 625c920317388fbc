/*
 * Holds one snapshot that pairs a server timestamp with local wall-clock and boot-clock readings,
 * which ServerTimeFetcher fills in together. isValid() accepts any positive server time; otherwise
 * it checks whether both local clocks advanced by the same amount since the snapshot.
 * getCurrentTime() uses the TimeProvider timestamp when it exceeds serverTime, else local elapsed
 * time, and returns 0 when neither applies.
 */
package app.core.sdk.base.time;

import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;

import android.os.SystemClock;

import com.strings.codec.StringDecoder;

import app.lib.builder.util.BuilderUtils;
import app.util.text.codec.impl.TextDecoder;

import runtime.jvm.internal.ConstructorMarker;

public final class ServerClock {
	
	private long serverTime;
	
	private long localTime;
	
	private long elapsedRealtime;
	
	public static final Marker NO_ARG = new Marker(null);
	
	public static final String TIME_KEY =
		StringDecoder.decode(
			new byte[]{},
			240
		);
	
	public long getServerTime() {
		return serverTime;
	}
	
	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}
	
	public long getLocalTime() {
		return localTime;
	}
	
	public void setLocalTime(long localTime) {
		this.localTime = localTime;
	}
	
	public long getElapsedRealtime() {
		return elapsedRealtime;
	}
	
	public void setElapsedRealtime(long elapsedRealtime) {
		this.elapsedRealtime = elapsedRealtime;
	}
	
	/**
	 * 已有服务器时间，或墙钟与开机时钟的流逝时间一致时返回 true
	 */
	public boolean isValid() {
		if(serverTime > 0) return true;
		// Example: the wall clock is pushed forward 60 s and 10 s of real time pass, so
		// timeInterval is 70000 and SystemClockInterval is 10000; the difference of 60000 returns
		// false.
		long timeInterval = System.currentTimeMillis() - localTime;
		long SystemClockInterval = SystemClock.elapsedRealtime() - elapsedRealtime;
		String tag = StringDecoder.decode(
			new byte[]{},
			232
		);
		StringBuilder builder = new StringBuilder();
		BuilderUtils.appendDecoded(new byte[]{}, 46, builder, timeInterval);
		LogWriter.info(
			TokenStore.INSTANCE,
			tag,
			builder.append(StringDecoder.decode(
					new byte[]{},
					233
				))
				.append(SystemClockInterval)
				.toString(),
			null, 4, null
		);
		// 一秒钟内认定为正常，如果时系统被人手动修改的将不会相等
		return Math.abs(timeInterval - SystemClockInterval) < 1000;
	}
	
	public long getCurrentTime() {
		// 优先用时间源的时间戳减去服务器时间，否则在时钟有效时用本地流逝时间
		long savedTime = TimeProvider.Companion.getInstance()
			.getTimestamp();
		// The comparison is strict: with serverTime 3000 and a timestamp of 5000 the result is
		// 2000, while an equal or smaller timestamp falls through to the local path.
		if(savedTime > serverTime) {
			return savedTime - serverTime;
		}
		// Because isValid() is true whenever serverTime is positive, this exit is reached only
		// when no server time is held and the local clocks disagree.
		if(!isValid()) return 0;
		long timeInterval = System.currentTimeMillis() - localTime;
		return timeInterval;
	}
	
	@Override
	public String toString() {
		return StringDecoder.decode(
			new byte[]{},
			156
		)
			+ serverTime
			+ StringDecoder.decode(
			new byte[]{},
			209
		)
			+ localTime
			+ TextDecoder.decode(
			new byte[]{},
			246
		)
			+ elapsedRealtime
			+ ")";
	}
	
	public static final class Marker {
		
		private Marker() {}
		
		public Marker(ConstructorMarker marker) {
			this();
		}
		
	}
	
}
