package app.plan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.plan.ui.databinding.PlanFragmentTabBindingImpl;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plan page's layout is bound through the plan mapper, which PlanFragment's inflation relies on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PlanDataBinderMapperTest {

    @Test
    public void planPageLayoutInflatesToItsBinding() {
        Application app = RuntimeEnvironment.getApplication();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.u0s, null, false);
        assertTrue(binding instanceof PlanFragmentTabBindingImpl);
        PlanFragmentTabBindingImpl plan = (PlanFragmentTabBindingImpl) binding;
        assertSame(plan.getRoot(), plan.rootLayout);
        assertEquals(R.id.t80, plan.container.getId());
    }

    @Test
    public void knownLayoutWithForeignTagIsRefusedAndOtherLayoutsAreNotMapped() {
        PlanDataBinderMapper mapper = new PlanDataBinderMapper();
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout view = new FrameLayout(app);
        try {
            mapper.getDataBinder(null, view, R.layout.u0s);
            fail("an untagged root must be refused");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        view.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, view, R.layout.u0s);
            fail("a foreign tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/other_0"));
        }
        assertNull(mapper.getDataBinder(null, view, R.layout.ab1));
        assertEquals(R.layout.u0s, mapper.getLayoutId("layout/plan_v_fragment_tab_0"));
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.u0s));
    }
}
