/*
 * Wraps a location in a non-null holder and posts it on the root bus; invoking the object calls
 * post.
 */
package app.data.cache

import lifecycle.observe.ValueHolder as LocationGroup
import app.weather.model.LocationInfo

object EventPosterB : (LocationInfo) -> Unit {
    override fun invoke(location: LocationInfo) {
        post(location)
    }

    fun post(location: LocationInfo) {
        CacheStore.rootBus().postValue(LocationGroup.NonNullHolder(location))
    }
}
