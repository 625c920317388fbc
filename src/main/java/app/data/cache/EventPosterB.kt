package app.data.cache

import app.data.core.common.lifecycle.observe.LocationGroup
import app.weather.model.LocationInfo

object EventPosterB : (LocationInfo) -> Unit {
    override fun invoke(location: LocationInfo) {
        post(location)
    }

    fun post(location: LocationInfo) {
        CacheStore.rootBus().Il1i1IIl1IL(LocationGroup.NonNullHolder(location))
    }
}
