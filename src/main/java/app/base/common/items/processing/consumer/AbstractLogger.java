/*
 * Base for consumers of DisplayItem: a subclass supplies consume, which receives a callback, and
 * accept, which handles one item; startProcessing links the two so each item the subclass pushes
 * goes to accept.
 */
package app.base.common.items.processing.consumer;

import com.strings.codec.StringDecoder;

import core.remote.sync.model.DisplayItem;

import app.text.codec.bytes.impl.ByteStringDecoder;

import runtime.jvm.internal.Preconditions;

import io.reactivex.rxjava3.functions.Consumer;

abstract public class AbstractLogger {
    abstract public boolean accept(DisplayItem displayItem);
    abstract public void finish();
    abstract public boolean consume(Consumer<DisplayItem> consumer);
    abstract public String describe();


    public void startProcessing() {
        consume(
                displayItem -> {

                    processing(AbstractLogger.this, displayItem);
                }
        );
    }

    /**
     * Both arguments are null-checked first, so a null item fails here rather than inside accept;
     * accept's boolean result is discarded.
     */
    private final static void processing(AbstractLogger abstractLogger, DisplayItem displayItem) {
        Preconditions.checkNotNull(abstractLogger, ByteStringDecoder.decode(new byte[0], 126));
        Preconditions.checkNotNullValue(displayItem, StringDecoder.decode(new byte[0], 96));
        abstractLogger.accept(displayItem);
    }
}
