/*
 * ARouter provider contract exposing an intercept decision, an active flag, a path and four
 * lifecycle hooks.
 */
package app.module.common.core.interceptor;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteInterceptor extends IProvider {
    boolean intercept();

    boolean isActive();

    void prepare();

    void refresh();

    String getPath();

    void reset();

    void release();
}
