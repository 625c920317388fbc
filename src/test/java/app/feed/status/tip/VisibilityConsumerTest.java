package app.feed.status.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.status.StatusCodes;
import app.ui.databinding.LottieListLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lottie list's visibility switch: false shows the list; true shows the container and placeholder and draws a
 * code from 8 to 19, then stops at the description's colour, a hidden string ("" here) that Color.parseColor can't read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VisibilityConsumerTest {

    @Test
    public void switchesBetweenListAndPlaceholder() {
        Context context = RuntimeEnvironment.getApplication();
        Binding binding = new Binding(context);
        PositionDialogFragment dialog = new PositionDialogFragment();
        dialog.setBinding(binding);
        VisibilityConsumer consumer = new VisibilityConsumer(dialog);

        consumer.accept(false);
        assertEquals(View.GONE, binding.container.getVisibility());
        assertEquals(View.GONE, binding.placeholder.getVisibility());
        assertEquals(View.VISIBLE, binding.list.getVisibility());

        assertThrows(StringIndexOutOfBoundsException.class, () -> consumer.accept(true));
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(View.VISIBLE, binding.placeholder.getVisibility());
        assertEquals(View.GONE, binding.list.getVisibility());
        assertTrue(StatusCodes.code >= 8 && StatusCodes.code <= 19);
    }

    private static final class Binding extends LottieListLayoutBinding {
        Binding(Context context) {
            super(null, new FrameLayout(context), 0, new ImageView(context), new LinearLayout(context),
                    new LottieAnimationView(context), new RecyclerView(context), new TextView(context),
                    new TextView(context), new FrameLayout(context));
        }

        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    }
}
