/*
 * Caches one value of type T that the subclass's create() builds on the first get() and that later
 * calls reuse. get() builds under a private lock, while setValue, replaceValue and peek read or
 * overwrite the volatile field directly without taking it.
 */
package app.core.sdk.base;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;

/**
 * 抽象的lazy委托提供对对象的惰性初始化。
 */
public abstract class LazyValue<T> {
	
	private volatile T value;
	
	private final Object lock = new Object();
	
	public static final String STORAGE_KEY =
		StringDecoder.decode(new byte[]{}, 181);
	
	public static final Marker NO_ARG = new Marker(null);
	
	/**
	 * 创建新实例。
	 */
	public abstract T create();
	
	/**
	 * 返回特定类型的实例。
	 */
	public final T get() {
		// 双重检查加锁
		T actual = value;
		if(actual != null) {
			return actual;
		}
		synchronized(lock) {
			actual = value;
			// A null result from create() is not cached, so the next get() calls create() again.
			if(actual == null) {
				actual = create();
				setValue(actual);
			}
			return actual;
		}
	}
	
	/**
	 * 赋新值。
	 */
	public final void setValue(T value) {
		this.value = value;
	}
	
	public final void replaceValue(T value) {
		this.value = value;
	}
	
	/**
	 * 不触发init时获取原始值。
	 */
	public final T peek() {
		return value;
	}
	
	public static final class Marker {
		
		private Marker() {}
		
		public Marker(ConstructorMarker marker) {
			this();
		}
		
	}
	
}
