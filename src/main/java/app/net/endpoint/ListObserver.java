package app.net.endpoint;

import app.data.stream.Payload;
import app.data.stream.ScheduleSelector;
import app.data.stream.SubscriptionSet;
import app.data.stream.ValueCallback;
import app.net.repository.Repository;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver extends Observable<Payload>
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
    public void subscribeActual(Observer<? super Payload> observer)
    {
        Intrinsics.checkNotNullParameter(observer, StringDecoder.decode(new byte[]{}, 87));
        SubscriptionDisposable disposable = new SubscriptionDisposable(observer);
        observer.onSubscribe(disposable);
        disposable.run();
    }

    public final class SubscriptionDisposable extends MainThreadDisposable implements Runnable
    {
        private final Observer<? super Payload> downstream;
        private final ValueCallback<Payload> observer;
        private SubscriptionSet<Payload> upstream;

        public SubscriptionDisposable(Observer<? super Payload> downstream)
        {
            super();
            Intrinsics.checkNotNullParameter(ListObserver.this, StringDecoder.decode(new byte[]{}, 38));
            Intrinsics.checkNotNullParameter(downstream, StringDecoder.decode(new byte[]{}, 134));
            this.downstream = downstream;
            this.observer = new ValueCallback<Payload>() {
                @Override
                public void accept(Payload it)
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

                        SubscriptionSet source = getUpstream(SubscriptionDisposable.this);
                        if (source != null)
                        {
                            source.remove(this);
                        }
                    }
                }

            };
        }

        public static final SubscriptionSet getUpstream(ListObserver.SubscriptionDisposable disposable)
        {
            return disposable.upstream;
        }

        public final Observer<? super Payload> getDownstream()
        {
            return this.downstream;
        }

        public final ValueCallback<Payload> getObserver()
        {
            return this.observer;
        }

        @Override
        public void onDispose()
        {
            SubscriptionSet<Payload> current = this.upstream;
            if (current != null)
            {
                current.remove(this.observer);
            }
        }

        @Override
        public void run()
        {
            // A non-zero port selects the source by port, otherwise by host
            (getEndpoint(ListObserver.this).getPort() != 0
                    ? ScheduleSelector.forPort(Repository.Companion.getInstance(), getEndpoint(ListObserver.this).getPort())
                    : ScheduleSelector.forHost(Repository.Companion.getInstance(), getEndpoint(ListObserver.this).getHost()))
                    .subscribe(this.observer);
        }
    }
}
