package app.feature.core.consent.steps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.cleaner.CleanAppStart;
import app.main.core.settings2.SettingState;
import app.ui.app.dialog.consent.ActionHost;

import core.remote.sync.model.ValueConsumer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The consent steps: nine steps with their durations, steps that wait for the consent host's answer, and the
 * countdown that moves the elapsed time forward (at once, or animated over the given time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ActionBuilderTest {

    /** The consent host the steps talk to (the consent screen itself is not in the tree). */
    static final class Host implements ActionHost {
        final FragmentActivity activity;
        ValueConsumer<Boolean> grant;
        ValueConsumer<Boolean> dismiss;
        final List<long[]> progress = new ArrayList<>();

        Host(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override public Lazy getNegativeButton() { return null; }
        @Override public String[] getPermissions() { return new String[0]; }
        @Override public Lazy getPositiveButton() { return null; }
        @Override public FragmentActivity getActivity2() { return activity; }
        @Override public String[] getDeniedPermissions() { return new String[0]; }
        @Override public int getRequestCode() { return 0; }
        @Override public String getTitle3() { return "consent"; }
        @Override public void dismiss() { }
        @Override public void onProgressChanged(long current, long total) { progress.add(new long[] {current, total}); }
        @Override public void setConfirmCallback(ValueConsumer<Boolean> valueConsumer) { }
        @Override public void setDismissCallback(ValueConsumer<Boolean> valueConsumer) { dismiss = valueConsumer; }
        @Override public void setGrantCallback(ValueConsumer<Boolean> valueConsumer) { grant = valueConsumer; }
        @Override public void setResultCallback(ValueConsumer<Integer> valueConsumer) { }
    }

    @Test
    public void stepsHaveTheirDurationsAndWaitForTheHost() {
        CleanAppStart.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host(activity);
        List<SettingState> steps = new ActionBuilder().buildActions(new Fragment(), host);

        long[] durations = new long[steps.size()];
        for (int i = 0; i < durations.length; i++) {
            durations[i] = steps.get(i).getId();
        }
        // the login step's time is 0 while the activity switch is off (its default)
        assertEquals(Arrays.toString(new long[] {200, 200, 500, 0, 200, 7000, 1000, 1000, 5000}),
                Arrays.toString(durations));

        List<Boolean> results = new ArrayList<>();
        steps.get(1).getListeners().accept(results::add);
        host.grant.accept(false);
        steps.get(4).getListeners().accept(results::add);
        host.dismiss.accept(true);
        // the special-access step compares its label with a hidden marker (""): equal, so it is done at once
        steps.get(7).getListeners().accept(results::add);
        assertEquals(Arrays.asList(false, true, true), results);
    }

    @Test
    public void countdownMovesTheElapsedTimeForward() {
        CleanAppStart.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host(activity);
        ActionBuilder builder = new ActionBuilder();
        builder.setPosition(3);

        builder.animateElapsed(host, 1500, 0);
        assertEquals(1500, builder.getElapsedMillis());
        assertEquals("[3, 1500]", Arrays.toString(host.progress.get(host.progress.size() - 1)));

        builder.animateElapsed(host, 500, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(2000, builder.getElapsedMillis());
        assertEquals("[3, 2000]", Arrays.toString(host.progress.get(host.progress.size() - 1)));
    }
}
