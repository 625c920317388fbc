package app.data.cache;

import androidx.lifecycle.MutableLiveData;

import app.weather.model.LocationInfo;

import java.util.List;

import lifecycle.observe.ValueHolder;

/**
 * The weather screens' location buses: the located city for the home page, for the root screen,
 * and the saved-city list for settings. Each carries a ValueHolder: the value once it is known, or
 * a named failure. The location callbacks in this package post to them (from any thread).
 */
public final class CacheStore {
    private static final MutableLiveData<ValueHolder<LocationInfo>> HOME_BUS = new MutableLiveData<>();
    private static final MutableLiveData<ValueHolder<LocationInfo>> ROOT_BUS = new MutableLiveData<>();
    private static final MutableLiveData<ValueHolder<List<LocationInfo>>> SETTINGS_BUS = new MutableLiveData<>();

    private CacheStore() {
    }

    public static MutableLiveData<ValueHolder<LocationInfo>> homeBus() {
        return HOME_BUS;
    }

    public static MutableLiveData<ValueHolder<LocationInfo>> rootBus() {
        return ROOT_BUS;
    }

    public static MutableLiveData<ValueHolder<List<LocationInfo>>> settingsBus() {
        return SETTINGS_BUS;
    }
}
