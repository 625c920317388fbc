package app.calendar.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import app.calendar.plan.support.PlanDaoProvider;
import app.common.core.support.util.ext.LazyFactory;
import app.plan.edit.ApplyWeekAction;
import app.plan.edit.EditViewModel;
import app.plan.edit.PlanState;
import app.plan.edit.SaveRepeatWeek;
import app.plan.edit.WeekFilter;
import app.plan.entity.PlanEntity;
import app.plan.entity.PlanWeekDetailEntity;
import app.plan.entity.PlanWeekEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;

import com.app.main.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * Plans in the Room tables tab_calendar_plan*: a plan made in the editor state (PlanState) is
 * saved with its repeat days, and this week's list (WeekFilter) shows today's plans with their
 * status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanStorageTest {

    @Before
    public void startApp() {
        // The app's start hands the Application to AppHolder (PlanDaoProvider opens the database
        // with it) before it stops at the hidden process-name lookup.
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
    }

    @After
    public void stop() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> T valueOf(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen.get(seen.size() - 1);
    }

    private static String today() {
        return LazyFactory.weekDayName(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
    }

    /** Saves a plan as the editor does: the plan row, then its selected repeat days. */
    private static long save(String title, String... days) {
        PlanState state = new PlanState();
        new ApplyWeekAction(state).invoke(state.plan);
        state.plan.title = title;
        // Every day starts selected; the week picker leaves only the chosen ones on.
        List<String> chosen = java.util.Arrays.asList(days);
        for (PlanWeekEntity week : state.weekSelectList) {
            week.isSelected = chosen.contains(week.week);
        }
        long id = PlanDaoProvider.getPlanDao().insertRepeat(state.plan);
        new SaveRepeatWeek(state, id, null).invokeSuspend(Unit.INSTANCE);
        return id;
    }

    @Test
    public void createPlanStoresTitleFocusTimeAndRepeatDays() {
        PlanState state = new PlanState();
        assertEquals(120, state.minuteMillis.size());
        long id = save("Read", "一", "三");

        List<PlanWhitWeekAndDetail> plans = valueOf(PlanDaoProvider.getPlanDao().loadRepeats());
        assertEquals(1, plans.size());
        PlanWhitWeekAndDetail saved = plans.get(0);
        assertEquals(id, saved.planEntity.id);
        assertEquals("Read", saved.planEntity.title);
        // A new plan focuses for the default ten minutes.
        assertEquals(10 * 60 * 1000L, saved.planEntity.focusTime);
        assertEquals("一, 二, 三, 四, 五, 六, 日", saved.planEntity.repeat);
        assertEquals(2, saved.planWeekRepeatList.size());
        assertEquals("一", saved.planWeekRepeatList.get(0).weekRepeatEntity.week);
        assertEquals("三", saved.planWeekRepeatList.get(1).weekRepeatEntity.week);
        assertEquals(id, saved.planWeekRepeatList.get(0).weekRepeatEntity.planCreateId);
    }

    @Test
    public void thisWeeksListKeepsTodaysPlansUnfinishedFirst() {
        String today = today();
        String otherDay = "一".equals(today) ? "二" : "一";
        long done = save("Done today", today);
        long open = save("Still open", today);
        long notToday = save("Not today", otherDay);
        // Finishing a countdown records the day in tab_calendar_plan_repeat_detail.
        PlanWhitWeekAndDetail finished = null;
        for (PlanWhitWeekAndDetail plan : valueOf(PlanDaoProvider.getPlanDao().loadRepeats())) {
            if (plan.planEntity.id == done) {
                finished = plan;
            }
        }
        long weekId = finished.planWeekRepeatList.get(0).weekRepeatEntity.id;
        PlanDaoProvider.getPlanWeekDetailDao().insert(new PlanWeekDetailEntity(weekId, System.currentTimeMillis()));

        EditViewModel viewModel = new EditViewModel();
        new WeekFilter(viewModel).onChanged(valueOf(PlanDaoProvider.getPlanDao().loadRepeats()));

        // The database outlives a test in this sandbox: only this test's plans are looked at.
        List<PlanWhitWeekAndDetail> shown = new ArrayList<>();
        for (PlanWhitWeekAndDetail plan : viewModel.items.getValue()) {
            if (plan.planEntity.id == done || plan.planEntity.id == open || plan.planEntity.id == notToday) {
                shown.add(plan);
            }
        }
        assertEquals(2, shown.size());
        assertEquals(open, shown.get(0).planEntity.id);
        assertFalse(shown.get(0).planEntity.isFinish);
        assertEquals(done, shown.get(1).planEntity.id);
        assertTrue(shown.get(1).planEntity.isFinish);
    }

    @Test
    public void weekdayNamesFollowCalendarDays() {
        assertEquals("日", LazyFactory.weekDayName(Calendar.SUNDAY - 1));
        assertEquals("一", LazyFactory.weekDayName(Calendar.MONDAY - 1));
        assertEquals("六", LazyFactory.weekDayName(Calendar.SATURDAY - 1));
    }
}
