// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// a loaded native ad.
package com.kwad.sdk.api;

public class KsNativeAd extends KsAd {
    KsNativeAd(long posId) {
        super(posId);
    }
}
