package app.feature.binding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.feature.binding.impl.DialogBinderImpl;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ViewDataBinderMapper binds its layouts (the dialog layout qyn) and checks their root tag. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ViewDataBinderMapperTest {

    @Test
    public void dialogLayoutGetsItsBindingAndUntaggedRootsAreRefused() {
        Application app = RuntimeEnvironment.getApplication();
        ViewDataBinderMapper mapper = new ViewDataBinderMapper();
        View row = LayoutInflater.from(app).inflate(R.layout.qyn, null, false);
        assertTrue(mapper.getDataBinder(null, row, R.layout.qyn) instanceof DialogBinderImpl);
        try {
            mapper.getDataBinder(null, new FrameLayout(app), R.layout.tit);
            fail("an untagged root must be refused");
        } catch (RuntimeException expected) {
            // the mapper's own check
        }
        assertNull(mapper.getDataBinder(null, row, R.layout.oqm));
    }
}
