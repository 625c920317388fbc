package app.ui.manager.tools.cards.core.card.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.cleaner.CleanAppStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The battery-drop card: its check stores the current level in the battery database and compares it with the
 * highest of the last 30 minutes; that database's name is a hidden string (""), which Room refuses, so the check
 * stops there and the card's tag keeps no drop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryWorkerTest {

    @Test
    public void dropCheckStopsAtTheUnnamedBatteryDatabase() throws Exception {
        CleanAppStart.start();
        BatteryWorker card = new BatteryWorker();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> card.isSupported(null, continuation));
            fail("Room should refuse the empty database name");
        } catch (IllegalArgumentException expected) {
            // Room.databaseBuilder with the hidden (empty) name
        }
        assertEquals(3, card.getGroup().getItems().size());
    }
}
