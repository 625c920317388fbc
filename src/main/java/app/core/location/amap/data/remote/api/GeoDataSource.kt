package app.core.location.amap.data.remote.api

import app.coroutine.errors.CollectBlock
import app.coroutine.errors.ErrorHandler
import app.coroutine.errors.FallbackErrorHandler
import app.coroutine.errors.StartEmitter
import app.coroutine.errors.SuccessCollector
import app.geo.address.GeoAddress
import app.geo.address.IpLocation
import app.geo.address.RegeocodeAddress
import app.core.location.amap.data.model.LocationOptions
import app.weather.api.CityWeatherApi
import com.app.weather.core.data.api.ApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import lifecycle.observe.ValueHolder
import kotlin.coroutines.Continuation

/**
 * Location data from the city/weather server: each request is a flow that first emits a
 * loading state, then the response's data when the server reports success, or an error state.
 */
class GeoDataSource private constructor(private val apiProvider: () -> CityWeatherApi) {

    private val api: CityWeatherApi get() = apiProvider()

    /** The position of this device's IP address (cy/getIpInfo). */
    fun ipLocation(): Flow<ValueHolder<IpLocation>> = request { c -> api.getIpInfo(c) }

    /** The IP address service's own answer (cy/getIpAddr). */
    fun status(): Flow<ValueHolder<Any>> = request { c -> api.getIpAddressInfo(c) }

    /** The address at a longitude and latitude (GetGeoAddressbyLocation, "lng,lat"). */
    fun geofence(lng: String, lat: String): Flow<ValueHolder<RegeocodeAddress>> =
        regeocodeRequest("$lng,$lat")

    /** The areas offered for selection (getAreaListBySelect). */
    fun options(): Flow<ValueHolder<LocationOptions>> = request { c -> api.getAreaListBySelect(c) }

    /** The address at a "lng,lat" location (GetGeoAddressbyLocation). */
    fun regeocode(location: String): Flow<ValueHolder<GeoAddress>> = regeocodeRequest(location)

    /** The addresses matching a place name (GetGeoAddressbyName). */
    fun geocode(name: String): Flow<ValueHolder<GeoAddress>> = request { c -> api.getGeoAddressByName(name, c) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> request(call: (Continuation<Any?>) -> Any?): Flow<ValueHolder<T>> {
        val body = CollectBlock(call as Function1<*, *>, null) as suspend FlowCollector<ValueHolder<T>>.() -> Unit
        val start = StartEmitter(null) as suspend FlowCollector<ValueHolder<T>>.() -> Unit
        val onError = FallbackErrorHandler(null) as suspend FlowCollector<ValueHolder<T>>.(Throwable) -> Unit
        return flow(body).onStart(start).catch(onError).flowOn(Dispatchers.IO)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> regeocodeRequest(location: String): Flow<ValueHolder<T>> {
        val call: (Continuation<Any?>) -> Any? = { c -> api.getGeoAddressByLocation(location, c) }
        val body = SuccessCollector(call as Function1<*, *>, null) as suspend FlowCollector<ValueHolder<T>>.() -> Unit
        val start = StartEmitter(null) as suspend FlowCollector<ValueHolder<T>>.() -> Unit
        val onError = ErrorHandler(null) as suspend FlowCollector<ValueHolder<T>>.(Throwable) -> Unit
        return flow(body).onStart(start).catch(onError).flowOn(Dispatchers.IO)
    }

    companion object {
        @Volatile
        private var instance: GeoDataSource? = null

        @JvmStatic
        fun getInstance(): GeoDataSource =
            instance ?: synchronized(this) {
                instance ?: GeoDataSource { ApiHolder.companion.getInstance().cityWeatherApi }.also { instance = it }
            }
    }
}
