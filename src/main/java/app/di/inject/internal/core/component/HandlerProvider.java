/*
 * Adapts AppComponent2 to a javax.inject Provider of a main-thread Handler. The static
 * provideHandler does the work, and get delegates to it with the stored component.
 */
package app.di.inject.internal.core.component;

import com.strings.codec.StringDecoder;

import android.os.Handler;

import javax.inject.Provider;

import java.util.Objects;

public final class HandlerProvider implements Provider {

	private final AppComponent2 component;

	public HandlerProvider(AppComponent2 component) {
		this.component = component;
	}

	public static HandlerProvider of(AppComponent2 component) {
		return new HandlerProvider(component);
	}

	public static Handler provideHandler(AppComponent2 component) {
		return Objects.requireNonNull(component.provideHandler(), StringDecoder.decode(new byte[]{}, 88));
	}

	@Override
	public Handler get() {
		// Each get call goes back to the component, which builds a new Handler every time.
		return provideHandler(component);
	}
}
