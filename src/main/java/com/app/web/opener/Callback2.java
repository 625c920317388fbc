package com.app.web.opener;

/**
 * The source a navigation provider's page is opened from (NavigationProvider.getPageSource). Its
 * callers read no member of it.
 */
public interface Callback2 {
}
