// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// what every plain ad built from a request (slot id) carries: its eCPM and bidding reports.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public abstract class KsAd {
    protected final long posId;
    private int bidEcpm;
    private AdExposureFailedReason failedReason;

    KsAd(long posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        failedReason = reason;
    }
}
