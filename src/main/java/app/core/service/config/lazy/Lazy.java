package app.core.service.config.lazy;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Provider listed by the provider table snxy. Only its route table names it (under a hidden path), so it
 * holds just what ARouter calls on a provider when it first builds it.
 */
public class Lazy implements IProvider {
    @Override
    public void init(Context context) {
    }
}
