package app.net.endpoint;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import app.lifecycle.AppHolder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver extends Observable<LottieComposition>
{
    private final Endpoint endpoint;

    public static final Endpoint getEndpoint(ListObserver source)
    {
        return source.endpoint;
    }

    public ListObserver(Endpoint endpoint)
    {
        super();
        Intrinsics.checkNotNullParameter(endpoint, TextDecoder.decode(new byte[]{}, 14));
        this.endpoint = endpoint;
    }

    @Override
    public void subscribeActual(Observer<? super LottieComposition> observer)
    {
        Intrinsics.checkNotNullParameter(observer, StringDecoder.decode(new byte[]{}, 87));
        SubscriptionDisposable disposable = new SubscriptionDisposable(observer);
        observer.onSubscribe(disposable);
        disposable.run();
    }

    public final class SubscriptionDisposable extends MainThreadDisposable implements Runnable
    {
        private final Observer<? super LottieComposition> downstream;
        private final LottieListener<LottieComposition> observer;
        private LottieTask<LottieComposition> upstream;

        public SubscriptionDisposable(Observer<? super LottieComposition> downstream)
        {
            super();
            Intrinsics.checkNotNullParameter(ListObserver.this, StringDecoder.decode(new byte[]{}, 38));
            Intrinsics.checkNotNullParameter(downstream, StringDecoder.decode(new byte[]{}, 134));
            this.downstream = downstream;
            this.observer = new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition it)
                {
                    if (it == null)
                    {
                        if (!SubscriptionDisposable.this.isDisposed())
                        {
                            SubscriptionDisposable.this.getDownstream().onError(new NullPointerException(StringDecoder.decode(new byte[]{}, 201)));
                        }

                    } else {
                        if (!SubscriptionDisposable.this.isDisposed())
                        {
                            SubscriptionDisposable.this.getDownstream().onNext(it);
                            SubscriptionDisposable.this.getDownstream().onComplete();
                        }

                        LottieTask source = getUpstream(SubscriptionDisposable.this);
                        if (source != null)
                        {
                            source.removeListener(this);
                        }
                    }
                }

            };
        }

        public static final LottieTask getUpstream(ListObserver.SubscriptionDisposable disposable)
        {
            return disposable.upstream;
        }

        public final Observer<? super LottieComposition> getDownstream()
        {
            return this.downstream;
        }

        public final LottieListener<LottieComposition> getObserver()
        {
            return this.observer;
        }

        @Override
        public void onDispose()
        {
            LottieTask<LottieComposition> current = this.upstream;
            if (current != null)
            {
                current.removeListener(this.observer);
            }
        }

        @Override
        public void run()
        {
            // A non-zero port selects the source by port, otherwise by host
            (getEndpoint(ListObserver.this).getPort() != 0
                    ? LottieCompositionFactory.fromRawRes(AppHolder.INSTANCE.getApplication(), getEndpoint(ListObserver.this).getPort())
                    : LottieCompositionFactory.fromUrl(AppHolder.INSTANCE.getApplication(), getEndpoint(ListObserver.this).getHost()))
                    .addListener(this.observer);
        }
    }
}
