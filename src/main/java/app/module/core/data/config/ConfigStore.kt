package app.module.core.data.config

/**
 * The steps a launch can run before its page opens: the launch intent's action names one by its [key]
 * (the splash ad or a permission request).
 */
enum class ConfigStore {
    SPLASH_AD,
    PERMISSION;

    val key: String
        get() = name.lowercase()
}
