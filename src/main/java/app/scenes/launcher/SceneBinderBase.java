package app.scenes.launcher;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SceneBinderBase extends app.core.arch.viewmodel.BaseViewModel {

    public static final Sentinel EMPTY = new Sentinel(null);

    public static final String lookupKey = StringDecoder.decode(new byte[]{}, 254);


    @Override
    public void reset() {
        super.reset();
    }

    public static final class Sentinel {

        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
