package app.security.device;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Provider of route group seez. Only its route table names it (under a hidden path), so it
 * holds just what ARouter calls on a provider when it first builds it.
 */
public class StartupAdapter implements IProvider {
    @Override
    public void init(Context context) {
    }
}
