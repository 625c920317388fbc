/*
 * Binds a presenter to a value, a lazy callback and a request built from that value's name, then
 * passes load-state changes to an attached observer wrapped in StatefulValue. bind must run before
 * notifyState, because getRequest throws while no request is set. attach supplies the view and
 * observer. destroy clears both and raises the done flag. notifyState logs each state, tears down
 * on two of them, and then delivers it.
 */
package app.core.sdk.feature.presentation.base;

import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.core.data.source.model.request.entity.TypedValue2;

import app.core.lib.log.settings.impl.AppSettings;
import app.core.base.diagnostics.logging.LogWriter;
import core.remote.sync.model.ValueConsumer;
import kotlin.Lazy;
import app.util.strings.outline.Outlines;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.view.View;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BasePresenter {

    public static final Constants EMPTY = new Constants(null);

    public static final String KEY = TextDecoder.decode(new byte[]{}, 40);

    /**
     * Raised only by destroy and read by isDone; setDoneFlag can swap in another flag, such as one
     * shared with other code.
     */
    private AtomicBoolean doneFlag = new AtomicBoolean(false);

    /**
     * Null before attach or setObserver and again after destroy; while it is null, notifyState
     * logs but delivers nothing.
     */
    private ValueConsumer<StatefulValue<HttpRequest>> observer;

    /**
     * Held only between attach and destroy, so notifyState can hide it on a teardown state.
     */
    private View view;

    public TypedValue2 state;

    public HttpRequest request;

    public Lazy callback;

    /**
     * The context is checked for null but not stored.
     */
    public BasePresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 203));
    }

    public final AtomicBoolean getDoneFlag() {
        return this.doneFlag;
    }

    public final ValueConsumer<StatefulValue<HttpRequest>> getObserver() {
        return this.observer;
    }

    /**
     * Throws an uninitialized-property exception until bind or setCallback has set the callback.
     */
    public final Lazy getCallback() {
        Lazy lazy = this.callback;
        if (lazy != null) {
            return lazy;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 52));
        throw null;
    }

    /**
     * Sets state, callback and request in that order; after this, getState, getCallback and
     * getRequest stop throwing.
     */
    public final void bind(TypedValue2 typedValue2, Lazy lazy) {
        Intrinsics.checkNotNullParameter(typedValue2, TextDecoder.decode(new byte[]{}, 176));
        Intrinsics.checkNotNullParameter(lazy, TextDecoder.decode(new byte[]{}, 105));
        setState(typedValue2);
        setCallback(lazy);
        // only the first argument is given, the rest take their defaults
        setAction(new HttpRequest(typedValue2.getName(), null, null, 0L, 0, 30, null));
    }

    public final TypedValue2 getState() {
        TypedValue2 typedValue2 = this.state;
        if (typedValue2 != null) {
            return typedValue2;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 47));
        throw null;
    }

    // Template the presented ad is drawn in (4: a media card in a running border); 0, the feed rows' default,
    // for the presenters made here.
    private int style;

    public final int getStyle() {
        return this.style;
    }

    public final boolean isDone() {
        return this.doneFlag.get();
    }

    /**
     * Replaces the flag object itself, so a destroy on this presenter raises whichever flag was
     * set last.
     */
    public final void setDoneFlag(AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, TextDecoder.decode(new byte[]{}, 140));
        this.doneFlag = atomicBoolean;
    }

    /**
     * Overwrites any earlier view and observer; both must be non-null, unlike setObserver.
     */
    public final void attach(View view, ValueConsumer<StatefulValue<HttpRequest>> callback2) {
        Intrinsics.checkNotNullParameter(view, TextDecoder.decode(new byte[]{}, 6));
        Intrinsics.checkNotNullParameter(callback2, StringDecoder.decode(new byte[]{}, 93));
        this.view = view;
        this.observer = callback2;
    }

    /**
     * An override that skips this body leaves the flag lowered and the view and observer still
     * held. Calling it twice is harmless.
     */
    public void destroy() {
        this.doneFlag.set(true);
        this.observer = null;
        this.view = null;
    }

    /**
     * The observer and view are read into locals before destroy clears the fields. That way a
     * teardown state still reaches the observer and the view is still hidden. getRequest is called
     * only when an observer is present, and it throws if bind never ran.
     */
    public final void notifyState(LoadState loadState, String message) {
        Intrinsics.checkNotNullParameter(loadState, StringDecoder.decode(new byte[]{}, 47));
        Intrinsics.checkNotNullParameter(message, TextDecoder.decode(new byte[]{}, 85));
        AppSettings settings = AppSettings.instance;
        String tag = TextDecoder.decode(new byte[]{}, 60);
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 48)).append(loadState);
        LogWriter.log$default(settings, tag, Outlines.decodeAppendAndBuild(new byte[]{}, 200, builder, message), null, 4, null);
        int ordinal = loadState.ordinal();
        ValueConsumer<StatefulValue<HttpRequest>> callback2 = this.observer;
        // the states at ordinals 6 and 7 tear the presenter down and hide its view
        if (ordinal == 6 || ordinal == 7) {
            View view = this.view;
            destroy();
            if (view != null) {
                // 8 is View.GONE, so the view is removed from layout and does not merely turn
                // invisible.
                view.setVisibility(8);
            }
        }
        if (callback2 != null) {
            callback2.accept(new StatefulValue<>(getRequest(), loadState, message));
        }
    }

    public final HttpRequest getRequest() {
        HttpRequest httpRequest = this.request;
        if (httpRequest != null) {
            return httpRequest;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 193));
        throw null;
    }

    public abstract void onRelease();

    /**
     * Replaces the request, so later notifyState calls carry the new one.
     */
    public final void setAction(HttpRequest httpRequest) {
        Intrinsics.checkNotNullParameter(httpRequest, StringDecoder.decode(new byte[]{}, 96));
        this.request = httpRequest;
    }

    public final void setCallback(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, StringDecoder.decode(new byte[]{}, 111));
        this.callback = lazy;
    }

    /**
     * Takes null with no check, which has the same effect as detaching: notifications stop being
     * delivered.
     */
    public final void setObserver(ValueConsumer<StatefulValue<HttpRequest>> callback2) {
        this.observer = callback2;
    }

    public final void setState(TypedValue2 typedValue2) {
        Intrinsics.checkNotNullParameter(typedValue2, TextDecoder.decode(new byte[]{}, 175));
        this.state = typedValue2;
    }

    public static final class Constants {

        private Constants() {
        }

        public Constants(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
