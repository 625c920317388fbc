package app.client.core.net.adapter;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import retrofit2.CallAdapter;

/**
 * The extra call-adapter factory ApiClient adds after the RxJava one: services such as FeedApi declare kotlinx
 * Deferred return types, which the coroutine call-adapter library serves.
 */
public final class CallAdapterProvider {
    public static final CallAdapterProvider INSTANCE = new CallAdapterProvider();

    private CallAdapterProvider() {
    }

    public final CallAdapter.Factory create() {
        return CoroutineCallAdapterFactory.create();
    }
}
