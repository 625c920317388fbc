package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class DialogHelperTest {

    // On a screen of density 2 the exit dialog still takes a quarter of the screen's height in pixels.
    @Test
    public void exitDialogIsAQuarterOfTheScreenHigh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHelper.showExitDialog(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(screenHeight / 4, dialog.getWindow().getAttributes().height);
    }
}
