package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.cleaner;

import app.core.engine.message.queue.MessageQueue;
import app.core.data.source.model.request.entity.RankedValue;
import app.core.sdk.work.task.AbstractTracker;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.text.codec.cipher.StringCipher;

/**
 * Job that removes the type of the highest-ranked queued entry from the
 * queue's tags. It has pending work only in strict mode with queued entries.
 */
public final class CacheCleaner extends AbstractTracker {

    public static final Marker marker = new Marker(null);
    public static final String tag = StringCipher.decode(new byte[]{}, 55);

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public Object start(Continuation<? super Boolean> continuation) {
        MessageQueue.InstanceHolder wq = MessageQueue.holder;
        RankedValue head = wq.getInstance().peekHighest();
        if (head != null) {
            wq.getInstance().getTags().remove(head.getValue().getType());
        }
        return true;
    }

    @Override
    public long getHandle(int depth) {
        return MessageQueue.holder.getInstance().getTimeoutMillis();
    }

    @Override
    public boolean isActive() {
        MessageQueue.InstanceHolder wq = MessageQueue.holder;
        return wq.getInstance().isStrictMode() && !wq.getInstance().getEntries().isEmpty();
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 6);
    }
}
