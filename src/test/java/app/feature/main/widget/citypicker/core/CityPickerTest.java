package app.feature.main.widget.citypicker.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.citypicker.ui.CityPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Choosing a city: the picker opens with the given cities, the choice reaches the listener once, then the picker is released. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CityPickerTest {

    private Intent open(List<String> chosen) {
        Application app = RuntimeEnvironment.getApplication();
        CityPicker.init(app)
                .setItems("Beijing", "Shanghai", "Shenzhen")
                .setCancelable(true)
                .setListener(record -> chosen.add(record.getCity()))
                .show();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CityPickerActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void chosenCityReachesTheListenerAndReleasesThePicker() {
        List<String> chosen = new ArrayList<>();
        Intent started = open(chosen);

        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, started).setup().get();
        ListView cities = findList(picker);
        cities.performItemClick(null, 1, 1);

        assertEquals(List.of("Shanghai"), chosen);
        assertNull(CityPicker.instance);
    }

    @Test
    public void closingWithoutChoiceReleasesThePickerSilently() {
        List<String> chosen = new ArrayList<>();
        Intent started = open(chosen);

        ActivityController<CityPickerActivity> controller = Robolectric.buildActivity(CityPickerActivity.class, started).setup();
        controller.pause().stop().destroy();

        assertEquals(0, chosen.size());
        assertNull(CityPicker.instance);
    }

    private static ListView findList(CityPickerActivity picker) {
        android.view.ViewGroup content = picker.findViewById(android.R.id.content);
        return (ListView) content.getChildAt(0);
    }
}
