package app.feature.main.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.core.view.databinding.MainBinding;
import app.ui.core.view.databinding.MainBindingImpl;

/**
 * The feature module's binding mapper: the main screen's layout, inflated through the data-binding entry point,
 * comes back bound by its generated class; a layout it does not know gets no binding, and a root whose tag is not
 * the layout's is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BindingMapperTest {

    private static LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return LayoutInflater.from(context);
    }

    @Test
    public void mainLayoutInflatesToItsGeneratedBinding() {
        MainBinding binding = MainBinding.inflate(inflater());

        assertTrue(binding instanceof MainBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.bf3), binding.pager);
        assertSame(binding, androidx.databinding.DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void unknownLayoutGetsNoBindingAndAForeignTagIsRefused() {
        BindingMapper mapper = new BindingMapper();
        View root = inflater().inflate(R.layout.ssn, null, false);
        assertNull(mapper.getDataBinder(null, root, R.layout.settings_info_fragment));

        root.setTag("other");
        try {
            ViewDataBinding unexpected = mapper.getDataBinder(null, root, R.layout.ssn);
            fail("bound " + unexpected);
        } catch (IllegalArgumentException expected) {
            // the layout's tag is checked before binding
        }
    }
}
