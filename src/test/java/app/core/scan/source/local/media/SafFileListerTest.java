package app.core.scan.source.local.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.cleaner.CleanAppStart;
import core.remote.sync.model.DisplayItem;

/** On Android 11+ the folder lister reads through the granted document tree; with no tree granted it reports nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafFileListerTest {

    @Test
    public void withoutAGrantedTreeTheListerFindsNothing() {
        CleanAppStart.start();
        List<DisplayItem> found = new ArrayList<>();

        assertFalse(new SafFileLister().consume(found::add));
        assertTrue(found.isEmpty());
    }
}
