package app.external.reference.resources.values;

import com.almighty.expert.R;

/** Resource ids of values that come from outside the app's own screens (versions of bundled components). */
public final class RefResources {
    private RefResources() {
    }

    public static final class Strings {
        public static final int ref_tencen_weixin_version = R.string.ref_tencen_weixin_version;

        private Strings() {
        }
    }
}
