package app.binding.generated.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.generated.main.databinding.AdConfigSource;
import app.binding.generated.main.databinding.CoroutineUtils;
import app.ui.timer.screens.binding.BaseBindingFragment;
import app.ui.timer.screens.binding.TimerListBindingImpl;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The timer and charging layouts are bound through AppDataBinderMapper, which the timer screens' inflation relies on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AppDataBinderMapperTest {

    @Test
    public void timerLayoutsInflateToTheirBindings() {
        Application app = RuntimeEnvironment.getApplication();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.go7, null, false);
        assertTrue(binding instanceof AdConfigSource);
        ViewDataBinding footer = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.ubd, null, false);
        assertTrue(footer instanceof BaseBindingFragment);
        assertEquals(R.id.timer_footer_title, ((BaseBindingFragment) footer).titleView.getId());
    }

    @Test
    public void mapperPicksTheBindingOfEachLayoutAndChecksTheTag() {
        Application app = RuntimeEnvironment.getApplication();
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        View theme = LayoutInflater.from(app).inflate(R.layout.vol, null, false);
        ViewDataBinding themeBinding = mapper.getDataBinder(null, theme, R.layout.vol);
        assertTrue(themeBinding instanceof CoroutineUtils);
        assertEquals(R.id.charge_theme_level_1, ((CoroutineUtils) themeBinding).firstLevelText.getId());
        View list = LayoutInflater.from(app).inflate(R.layout.ka9, null, false);
        assertTrue(mapper.getDataBinder(null, list, R.layout.ka9) instanceof TimerListBindingImpl);
        try {
            mapper.getDataBinder(null, new FrameLayout(app), R.layout.vbu);
            fail("an untagged root must be refused");
        } catch (RuntimeException expected) {
            // the mapper's own check
        }
        assertNull(mapper.getDataBinder(null, theme, R.layout.oqm));
        assertEquals(12, mapper.collectDependencies().size());
    }
}
