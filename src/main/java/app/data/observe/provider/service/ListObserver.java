package app.data.observe.provider.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Second provider of route group uuhaa. Only its route table names it (under a hidden path), so it
 * holds just what ARouter calls on a provider when it first builds it.
 */
public class ListObserver implements IProvider {
    @Override
    public void init(Context context) {
    }
}
