/*
 * Measures how far the device clock is from the Date header of an HTTP response from a randomly
 * picked URL, as an Action run on the IO dispatcher. execute hands FetchDateLambda to withContext.
 * The lambda calls fetchServerTime, and when the server time and System.currentTimeMillis differ
 * by 24 whole hours or more it logs a message and publishes the hour count on the event bus. The
 * lambda returns false, so runSuspend in Action does not call cancel for this action.
 */
package app.probe.vpn;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.events.impl.EventBus;
import app.scan.items.Action;
import app.session.logging.MessageLogger;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Compares the device clock with the Date header of a remote server.
 * Reports when the two differ by 24 hours or more.
 */
public final class RemoteDateChecker extends Action {

    /* ---------------- constants ------------------- */
    private final long checkIntervalMillis = TimeUnit.DAYS.toMillis(1);
    /**
     * Candidate endpoints; buildUrl draws one per fetch, so repeated runs may reach different
     * servers.
     */
    private final ArrayList<String> urls = CollectionsKt.arrayListOf(new String[]{});

    /**
     * Picks one of the configured URLs at random.
     */
    private String buildUrl() {
        return CollectionsKt.random(urls, Random.Default);
    }

    /**
     * Returns server epoch time in ms or 0 on failure.
     */
    private long fetchServerTime() {
        // Any exception from picking a URL, opening or connecting lands in the catch and yields 0,
        // which the caller reads as no measurement.
        try {
            URL url = new URL(buildUrl());
            URLConnection conn = url.openConnection();
            // The request method is set only for HTTP connections; other URLConnection kinds go
            // straight to the timeouts.
            if (conn instanceof HttpURLConnection) {
                HttpURLConnection c = (HttpURLConnection) conn;

                c.setRequestMethod(
                        app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 31)
                );
            }
            // Timeouts must be set before connect to apply; connecting and reading each wait at
            // most 3000 ms.
            conn.setReadTimeout(3000);
            conn.setConnectTimeout(3000);
            conn.connect();
            // getDate returns the Date header as epoch milliseconds, or 0 when the header is
            // absent, which the caller treats the same as a failure.
            long ts = conn.getDate();
            return ts;
        } catch (Exception e) {
            return 0L;
        }
    }

    /* ---------------- public API ------------------ */
    @Override
    public Object execute(Continuation<? super Boolean> ll) {
        // Runs the blocking network call on the IO dispatcher and suspends the caller until the
        // lambda returns its Boolean.
        return LazyFactory.withContext(Dispatchers.getIO(), new FetchDateLambda(null), ll);
    }

    @Override
    public String getType() {
        return app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 118);
    }

    @Override
    public void cancel() {

    }

    /**
     * Coroutine body taking a receiver and a continuation; it has no suspension point, so 0 is the
     * only valid label.
     */
    private final class FetchDateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        private Object p;
        public int label;

        @Override
        public final Object invokeSuspend(Object result) {
            // A nonzero label would mean a resume after a suspension that this body never makes.
            if (label != 0) {
                throw new IllegalStateException(app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 47));
            }
            LazyFactory.throwOnFailure(result);
            // p is the receiver bound in create, passed to the logger as its scope.
            CoroutineScope pScope = (CoroutineScope) p;

            long serverTime = RemoteDateChecker.this.fetchServerTime();
            if (serverTime > 0L) {
                // Example: a server 90 000 000 ms ahead gives 25 hours and is reported, while 86
                // 399 999 ms truncates to 23 hours and is not.
                long deltaMs = Math.abs(serverTime - System.currentTimeMillis());
                long deltaHours = TimeUnit.MILLISECONDS.toHours(deltaMs);
                if (deltaHours >= 24) {
                    MessageLogger.logMessage(pScope, StringDecoder.decode(new byte[]{}, 23), StringDecoder.decode(new byte[]{}, 155));
                    EventBus.INSTANCE.publish(StringDecoder.decode(new byte[]{}, 6), String.valueOf(deltaHours));
                }
            }

            // Returning false keeps runSuspend from calling cancel on this action.
            return Boolean.FALSE;
        }

        public FetchDateLambda(Continuation ll1) {
            super(2, ll1);
        }

        /**
         * Each call builds a new instance holding its own receiver, so runs do not share p or
         * label.
         */
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> ll1) {
            FetchDateLambda lambda = new FetchDateLambda(ll1);
            lambda.p = obj;
            return (Continuation) lambda;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // withContext calls this: it binds the receiver, then starts the body with Unit as the
            // initial result.
            return ((FetchDateLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
