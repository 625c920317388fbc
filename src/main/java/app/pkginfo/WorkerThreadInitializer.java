package app.pkginfo;

import android.os.HandlerThread;

import app.protect.strings.codec.impl.StringCipher;

import runtime.platform.functions.Producer;
import runtime.platform.internal.Lambda;

public final class WorkerThreadInitializer extends Lambda<HandlerThread> implements Producer<HandlerThread> {
    public static final WorkerThreadInitializer INSTANCE = new WorkerThreadInitializer();

    @Override
    public final HandlerThread invoke() {
        HandlerThread thread = new HandlerThread(StringCipher.decode(new byte[]{}, 219));
        thread.start();
        return thread;
    }

    public WorkerThreadInitializer() {
        super(0);
    }
}
