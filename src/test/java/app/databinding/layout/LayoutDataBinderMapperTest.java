package app.databinding.layout;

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

import app.ui.databinding.RecyclerBindingBase;
import app.ui.databinding.SwitchBinding;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The duration picker's layout (m03) is bound through LayoutDataBinderMapper to a binding with its list and empty text. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LayoutDataBinderMapperTest {

    @Test
    public void pickerLayoutInflatesToItsBinding() {
        Application app = RuntimeEnvironment.getApplication();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.m03, null, false);
        assertTrue(binding instanceof SwitchBinding);
        RecyclerBindingBase picker = (RecyclerBindingBase) binding;
        assertEquals(R.id.k6l, picker.recyclerView.getId());
        assertEquals(R.id.cdn, picker.emptyText.getId());
    }

    @Test
    public void untaggedRootIsRefusedAndOtherLayoutsAreLeft() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();
        try {
            mapper.getDataBinder(null, new FrameLayout(app), R.layout.q9n);
            fail("an untagged root must be refused");
        } catch (RuntimeException expected) {
            // the mapper's own check
        }
        View other = LayoutInflater.from(app).inflate(R.layout.mis, null, false);
        assertNull(mapper.getDataBinder(null, other, R.layout.mis));
    }
}
