package com.app.home.route;

/** What a tab asks its route entry for: the tab's id, the content SDK's app id and the promotion id. */
public final class RouteRequest {
    private final String tabId;
    private final String sdkAppid;
    private final String promoteId;

    public RouteRequest(String tabId, String sdkAppid, String promoteId) {
        this.tabId = tabId;
        this.sdkAppid = sdkAppid;
        this.promoteId = promoteId;
    }

    public String getTabId() {
        return tabId;
    }

    public String getSdkAppid() {
        return sdkAppid;
    }

    public String getPromoteId() {
        return promoteId;
    }
}
