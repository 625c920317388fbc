package app.ui.manager.tools.cards.core.card.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.core.cleaner.CleanAppStart;
import app.feature.home.tools.list.model.entity.Task;
import app.tools.system.process.ProcessManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The process-kill tool card: its steps run one after the other, each reporting done; the first writes the
 * number the kill reports into the card's tag (the texts around it are hidden strings, "" here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuFeatureTest {

    @Test
    public void stepsRunAndFirstTagsTheCardWithTheKillCount() throws Exception {
        CleanAppStart.start();
        MenuFeature card = new MenuFeature();
        List<Task> steps = card.getGroup().getItems();
        String expectedTag = String.valueOf(ProcessManager.INSTANCE.killAllBackgroundApps());

        assertEquals(3, steps.size());
        for (Task step : steps) {
            Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> step.getBlock().invoke(continuation));
            assertEquals(Boolean.TRUE, done);
        }
        assertEquals(expectedTag, card.getNote().getTag());
    }
}
