/*
 * Checks how ActivityViewContainer.onViewEvent places an ad view into the slot of the host given
 * to setHolder. The slot starts with a TextView and an AspectFitLayout, and the ad starts inside
 * another FrameLayout. Afterwards the label stays first, the AspectFitLayout is gone, the ad is
 * the second child and has left its old parent.
 */
package app.core.module.base.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.HostFactory;
import app.feature.ui.view.widget.AspectFitLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Putting a rendered ad view into the container of the host it was dispatched to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityViewContainerTest {

    @Test
    public void adViewReplacesEarlierAspectFitAdsAndKeepsOtherChildren() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        TextView label = new TextView(activity);
        slot.addView(label);
        slot.addView(new AspectFitLayout(activity));
        FrameLayout oldParent = new FrameLayout(activity);
        View ad = new View(activity);
        oldParent.addView(ad);

        ActivityViewContainer container = new ActivityViewContainer();
        container.setHolder(HostFactory.forViewGroup(slot));
        // Only the "banner" value is tried as the second argument here.
        container.onViewEvent(ad, "banner");

        assertEquals(2, slot.getChildCount());
        assertSame(label, slot.getChildAt(0));
        assertSame(ad, slot.getChildAt(1));
        // The ad must be detached from its old parent before it is added, because addView throws
        // if the child already has a parent.
        assertEquals(0, oldParent.getChildCount());
        // The slot was built from this activity and is the only host given, so this is the
        // activity the container is expected to report.
        assertSame(activity, container.getActivity());
    }
}
