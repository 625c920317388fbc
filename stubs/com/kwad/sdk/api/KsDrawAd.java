// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// a loaded draw (full-screen feed) ad.
package com.kwad.sdk.api;

public class KsDrawAd extends KsAd {
    KsDrawAd(long posId) {
        super(posId);
    }
}
