/*
 * Passes a dialog's results to an Rx subscriber through an inner Observable that buffers results
 * until someone subscribes. The caller assigns the observable field; emit and dispose do nothing
 * while it is null, and defaultResult only returns the value given at construction.
 */
package app.ui.base.support;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * The result channel of a result dialog: the dialog emits its result into the current ResultObservable, whose
 * subscriber receives it (a result emitted before anyone subscribed is kept and delivered on subscription).
 * dispose() ends the current observable.
 */
public class KsSplashAgent<T> {
    private final T defaultResult;
    public ResultObservable observable;

    public KsSplashAgent(T defaultResult) {
        this.defaultResult = defaultResult;
    }

    /** The result reported when the dialog could not be shown. */
    public T defaultResult() {
        return defaultResult;
    }

    public void emit(T result) {
        ResultObservable current = observable;
        if (current != null) {
            current.deliver(result);
        }
    }

    public void dispose() {
        ResultObservable current = observable;
        if (current != null) {
            current.complete();
        }
    }

    public final class ResultObservable extends Observable<T> {
        public MainThreadDisposable disposable;
        private Observer<? super T> observer;
        private final java.util.ArrayList<T> pending = new java.util.ArrayList<>();
        private boolean completed;

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            final MainThreadDisposable d = new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    ResultObservable.this.observer = null;
                }
            };
            // A new subscription replaces the previous observer and disposable, so only the latest
            // subscriber receives results.
            this.disposable = d;
            this.observer = observer;
            observer.onSubscribe(d);
            for (T result : pending) {
                // This is checked for each item because the observer may dispose from inside
                // onNext; items after that point are skipped, and the clear below drops them.
                if (!d.isDisposed()) {
                    observer.onNext(result);
                }
            }
            pending.clear();
            if (completed && !d.isDisposed()) {
                observer.onComplete();
            }
        }

        void deliver(T result) {
            Observer<? super T> current = observer;
            if (current != null && disposable != null && !disposable.isDisposed()) {
                current.onNext(result);
            } else if (current == null && !completed) {
                pending.add(result);
            }
        }

        void complete() {
            // Set before the check so that a later subscriber still receives onComplete after the
            // buffered results.
            completed = true;
            Observer<? super T> current = observer;
            if (current != null && disposable != null && !disposable.isDisposed()) {
                current.onComplete();
                disposable.dispose();
            }
        }
    }
}
