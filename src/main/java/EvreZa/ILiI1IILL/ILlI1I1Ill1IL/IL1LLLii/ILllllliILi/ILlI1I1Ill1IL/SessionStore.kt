package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL

import app.core.module.remote.config.RemoteConfig
import app.core.module.remote.config.RemoteConfig2
import app.core.module.remote.config.ReportEntry
import app.core.module.remote.config.ScopedLookup
import app.platform.common.infra.di.registry.ComponentRegistry
import app.net.signing.RequestSigner
import app.network.client.ServiceFactory
import app.sdk.core.remote.api.ApiService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.client.library.core.network.model.ApiResponse

/**
 * The app's events on their way to the server: [load] sends a batch (each event's values as JSON under the
 * event's name, beside the common params) through the signed event-upload call, and also gives the app config
 * last loaded.
 */
class SessionStore private constructor() {

    /** The app config last loaded from the server, or null. */
    fun getConfig(): RemoteConfig2? = RemoteConfig.instance.getConfig()

    /** The device's active status as the server last answered it (HourlyRefreshTask), or null. */
    fun getActionType(): ReportEntry? = ComponentRegistry.getInstance().store.current

    /** Uploads [events] on the IO dispatcher; completes with the server's answer (an error answer if the call fails). */
    suspend fun load(events: List<ScopedLookup>): ApiResponse<Any> = withContext(Dispatchers.IO) { upload(events) }

    /** The upload itself, on the calling thread. */
    fun upload(events: List<ScopedLookup>): ApiResponse<Any> {
        val params = RequestSigner.INSTANCE.buildCommonParams()
        val gson = Gson()
        for (event in events) {
            params.add(Pair(event.keyName, gson.toJson(event.valuesMap)))
        }
        return try {
            val api = ServiceFactory.create(ApiService::class.java, RemoteConfig.getServerUrl(), true, false)
            val response = api.uploadEvent(RequestSigner.INSTANCE.sign(params)).execute()
            response.body() ?: failure(response.code(), response.message())
        } catch (e: Exception) {
            failure(ApiResponse.CODE_ERROR, e.message.toString())
        }
    }

    /** An error answer, as ApiResponse.Companion.error builds it. */
    private fun failure(code: Int, message: String): ApiResponse<Any> = ApiResponse(code, message, null, "", 0L)

    /** The shared store, as the launcher's callers reach it. */
    object AdLoadManager {
        @JvmStatic
        fun getInstance(): SessionStore = INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = SessionStore()

        @JvmStatic
        fun getInstance(): SessionStore = INSTANCE
    }
}
