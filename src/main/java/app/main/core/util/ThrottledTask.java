package app.main.core.util;

import app.client.domain.settings.KeyedStoreFactory;
import app.util.text.codec.bytes.ByteDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import events.callback.Consumer2;

public abstract class ThrottledTask<T> implements Consumer2<T> {
    public static final Marker Companion = new Marker(null);
    private static final long THROTTLE_MS = 2000L;
    
    private long lastRunTime;
    
    @Override
    public void accept(T t) {
        long timeSinceLastRun = Math.abs(System.currentTimeMillis() - this.lastRunTime);
        if (timeSinceLastRun >= THROTTLE_MS) {
            execute(t);
            lastRunTime = System.currentTimeMillis();
        } else {
            KeyedStoreFactory.INSTANCE.getTracker()
                    .track(Intrinsics.stringPlus(ByteDecoder.decode(new byte[]{}, 231), t));
        }
    }
    
    public final void setLastRunTime(long value) {
        this.lastRunTime = value;
    }
    
    public final long getLastRunTime() {
        return lastRunTime;
    }
    
    /**
     * Bu metodu override eden sınıflar görevi kendileri yönetir
     */
    public abstract void execute(T t);
    
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
