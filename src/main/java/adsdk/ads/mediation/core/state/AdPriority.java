package adsdk.ads.mediation.core.state;

/**
 * Stage an ad request has reached. The order is the one AdRequestBase switches on: 1 loaded, 2 load
 * failed, 3 and 9 shown, 4 clicked, 5 and 10 rewarded, 6 skipped, 7 closed, 8 expired, 11 cancelled;
 * the dispatcher's queue stages come after them and leave the request's flags alone.
 */
public enum AdPriority {
    NONE,
    LOADED,
    LOAD_FAILED,
    SHOWN,
    CLICKED,
    REWARDED,
    SKIPPED,
    CLOSED,
    EXPIRED,
    IMPRESSION,
    REWARD_VERIFIED,
    CANCELLED,
    ENQUEUED,
    LOADING
}
