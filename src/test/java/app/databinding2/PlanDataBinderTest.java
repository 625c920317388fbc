package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.plan.binding.ThreeTextBinding;
import app.ui.plan.binding.WheelPickerBinding;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PlanDataBinder binds the plan_ui layouts, whose root carries the tag "layout/<name>_0", and refuses other tags. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PlanDataBinderTest {

    @Test
    public void taggedPlanLayoutsGetTheirBindings() {
        Application app = RuntimeEnvironment.getApplication();
        PlanDataBinder mapper = new PlanDataBinder();
        ViewDataBinding item = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.plan_ui_adapter_style_01, null, false);
        assertTrue(item instanceof ThreeTextBinding);
        View picker = LayoutInflater.from(app).inflate(R.layout.plan_ui_dialog_select_time_style_01, null, false);
        assertTrue(mapper.getDataBinder(null, picker, R.layout.plan_ui_dialog_select_time_style_01)
                instanceof WheelPickerBinding);
        assertEquals(R.layout.plan_ui_fragment_style_01, mapper.getLayoutId("layout/plan_ui_fragment_style_01_0"));
    }

    @Test
    public void wrongTagIsRefusedAndForeignLayoutsAreLeft() {
        Application app = RuntimeEnvironment.getApplication();
        PlanDataBinder mapper = new PlanDataBinder();
        View item = LayoutInflater.from(app).inflate(R.layout.plan_ui_adapter_style_01, null, false);
        item.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, item, R.layout.plan_ui_adapter_style_01);
            fail("a foreign tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/other_0"));
        }
        assertNull(mapper.getDataBinder(null, item, R.layout.oqm));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
