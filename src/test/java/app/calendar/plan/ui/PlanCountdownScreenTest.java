package app.calendar.plan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.calendar.plan.support.PlanDaoProvider;
import app.common.core.support.util.ext.LazyFactory;
import app.plan.countdown.fragment.CountdownFragment;
import app.plan.edit.ApplyWeekAction;
import app.plan.edit.PlanState;
import app.plan.edit.SaveRepeatWeek;
import app.plan.edit.week.ConfirmDialogFragment;
import app.plan.edit.week.KnowFragment;
import app.plan.entity.PlanWeekEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;

import com.almighty.expert.R;
import com.app.main.MainApplication;
import com.component.tools.utils.DataTransportUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * The focus countdown of a plan (CountdownFragment in a host activity): it counts the plan's focus
 * time down, records the finished day and says so; leaving early asks for confirmation first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanCountdownScreenTest {

    @Before
    public void startApp() {
        // The app's start hands the Application to AppHolder (the plan database opens with it)
        // before it stops at the hidden process-name lookup.
        try {
            new MainApplication().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (NullPointerException expected) {
            // the start ends there in this build
        }
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        // One database serves every test of this class: start each from no plans.
        for (PlanWhitWeekAndDetail plan : plans()) {
            PlanDaoProvider.getPlanDao().deleteRepeat(plan.planEntity);
        }
    }

    @After
    public void stop() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static List<PlanWhitWeekAndDetail> plans() {
        List<PlanWhitWeekAndDetail> seen = new ArrayList<>();
        PlanDaoProvider.getPlanDao().loadRepeats().observeForever(list -> {
            seen.clear();
            seen.addAll(list);
        });
        return new ArrayList<>(seen);
    }

    /** Saves a 3-second plan repeating today, as the editor does, and hands it to the countdown. */
    private static PlanWhitWeekAndDetail planForToday() {
        String today = LazyFactory.weekDayName(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        PlanState state = new PlanState();
        new ApplyWeekAction(state).invoke(state.plan);
        state.plan.title = "Read";
        state.plan.focusTime = 3000L;
        for (PlanWeekEntity week : state.weekSelectList) {
            week.isSelected = today.equals(week.week);
        }
        long id = PlanDaoProvider.getPlanDao().insertRepeat(state.plan);
        new SaveRepeatWeek(state, id, null).invokeSuspend(Unit.INSTANCE);
        PlanWhitWeekAndDetail plan = plans().get(0);
        DataTransportUtils.Companion.getInstance().put("key_count_down", plan);
        return plan;
    }

    private static CountdownFragment show(FragmentActivity host) {
        CountdownFragment fragment = new CountdownFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String digits(CountdownFragment fragment) {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.plan_count_min1, R.id.plan_count_min2, R.id.plan_count_separator,
                R.id.plan_count_sec1, R.id.plan_count_sec2}) {
            text.append(((TextView) fragment.requireView().findViewById(id)).getText());
        }
        return text.toString();
    }

    @Test
    public void countdownRunsDownAndRecordsTheFinishedDay() throws InterruptedException {
        planForToday();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountdownFragment fragment = show(host);

        assertEquals("Read", ((TextView) fragment.requireView().findViewById(R.id.hint_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:03", digits(fragment));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals("00:00", digits(fragment));
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("FinishDialogFragment") instanceof KnowFragment);
        // The finished day is written on the IO dispatcher.
        int details = 0;
        for (int i = 0; i < 50 && details == 0; i++) {
            Thread.sleep(100);
            details = plans().get(0).planWeekRepeatList.get(0).weekDetailList.size();
        }
        assertEquals(1, details);
    }

    @Test
    public void leavingEarlyAsksFirstAndConfirmingClosesTheScreen() {
        planForToday();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountdownFragment fragment = show(host);

        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment confirm = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("PreFinishDialogFragment");
        assertTrue(confirm instanceof ConfirmDialogFragment);
        assertTrue(!host.isFinishing());
        assertNotNull(confirm.getDialog());
        confirm.getDialog().findViewById(R.id.bka).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void closingTheCountdownHandsBackPressesToTheHost() {
        planForToday();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountdownFragment fragment = show(host);
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        host.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(host.isFinishing());
    }
}
