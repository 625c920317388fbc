/*
 * Supplies the factory for the lazy worker holder: each invoke creates a new named HandlerThread
 * and starts it before returning, so callers get a running thread whose Looper can be requested
 * right away.
 */
package app.pkginfo;

import android.os.HandlerThread;

import app.core.text.codec.cipher.StringCipher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkerThreadInitializer extends Lambda<HandlerThread> implements Function0<HandlerThread> {
    public static final WorkerThreadInitializer INSTANCE = new WorkerThreadInitializer();

    @Override
    public final HandlerThread invoke() {
        HandlerThread thread = new HandlerThread(StringCipher.decode(new byte[]{}, 219));
        thread.start();
        return thread;
    }

    public WorkerThreadInitializer() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }
}
