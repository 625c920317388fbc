package app.base.common.items.processing.consumer;

import app.security.strings.decoder.impl.StringDecoder;

import core.remote.sync.model.DisplayItem;

import com.text.codec.ByteStringDecoder;

import lang.runtime.checks.Preconditions;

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

    private final static void processing(AbstractLogger abstractLogger, DisplayItem displayItem) {
        Preconditions.checkNotNull(abstractLogger, ByteStringDecoder.decode(new byte[0], 126));
        Preconditions.checkNotNullValue(displayItem, StringDecoder.decode(new byte[0], 96));
        abstractLogger.accept(displayItem);
    }
}
