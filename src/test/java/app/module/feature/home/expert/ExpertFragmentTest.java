package app.module.feature.home.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.almighty.expert.R;

import app.feature.reader.pages.list.store.viewmodel.TabsFragment;
import app.sdk.core.feature.config.SessionConfig;
import core.remote.sync.model.Tagged;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The expert content host shows its placeholder until the content session arrives, then puts the
 * content for its type in its container: for a session of a named content source and a type other
 * than 1, the content tabs page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ExpertFragmentTest {

    @Test
    public void sessionOfANamedSourceOpensTheContentTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExpertFragment host = ExpertFragment.FACTORY.newInstance(2, "news");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View placeholder = host.requireView().findViewById(R.id.expert_placeholder);
        assertEquals(View.VISIBLE, placeholder.getVisibility());

        SessionConfig.getInstance().getPendingResults().setValue(
                Tagged.Companion.success(new app.core.sdk.feed.source.model.SessionConfig("baidu")));
        assertEquals(View.GONE, placeholder.getVisibility());
        try {
            host.getChildFragmentManager().executePendingTransactions();
        } catch (RuntimeException stop) {
            // The tabs page stops while inflating (see TabsFragmentTest).
        }
        Fragment content = host.getChildFragmentManager().findFragmentById(R.id.mds);
        assertTrue(String.valueOf(content), content instanceof TabsFragment);
    }
}
