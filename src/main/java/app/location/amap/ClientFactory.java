/*
 * Supplies the AMap location client for LocationRepository's clientLazy: invoke builds a client on
 * the application context that LocationRepository holds, and any throwable from construction is
 * passed on unchanged through rethrow.
 */
package app.location.amap;

import com.amap.api.location.AMapLocationClient;

import kt.internal.function.Factory;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda<AMapLocationClient> implements Factory<AMapLocationClient> {

    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        // Arity zero, matching the argument-less invoke.
        super(0);
    }

    @Override
    public final AMapLocationClient invoke() {
        try {
            AMapLocationClient aMapLocationClient = new AMapLocationClient(LocationRepository.getApplication().getApplicationContext());
            return aMapLocationClient;
        } catch (Throwable error) {
            // The throw only satisfies the compiler; rethrow itself throws and never returns.
            throw rethrow(error);
        }
    }

    // Rethrows the client constructor's checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
