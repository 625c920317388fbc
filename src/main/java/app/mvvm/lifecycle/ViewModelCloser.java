package app.mvvm.lifecycle;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.io.Closeable;

import lifecycle.observe.LifecycleDisposable;

public final class ViewModelCloser implements Closeable {
    private final LifecycleDisposable disposable;

    public ViewModelCloser(LifecycleDisposable disposable) {
        Preconditions.checkNotNullParameter(disposable, StringDecoder.decode(new byte[]{}, 82));

        this.disposable = disposable;
    }

    @Override
    public void close() {
        disposable.dispose();
    }
}
