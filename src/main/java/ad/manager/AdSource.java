package ad.manager;

import java.util.HashMap;

/**
 * An ad platform's settings as the core sends them (the parameters AdDefaultsHolder keeps): which adapter
 * serves it and the platform's app id.
 */
public class AdSource extends AdDefaultsHolder {
    public AdSource() {
    }

    public AdSource(HashMap<String, String> params) {
        super(params);
    }

    public String getAdapterName() {
        return getAdSource();
    }

    public String getAppId() {
        return getAdUnitId();
    }
}
