package app.ui.manager.tools.cards.core.card.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.core.cleaner.CleanAppStart;
import app.feature.home.tools.list.model.entity.Task;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The cooling tool card: its steps run one after the other, each reporting done; the first writes the battery
 * temperature (whole degrees) and a random drop of 15 to 25 into the card's tag (the texts around them are hidden
 * strings, "" here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawerMenuTest {

    @Test
    public void stepsRunAndFirstTagsTheCardWithTemperatureAndDrop() throws Exception {
        Application app = CleanAppStart.start();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 387));
        DrawerMenu card = new DrawerMenu();
        List<Task> steps = card.getGroup().getItems();

        assertEquals(3, steps.size());
        for (Task step : steps) {
            Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> step.getBlock().invoke(continuation));
            assertEquals(Boolean.TRUE, done);
        }
        String tag = card.getNote().getTag();
        assertTrue(tag, tag.startsWith("38"));
        int drop = Integer.parseInt(tag.substring(2));
        assertTrue(tag, drop >= 15 && drop <= 25);
    }
}
