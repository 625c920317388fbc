package app.feature.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feature.ui.main.databinding.LayoutMisBinding;
import app.ui.timer.screens.binding.IntParser;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mapper ActionResult binds its layouts: the timer stats layout oqm to IntParser, with its views found by id. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ActionResultTest {

    @Test
    public void statsLayoutInflatesToItsBindingWithItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), R.layout.oqm, null, false);
        assertTrue(binding instanceof IntParser);
        IntParser stats = (IntParser) binding;
        assertEquals(R.id.w2d, stats.progressView.getId());
        assertEquals(R.id.l5d, stats.progressText.getId());
        assertSame(stats.getRoot(), stats.rootLayout);
    }

    @Test
    public void mapperChecksTheTagAndLeavesOtherLayouts() {
        Application app = RuntimeEnvironment.getApplication();
        ActionResult mapper = new ActionResult();
        View mis = LayoutInflater.from(app).inflate(R.layout.mis, null, false);
        assertTrue(mapper.getDataBinder(null, mis, R.layout.mis) instanceof LayoutMisBinding);
        FrameLayout untagged = new FrameLayout(app);
        try {
            mapper.getDataBinder(null, untagged, R.layout.mis);
            fail("an untagged root must be refused");
        } catch (RuntimeException expected) {
            // the mapper's own check
        }
        untagged.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, untagged, R.layout.q8s);
            fail("a foreign tag must be refused");
        } catch (IllegalArgumentException expected) {
            // the mapper's own check
        }
        assertNull(mapper.getDataBinder(null, untagged, R.layout.ka9));
    }
}
