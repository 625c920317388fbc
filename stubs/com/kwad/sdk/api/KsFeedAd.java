// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// a loaded template feed ad.
package com.kwad.sdk.api;

public class KsFeedAd extends KsAd {
    KsFeedAd(long posId) {
        super(posId);
    }
}
