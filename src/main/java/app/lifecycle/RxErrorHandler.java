/*
 * Logs each Throwable handed to it, first unwrapping RxJava's wrappers for errors that no
 * subscriber received or that no onError handled, so the log shows the underlying failure. It
 * rethrows nothing.
 */
package app.lifecycle;

import app.binding.core.common.util.logging.Logger;
import app.util.text.codec.impl.TextDecoder;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 全局RxJava异常处理器
 * 捕获所有无法投递或未处理onError的异常
 */
public class RxErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof UndeliverableException) {
            // 无法投递给订阅者的错误
            Throwable e = ((UndeliverableException) throwable).getCause();
            Logger.exception(e, TextDecoder.decode(new byte[]{}, 119));
        } else if (throwable instanceof OnErrorNotImplementedException) {
            // 捕获未处理onError的异常
            Throwable e = ((OnErrorNotImplementedException) throwable).getCause();
            // Falls back to the wrapper itself when it carries no cause, so this branch always
            // logs a non-null Throwable.
            Logger.exception(e != null ? e : throwable, TextDecoder.decode(new byte[]{}, 212));
        } else {
            // 兜底处理
            Logger.exception(throwable, TextDecoder.decode(new byte[]{}, 51));
        }
    }
}
