// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// a loaded splash ad.
package com.kwad.sdk.api;

public class KsSplashScreenAd extends KsAd {
    KsSplashScreenAd(long posId) {
        super(posId);
    }
}
