package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory;

import android.app.Activity;
import android.view.ViewGroup;

public final class HostFactory {

    public static final ActivityHost forActivity(Activity activity) {
        return new ActivityHost(activity);
    }

    public static final ViewGroupHost forViewGroup(ViewGroup parent) {
        return new ViewGroupHost(parent);
    }

}
