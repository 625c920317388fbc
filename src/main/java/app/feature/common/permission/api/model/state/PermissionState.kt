package app.feature.common.permission.api.model.state

/** How a runtime permission request ended. */
enum class PermissionState {
    /** Held before the request: nothing was asked. */
    ALREADY_GRANTED,

    /** The user granted it. */
    GRANTED,

    /** The user refused it; the system will ask again next time. */
    DENIED,

    /** The user refused it for good: only the app's system settings can grant it now. */
    DENIED_FOREVER
}
