/*
 * Wraps a location in a non-null holder and posts it on the home bus; invoking the object calls
 * post.
 */
package app.data.cache

import lifecycle.observe.ValueHolder as LocationGroup
import app.weather.model.LocationInfo

object EventPosterA : (LocationInfo) -> Unit {
    override fun invoke(location: LocationInfo) {
        post(location)
    }

    fun post(location: LocationInfo) {
        CacheStore.homeBus().postValue(LocationGroup.NonNullHolder(location))
    }
}
