package app.module.common.service.navigation;

import com.app.web.opener.Callback2;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 通过 ARouter 注册的 Provider 接口。
 */
public interface NavigationProvider extends IProvider {

    Class<?> getTargetClass();

    Class<?> getFallbackClass();

    Class<?> getPageClass();

    Callback2 getPageSource();

    boolean isEnabled();

    void setVisible(boolean visible);

    void setLocked(boolean locked);

    void setMode(int mode);
}
