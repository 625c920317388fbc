package app.ads.ui.common.event;

/** The steps of an ad slot's life, in order; ViewStateHelper acts on LOADED (3), SHOWN (5) and CLOSED (8). */
public enum AdEvent {
    REQUEST,
    LOAD_START,
    LOAD_NOT_READY,
    LOADED,
    SHOW_START,
    SHOWN,
    CLICKED,
    SKIPPED,
    CLOSED,
    FAILED
}
