package app.common.core.route.config

/** Finds the route a launch opens from the title and url its caller gave. */
class RouteResolver private constructor() {

    /** The [url] is the page's route ("/group/page"); anything else opens nothing (""). */
    fun lookup(title: String, url: String, callback: (String) -> Unit) {
        val groupEnd = url.indexOf('/', 1)
        callback(if (url.startsWith("/") && groupEnd > 1 && groupEnd < url.length - 1) url else "")
    }

    companion object {
        private val instance = RouteResolver()

        @JvmStatic
        fun getInstance(): RouteResolver = instance
    }
}
