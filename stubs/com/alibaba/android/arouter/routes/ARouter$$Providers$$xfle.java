// Stand-in for com.alibaba.android.arouter.routes.ARouter$$Providers$$xfle, the provider table that ARouter's annotation
// processor generates for a module of the app (its file is not in this tree, and which providers it lists is not
// known): it lists none.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$xfle implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
    }
}
