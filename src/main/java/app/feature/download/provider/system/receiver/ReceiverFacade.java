/*
 * Implements AdConfigSource by forwarding download requests and status queries for a source string
 * to DownloadHelper.INSTANCE. init lazily creates and registers one EventReceiver.
 */
package app.feature.download.provider.system.receiver;

import com.app.feature.browser.web.AdConfigSource;

import android.content.Context;

import runtime.jvm.internal.Preconditions;

import io.reactivex.rxjava3.core.Single;

public final class ReceiverFacade implements AdConfigSource {
    /**
     * Stays null until init gets a non-null context, then is kept for this facade's lifetime.
     */
    private EventReceiver receiver;

    @Override
    public void download(String source) {
        // A null source is rejected before the worker is reached.
        Preconditions.requireParameter(source, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 89));
        DownloadHelper worker = DownloadHelper.INSTANCE;
        worker.startDownload(source);
    }

    @Override
    public Single<AdConfigSource.Result> queryStatus(String source) {
        Preconditions.requireParameter(source, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 210));
        DownloadHelper worker = DownloadHelper.INSTANCE;
        // The Single is returned as the worker built it, with no scheduler added here.
        return worker.fetchDownloadStatus(source);
    }

    @Override
    public void init(Context context) {
        if (context == null) return;
        // Later init calls skip this, so the receiver is registered only once per facade.
        if (receiver == null) {
            receiver = new EventReceiver(context);
            receiver.register();
        }
    }
}
