package app.core.data.weather.store;

import app.core.data.weather.model.WeatherForecast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The latest forecast for the weather pages. A loader puts it in with {@link #update}; pages observe
 * {@link #getStore()} and call {@link #refresh()} to have the latest one handed out again.
 */
public final class ValueStore {
    public static final ValueStore INSTANCE = new ValueStore();

    private final MutableLiveData<WeatherForecast> store = new MutableLiveData<>();
    private WeatherForecast latest;

    private ValueStore() {
    }

    public LiveData<WeatherForecast> getStore() {
        return store;
    }

    public void update(WeatherForecast forecast) {
        latest = forecast;
        store.postValue(forecast);
    }

    /** Hands the latest forecast out again; an empty one (no days yet) is not handed out. */
    public void refresh() {
        WeatherForecast current = latest;
        if (current != null && current.getItems() != null && !current.getItems().isEmpty()) {
            store.postValue(current);
        }
    }
}
