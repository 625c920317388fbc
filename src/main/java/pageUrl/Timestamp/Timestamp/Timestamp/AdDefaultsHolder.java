package pageUrl.Timestamp.Timestamp.Timestamp;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** KuaishouAdapter's native ad agent: the loaded native ads by request id, and the bid-loss reason it reports. */
public final class AdDefaultsHolder {
    public final Map<String, KsNativeAd> adMap = new ConcurrentHashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
}
