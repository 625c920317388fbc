/*
 * Adapts a KsSplashAgent to Closeable so a ViewModel can dispose of it when it closes its
 * registered closeables; close simply forwards to dispose.
 */
package app.mvvm.lifecycle;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.io.Closeable;

import lifecycle.observe.KsSplashAgent;

public final class ViewModelCloser implements Closeable {
    private final KsSplashAgent disposable;

    public ViewModelCloser(KsSplashAgent disposable) {
        Preconditions.checkNotNullParameter(disposable, StringDecoder.decode(new byte[]{}, 82));

        this.disposable = disposable;
    }

    @Override
    public void close() {
        disposable.dispose();
    }
}
