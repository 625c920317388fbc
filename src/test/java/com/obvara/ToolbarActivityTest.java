package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.widget.Toolbar;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The toolbar host: routed pages go into its container under the toolbar, the title shows in the toolbar.
 * Its route comes from a hidden extra key and ARouter is never initialised, so without a route it finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarActivityTest {

    @Test
    public void hostsPagesUnderItsToolbarAndShowsTheTitle() {
        ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).setup().get();

        assertEquals(R.id.toolbar_container, activity.getContainerId());
        activity.setTitle("Junk files");
        Toolbar toolbar = activity.findViewById(R.id.ls6);
        assertEquals("Junk files", toolbar.getTitle().toString());
        assertTrue(activity.isFinishing());
    }
}
