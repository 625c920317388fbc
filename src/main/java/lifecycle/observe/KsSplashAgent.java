/*
 * Turns a lifecycle or a manual on/off switch into a stop signal for RxJava streams of all five
 * kinds. A disposed flag and an ObservableBoolean change together through dispose and resume.
 * untilDisposed hands out a transformer whose trigger is a StateObservable over that boolean, so
 * each subscription adds a data-binding callback and gets one true once the agent is disposed.
 * When built with a LifecycleOwner, a nested observer calls resume or dispose from lifecycle
 * events; with the no-argument constructor, callers must call them themselves.
 */
package lifecycle.observe;

import androidx.lifecycle.LifecycleEventObserver;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.reactivestreams.Publisher;

public final class KsSplashAgent implements Disposable {

    /**
     * Guards the transitions: compareAndSet turns repeated dispose or resume calls into no-ops, so
     * subject is written only on a real change of state.
     */
    private final AtomicBoolean disposed = new AtomicBoolean(false);
    /**
     * Shared by every StateObservable that untilDisposed creates; true means disposed, and
     * listeners act only when it turns true.
     */
    private final ObservableBoolean subject = new ObservableBoolean(false);

    public KsSplashAgent(@NonNull LifecycleOwner lifecycle) {
        Preconditions.checkNotNullParameter(lifecycle, StringDecoder.decode(new byte[]{}, 91));
        observeLifecycle(lifecycle);
    }

    public KsSplashAgent() {
    }

    private void addLifecycleObserver(@NonNull Lifecycle lifecycle) {
        // The listener is an inner class, so it holds this agent and calls its dispose and resume
        // as lifecycle events arrive.
        final LifecycleEventListener observer = new LifecycleEventListener();
        lifecycle.addObserver(observer);
    }

    private void observeLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Preconditions.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(new byte[]{}, 81));
        addLifecycleObserver(lifecycle);
    }

    /**
     * Each call wraps the same subject in a fresh StateObservable, so a transformer can be reused:
     * subscriptions made after resume wait for the next dispose, while those already cut off stay
     * finished.
     */
    public final <T> UntilTransformer<T> untilDisposed() {
        return new UntilTransformer<T>(new StateObservable(subject));
    }

    @Override
    public void dispose() {
        // Example: on a fresh agent the flag goes from false to true and subject turns true, which
        // fires every registered callback; a second dispose fails the compareAndSet and does
        // nothing.
        if (disposed.compareAndSet(false, true)) {
            subject.set(true);
        }
    }

    public final void resume() {
        // Only a disposed agent resumes; setting subject back to false wakes no stream, since
        // callbacks ignore false and those that fired have already removed themselves.
        if (disposed.compareAndSet(true, false)) {
            subject.set(false);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }

    public final class LifecycleEventListener implements LifecycleEventObserver {
        public LifecycleEventListener() {
            Preconditions.checkNotNullParameter(KsSplashAgent.this, StringDecoder.decode(new byte[]{}, 203));
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            Preconditions.checkNotNullParameter(source, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 46));
            Preconditions.checkNotNullParameter(event, StringDecoder.decode(new byte[]{}, 24));
            // Event ordinal 0 re-arms a disposed agent, ordinal 5 disposes it
            switch (event.ordinal()) {
                case 0:
                    // On an agent that is not disposed this case leaves the state as it is,
                    // because resume would also refuse the change.
                    if (KsSplashAgent.this.isDisposed()) KsSplashAgent.this.resume();
                    break;
                case 5:
                    if (!KsSplashAgent.this.isDisposed()) KsSplashAgent.this.dispose();
                    break;
                // All other lifecycle events leave the agent untouched.
                default:
                    break;
            }
        }
    }

    /**
     * Applies one stop rule to each RxJava type by reshaping the single trigger into what that
     * type's takeUntil or amb needs.
     */
    public static final class UntilTransformer<T> implements
            ObservableTransformer<T, T>,
            FlowableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {

        /**
         * Emits at most one true, once the agent is disposed, then completes; each downstream
         * subscription subscribes to it anew.
         */
        private final Observable<?> trigger;

        public UntilTransformer(@NonNull Observable<?> trigger) {
            Preconditions.checkNotNullParameter(trigger, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 36));
            this.trigger = trigger;
        }

        @NonNull
        @Override
        public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
            Preconditions.checkNotNullParameter(upstream, StringDecoder.decode(new byte[]{}, 60));
            // Once trigger emits, the stream completes and the upstream is disposed.
            return upstream.takeUntil(trigger);
        }

        @NonNull
        @Override
        public Publisher<T> apply(@NonNull Flowable<T> upstream) {
            Preconditions.checkNotNullParameter(upstream, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 241));
            // LATEST only governs buffering of the trigger's single item; the Flowable completes
            // when that item arrives.
            return upstream.takeUntil(trigger.toFlowable(BackpressureStrategy.LATEST));
        }

        @NonNull
        @Override
        public SingleSource<T> apply(@NonNull Single<T> upstream) {
            Preconditions.checkNotNullParameter(upstream, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 114));
            // firstOrError turns the first true into a success, and Single.takeUntil then ends the
            // Single with a CancellationException instead of a value.
            return upstream.takeUntil(trigger.firstOrError());
        }

        @NonNull
        @Override
        public MaybeSource<T> apply(@NonNull Maybe<T> upstream) {
            Preconditions.checkNotNullParameter(upstream, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 169));
            // The Maybe completes empty once the trigger emits.
            return upstream.takeUntil(trigger.firstElement());
        }

        @NonNull
        @Override
        public CompletableSource apply(@NonNull Completable upstream) {
            Preconditions.checkNotNullParameter(upstream, StringDecoder.decode(new byte[]{}, 126));
            // Whichever finishes first wins; any trigger emission cancels the upstream
            return Completable.ambArray(upstream, trigger.flatMapCompletable(new Function<Object, CompletableSource>() {
                @Override
                public CompletableSource apply(@NonNull Object o) {
                    return cancelled(o);
                }

                private Completable cancelled(Object o) {
                    // A new exception is made for each emission; ambArray has already disposed the
                    // upstream by the time this error reaches downstream.
                    return Completable.error(new CancellationException());
                }
            }));
        }


        @NonNull
        @Override
        public String toString() {
            return app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 176) + trigger + "}";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || !Preconditions.areEqual(UntilTransformer.class, obj.getClass()))
                return false;
            final UntilTransformer<?> other = (UntilTransformer<?>) obj;
            // Equality rests only on the trigger, which keeps it consistent with hashCode below.
            return Preconditions.areEqual(trigger, other.trigger);
        }

        @Override
        public int hashCode() {
            return trigger.hashCode();
        }

    }

    /**
     * Cold: every subscriber gets its own listener on the shared ObservableBoolean, so many
     * streams can wait on one agent.
     */
    public static final class StateObservable extends Observable<Boolean> {
        private final ObservableBoolean source;

        public StateObservable(@NonNull ObservableBoolean source) {
            super();
            Preconditions.checkNotNullParameter(source, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 153));
            this.source = source;
        }

        @Override
        public void subscribeActual(@NonNull Observer<? super Boolean> observer) {
            Preconditions.checkNotNullParameter(observer, StringDecoder.decode(new byte[]{}, 163));
            final StateListenerDisposable listener = new StateListenerDisposable(observer);
            // onSubscribe comes before run, so the observer holds its disposable before any item
            // can arrive, including the one run may deliver at once.
            observer.onSubscribe(listener);
            listener.run();
        }

        /**
         * Static accessor that the inner listener uses to reach the enclosing observable's
         * boolean.
         */
        public static final ObservableBoolean getSource(StateObservable observable) {
            return observable.source;
        }

        public final class StateListenerDisposable extends MainThreadDisposable implements Runnable {
            private final Observer<? super Boolean> observer;

            private final OnPropertyChangedCallback callback;

            public StateListenerDisposable(@NonNull Observer<? super Boolean> observer) {
                super();
                Preconditions.checkNotNullParameter(StateObservable.this, StringDecoder.decode(new byte[]{}, 148));
                Preconditions.checkNotNullParameter(observer, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 47));
                this.observer = observer;
                this.callback = new OnPropertyChangedCallback() {

                    @Override
                    public void onPropertyChanged(@NonNull androidx.databinding.Observable sender, int propertyId) {
                        // Changes from any other kind of data-binding Observable are ignored.
                        final ObservableBoolean observable = sender instanceof ObservableBoolean ? (ObservableBoolean) sender : null;

                        if (observable == null) return;
                        // A false value is ignored, and the callback keeps waiting for true.
                        if (observable.get()) {
                            // Removed before emitting, so this one-shot listener cannot deliver
                            // twice when the value changes later.
                            StateObservable.getSource(StateObservable.this).removeOnPropertyChangedCallback(StateListenerDisposable.this.callback);
                            // If the downstream has disposed, the callback is still dropped but
                            // nothing is sent.
                            if (StateListenerDisposable.this.isDisposed()) return;
                            StateListenerDisposable.this.getObserver().onNext(Boolean.TRUE);
                            StateListenerDisposable.this.getObserver().onComplete();
                        }
                    }
                };
            }

            @Override
            public void onDispose() {
                // MainThreadDisposable calls this on dispose; it detaches the callback so the
                // shared boolean no longer holds this listener.
                StateObservable.getSource(StateObservable.this).removeOnPropertyChangedCallback(this.callback);
            }

            @Override
            public void run() {
                StateObservable.getSource(StateObservable.this).addOnPropertyChangedCallback(this.callback);
                // Already set: deliver at once instead of waiting for a change
                if (StateObservable.getSource(StateObservable.this).get())
                    this.callback.onPropertyChanged(StateObservable.getSource(StateObservable.this), 0);
            }

            public final Observer<? super Boolean> getObserver() {
                return this.observer;
            }
        }

    }

}
