/*
 * Adapts AppComponent2 to a javax.inject Provider of the application Context. The static
 * provideContext does the work, and get delegates to it with the stored component.
 */
package app.di.inject.internal.core.component;

import com.strings.codec.StringDecoder;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

public final class ContextProvider implements Provider {

	private final AppComponent2 component;

	public ContextProvider(AppComponent2 component) {
		this.component = component;
	}

	public static ContextProvider of(AppComponent2 component) {
		return new ContextProvider(component);
	}

	public static Context provideContext(AppComponent2 component) {
		// If the component returns a null Context, Objects.requireNonNull throws a
		// NullPointerException.
		return Objects.requireNonNull(component.provideContext(), StringDecoder.decode(new byte[]{}, 112));
	}

	@Override
	public Context get() {
		return provideContext(component);
	}
}
