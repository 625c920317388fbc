// Stand-in for the city picker library's picker screen (com.citypicker.ui; the library is not served here):
// lists the cities of the settings extra; a tap posts the chosen city on the event bus, leaving without one
// posts CloseEvent, the two answers CityPicker waits for.
package com.citypicker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.feature.main.widget.citypicker.model.CacheRecord;
import app.feature.main.widget.citypicker.model.CloseEvent;
import app.feature.main.widget.citypicker.model.Lazy;

import org.greenrobot.eventbus.EventBus;

public class CityPickerActivity extends Activity {
    private boolean chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] cities = new String[0];
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Lazy) {
                    cities = ((Lazy) value).getItems();
                }
            }
        }
        final String[] items = cities;
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            chosen = true;
            EventBus.getDefault().post(new CacheRecord(items[position]));
            finish();
        });
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!chosen) {
            EventBus.getDefault().post(new CloseEvent());
        }
    }
}
