package app.core.main.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.exception.InitException;
import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The routed full-width dialog, shown from a screen, titles its toolbar from its arguments and then asks ARouter
 * for the page to embed; ARouter is never initialised here (its route paths are hidden strings), so the job
 * stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHostFragmentTest {

    @Test
    public void titlesTheToolbarFromItsArgumentsThenStopsAtTheUninitialisedRouter() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogHostFragment dialog = DialogHostFragment.newInstance();
        Bundle args = new Bundle();
        // the argument keys are hidden strings ("" here)
        args.putString("", "Battery saver");
        dialog.setArguments(args);

        dialog.showForResult(activity.getSupportFragmentManager(), DialogHostFragment.TAG);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("ARouter was expected to refuse: it is never initialised");
        } catch (InitException expected) {
            // requireService -> ARouter.getInstance()
        }

        assertEquals("Battery saver", dialog.title);
        Toolbar toolbar = dialog.requireView().findViewById(R.id.dialog_host_toolbar);
        assertNotNull(toolbar);
        assertEquals("Battery saver", String.valueOf(toolbar.getTitle()));
    }

    @Test
    public void withoutArgumentsTheToolbarTitleIsEmptyNotNullText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogHostFragment dialog = DialogHostFragment.newInstance();

        dialog.showForResult(activity.getSupportFragmentManager(), DialogHostFragment.TAG);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("ARouter was expected to refuse: it is never initialised");
        } catch (InitException expected) {
            // requireService -> ARouter.getInstance()
        }

        assertEquals("", dialog.title);
        assertEquals("", dialog.subtitle);
        assertEquals("", dialog.hint);
    }
}
