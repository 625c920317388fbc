package app.client.core.net.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The extra call-adapter factory ApiClient adds after the RxJava one. The services built there declare Call and
 * RxJava return types, which Retrofit's own and the RxJava factory serve, so this factory declines every type
 * (returns null) and Retrofit moves on to the next factory.
 */
public final class CallAdapterProvider {
    public static final CallAdapterProvider INSTANCE = new CallAdapterProvider();

    private CallAdapterProvider() {
    }

    public final CallAdapter.Factory create() {
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                return null;
            }
        };
    }
}
