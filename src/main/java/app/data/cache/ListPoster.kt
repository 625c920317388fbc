package app.data.cache

import app.data.core.common.lifecycle.observe.LocationGroup
import app.weather.model.LocationInfo

object ListPoster : (List<LocationInfo>) -> Unit {
    override fun invoke(list: List<LocationInfo>) {
        post(list)
    }

    fun post(list: List<LocationInfo>) {
        val bus = CacheStore.settingsBus()
        bus.Il1i1IIl1IL(LocationGroup.NonNullHolder(list))
    }
}
