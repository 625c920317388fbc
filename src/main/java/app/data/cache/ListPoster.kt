/*
 * Wraps a whole list of locations in one non-null holder and posts it on the settings bus, even
 * when the list is empty.
 */
package app.data.cache

import lifecycle.observe.ValueHolder as LocationGroup
import app.weather.model.LocationInfo

object ListPoster : (List<LocationInfo>) -> Unit {
    override fun invoke(list: List<LocationInfo>) {
        post(list)
    }

    fun post(list: List<LocationInfo>) {
        val bus = CacheStore.settingsBus()
        bus.postValue(LocationGroup.NonNullHolder(list))
    }
}
