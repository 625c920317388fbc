package app.ads.sdk.module

/** Finds an optional module of the ad SDK by its class name: the Kotlin object, or a new instance; null if absent. */
object ModuleRegistry {
    @JvmStatic
    fun find(name: String): Any? = try {
        val type = Class.forName(name)
        try {
            type.getField("INSTANCE").get(null)
        } catch (e: NoSuchFieldException) {
            type.getDeclaredConstructor().newInstance()
        }
    } catch (e: ReflectiveOperationException) {
        null
    }
}
