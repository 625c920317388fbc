/*
 * Inflates the main screen layout and checks that MainBindingImpl maps its fields onto the right
 * views and has no bindings left pending after execution.
 */
package app.ui.core.view.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The main screen binding finds its views in its layout (the pager and bottom bar by id, the root at slot 0)
 * and tags the root with itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainBindingTest {


    @Test
    public void mainScreenBindingMapsItsLayoutById() {
        // The layout uses Material views, which fail to inflate unless the context carries a
        // MaterialComponents theme, so the application is wrapped in one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        View root = LayoutInflater.from(context).inflate(com.almighty.expert.R.layout.ssn, null, false);

        // No DataBindingComponent is passed; the binding is built straight from the already
        // inflated root view.
        MainBindingImpl binding = new MainBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        // container is the root view itself, not a child looked up by id.
        assertSame(root, binding.container);
        assertSame(root.findViewById(com.almighty.expert.R.id.bf3), binding.pager);
        assertSame(root.findViewById(com.almighty.expert.R.id.xxj), binding.bottomNavigation);
        // With no variables bound, a single execute pass leaves nothing pending.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
