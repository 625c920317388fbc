package pageUrl.Timestamp.Timestamp.Timestamp;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** KuaishouAdapter's interstitial agent: the loaded interstitials by request id, and the bid-loss reason it reports. */
public final class ActionResult {
    public final Map<String, KsInterstitialAd> adMap = new ConcurrentHashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
}
