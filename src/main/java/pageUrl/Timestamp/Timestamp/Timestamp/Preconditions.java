package pageUrl.Timestamp.Timestamp.Timestamp;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** KuaishouAdapter's reward video agent: the loaded videos by request id, the bid-loss reason, and the shown video's reward. */
public final class Preconditions {
    public final Map<String, KsRewardVideoAd> adMap = new ConcurrentHashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
    public volatile boolean rewardVerified;
}
