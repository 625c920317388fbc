/*
 * Builds the result toast with ToastHelper.makeToast and checks four things: the message sits in
 * the toast's custom view, the duration is long, the gravity is top-centre, and the vertical
 * offset is 70 pixels.
 */
package app.main.ui.features.tools.menu.screens.toast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tools' result toast: the message in the toast's own view, long, at the top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastHelperTest {

    @Test
    public void toastShowsMessageLongAtTop() {
        Toast toast = ToastHelper.INSTANCE.makeToast(RuntimeEnvironment.getApplication(), "Freed 120 MB");

        // The text is read from the toast's view by resource id, so makeToast must supply a custom
        // view that contains that id.
        assertEquals("Freed 120 MB", ((TextView) toast.getView().findViewById(R.id.f9g)).getText().toString());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        assertEquals(70, toast.getYOffset());
    }
}
