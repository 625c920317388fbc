package app.main.module.content.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.almighty.expert.R;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.main.ui.home.binding.SdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Reading the news feed: once the content SDK is up, the content screen drops its loading view and
 * puts the SDK's news widget into its container. The widget's first callback (refresh finished)
 * is logged through the news log channel, whose LogWriter constructor reads an empty hidden
 * property key: the job stops there (IllegalArgumentException), as the code stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentFragmentTest {

    @Test
    public void readySdkShowsNewsWidgetThenStopsOnHiddenLogKey() {
        SdkInitializer.INSTANCE.getInitState().setValue(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentFragment fragment = ContentFragment.factory.newInstance(1, "");

        Throwable stop = null;
        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable t) {
            stop = t;
        }

        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.loading_view).getVisibility());
        Fragment widget = fragment.getChildFragmentManager().findFragmentById(R.id.child_container);
        assertTrue(widget instanceof IDPWidgetFactory.NewsFragment);
        Throwable root = stop;
        while (root != null && root.getCause() != null) {
            root = root.getCause();
        }
        assertTrue(String.valueOf(stop), root instanceof IllegalArgumentException);
    }
}
