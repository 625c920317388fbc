/*
 * WebView download listener that hands a download URL to an AdConfigSource handler resolved
 * through ARouter. Requests with a null or empty URL, a content length of zero or less, or no
 * available handler are only logged and go no further.
 */
package com.app.feature.browser.web;

import app.binding.core.common.util.logging.Logger;
import com.strings.codec.StringDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.webkit.DownloadListener;

import app.util.text.codec.impl.TextDecoder;

import kotlin.Lazy;

public final class FileDownloadListener implements DownloadListener {

    /**
     * The handler is obtained through this delegate, whose initializer is DownloadHandlerProvider,
     * rather than in the constructor.
     */
    private final Lazy lazyHandler$delegate =
            LazyFactory.create(DownloadHandlerProvider.INSTANCE);


    private final AdConfigSource getHandler() {
        return (AdConfigSource) this.lazyHandler$delegate.getValue();
    }

    @Override
    public void onDownloadStart(String url,
                                String userAgent,
                                String contentDisposition,
                                String mimetype,
                                long contentLength) {
        if (url != null && url.length() != 0) {
            // An unknown length of -1 is rejected along with zero, since the check is <= 0.
            if (contentLength <= 0L) {
                Logger.info(StringDecoder.decode(new byte[]{}, 79));
                return;
            }
            StringBuilder message;
            if (this.getHandler() != null) {
                // The logged message wraps the URL in brackets before it is handed on.
                message = (new StringBuilder()).append(TextDecoder.decode(new byte[]{}, 113)).append(url).append("]");
                Logger.notice(message.toString());
                AdConfigSource handler = this.getHandler();
                // getHandler is called again here, so its result is null-checked a second time
                // before download is called.
                if (handler != null) {
                    handler.download(url);
                }
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, 103));
            }
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, 56));
        }
    }
}
