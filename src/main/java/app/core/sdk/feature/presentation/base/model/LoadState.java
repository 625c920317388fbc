package app.core.sdk.feature.presentation.base.model;

/**
 * Stages of loading and showing a presented item (an ad slot): the callers switch on the ordinal, with 3 ready,
 * 4 shown, 6 failed and 7 closed; failed and closed end the presenter. DISMISS: an ad dialog was dismissed;
 * SKIPPED: the ad dialog was skipped.
 */
public enum LoadState {
    IDLE,
    LOADING,
    LOADED,
    READY,
    SHOWN,
    CLICKED,
    FAILED,
    CLOSED,
    DISMISS,
    SKIPPED
}
