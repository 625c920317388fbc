package app.feature.main.widget.citypicker.listener;

import app.feature.main.widget.citypicker.model.CacheRecord;

/** Told the city the user chose in the picker. */
public interface CityListener {
    void onChosen(CacheRecord record);
}
