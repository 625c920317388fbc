package app.core.feature.remote.data.file.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the shared RemoteFileCache for the lazy holder.
public final class InstanceFactory extends Lambda<RemoteFileCache> implements Function0<RemoteFileCache> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    public final RemoteFileCache invoke() {
        return new RemoteFileCache();
    }
}
