package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdManager;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * KuaishouAdapter's full-screen video agent: the loaded videos by request id, whether each was shown, the bid-loss
 * reason, and the screen orientation a video plays in.
 */
public final class AdConfigSource {
    public final Map<String, KsFullScreenVideoAd> adMap = new ConcurrentHashMap<>();
    public final Map<String, Boolean> showFlags = new ConcurrentHashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();

    /** The orientation of the activity, or of the application when there is none (1 portrait, 2 landscape). */
    public int getOrientation(Activity activity) {
        if (activity != null) {
            return activity.getResources().getConfiguration().orientation;
        }
        return AdManager.getInstance().getApplication().getResources().getConfiguration().orientation;
    }
}
