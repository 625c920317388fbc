package app.core.config

/**
 * Switches of the permission flow. Defaults: the flow and the runtime request are on, the classic
 * guide style is used, the special-access step is off until the remote configuration turns it on.
 */
object PermissionConfig {
    @JvmStatic
    var permissionFlowEnabled = true

    @JvmStatic
    var requestEnabled = true

    @JvmStatic
    var newStyle = false

    @JvmStatic
    var specialAccessEnabled = false

    @JvmStatic
    fun isPermissionFlowEnabled(): Boolean = permissionFlowEnabled

    @JvmStatic
    fun isRequestEnabled(): Boolean = requestEnabled

    @JvmStatic
    fun isNewStyle(): Boolean = newStyle

    @JvmStatic
    fun isSpecialAccessEnabled(): Boolean = specialAccessEnabled
}
