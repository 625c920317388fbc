package com.app.commonlib.navigation.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The routed service the web page reports to once it has been scrolled far enough down (with the page's url). */
public interface ScrollReportService extends IProvider {
    void reportScrolled(String url);
}
