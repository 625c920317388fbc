// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// the reason a bidding ad lost, reported back to the SDK.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
