/*
 * Defines an ARouter provider contract that looks up a WebViewListener by name.
 */
package com.app.feature.browser.web;

import android.content.res.Resources;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ServiceLookup extends IProvider {

    public abstract WebViewListener findService(String name) throws Resources.NotFoundException;

}
