// Stand-in for com.alibaba.android.arouter.routes.ARouter$$Root$$ddultej, the root table that ARouter's annotation processor
// generates for a module of the app (its file is not in this tree; it would map the module's hidden group names to
// its group tables, and which groups those are is not known): it maps none.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ddultej implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    }
}
