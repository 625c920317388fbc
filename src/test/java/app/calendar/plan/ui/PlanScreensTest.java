package app.calendar.plan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.plan.support.PlanDaoProvider;
import app.calendar.plan.ui.detail.PlanDetailFragment;
import app.common.core.support.util.ext.LazyFactory;
import app.plan.edit.ApplyWeekAction;
import app.plan.edit.PlanState;
import app.plan.edit.SaveRepeatWeek;
import app.plan.entity.PlanWeekDetailEntity;
import app.plan.entity.PlanWeekEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;

import com.almighty.expert.R;
import com.app.main.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * The plan screens in a host activity: this week's plans (PlanListFragment) and the plan manager
 * (PlanDetailFragment), both reading the Room tables tab_calendar_plan*.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanScreensTest {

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
        List<PlanWhitWeekAndDetail> left = new ArrayList<>();
        PlanDaoProvider.getPlanDao().loadRepeats().observeForever(left::addAll);
        for (PlanWhitWeekAndDetail plan : new ArrayList<>(left)) {
            PlanDaoProvider.getPlanDao().deleteRepeat(plan.planEntity);
        }
    }

    @After
    public void stop() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static long save(String title, String... days) {
        PlanState state = new PlanState();
        new ApplyWeekAction(state).invoke(state.plan);
        state.plan.title = title;
        List<String> chosen = Arrays.asList(days);
        for (PlanWeekEntity week : state.weekSelectList) {
            week.isSelected = chosen.contains(week.week);
        }
        long id = PlanDaoProvider.getPlanDao().insertRepeat(state.plan);
        new SaveRepeatWeek(state, id, null).invokeSuspend(Unit.INSTANCE);
        return id;
    }

    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void weekListShowsTodaysPlansWithTheirStatus() {
        String today = LazyFactory.weekDayName(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        String otherDay = "一".equals(today) ? "二" : "一";
        save("Read", today);
        save("Swim", otherDay);

        PlanListFragment fragment = show(new PlanListFragment());

        List<?> shown = fragment.getAdapter().getData();
        assertEquals(1, shown.size());
        assertEquals("Read", ((PlanWhitWeekAndDetail) shown.get(0)).planEntity.title);
        View root = fragment.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.no_plan).getVisibility());
        View first = row(root.findViewById(R.id.item_list), 0);
        assertEquals("Read", ((TextView) first.findViewById(R.id.plan_row_title)).getText().toString());
        assertEquals("开始", ((TextView) first.findViewById(R.id.plan_row_status)).getText().toString());
    }

    @Test
    public void tappingAPlanFinishedTodaySaysSoInsteadOfStartingIt() {
        String today = LazyFactory.weekDayName(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        save("Read", today);
        List<PlanWhitWeekAndDetail> saved = new ArrayList<>();
        PlanDaoProvider.getPlanDao().loadRepeats().observeForever(saved::addAll);
        long weekId = saved.get(0).planWeekRepeatList.get(0).weekRepeatEntity.id;
        // A finished countdown records the day in tab_calendar_plan_repeat_detail.
        PlanDaoProvider.getPlanWeekDetailDao().insert(new PlanWeekDetailEntity(weekId, System.currentTimeMillis()));

        PlanListFragment fragment = show(new PlanListFragment());
        View first = row(fragment.requireView().findViewById(R.id.item_list), 0);
        assertEquals("已完成", ((TextView) first.findViewById(R.id.plan_row_status)).getText().toString());
        first.performClick();

        assertEquals("恭喜你已完成该计划", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weekListWithoutPlansShowsTheEmptyState() {
        PlanListFragment fragment = show(new PlanListFragment());

        assertEquals(0, fragment.getAdapter().getData().size());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.no_plan).getVisibility());
    }

    @Test
    public void planManagerListsNewestFirstAndDeletesAPlan() {
        long older = save("Older", "一");
        long newer = save("Newer", "二");

        PlanDetailFragment fragment = show(new PlanDetailFragment());

        List<?> shown = fragment.getAdapter().getData();
        assertEquals(2, shown.size());
        assertEquals(newer, ((PlanWhitWeekAndDetail) shown.get(0)).planEntity.id);
        assertEquals(older, ((PlanWhitWeekAndDetail) shown.get(1)).planEntity.id);

        View first = row(fragment.requireView().findViewById(R.id.recycler_view), 0);
        assertEquals("Newer", ((TextView) first.findViewById(R.id.plan_item_title)).getText().toString());
        first.findViewById(R.id.m0w).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<?> left = fragment.getAdapter().getData();
        assertEquals(1, left.size());
        assertEquals(older, ((PlanWhitWeekAndDetail) left.get(0)).planEntity.id);
        assertTrue(fragment.requireView().findViewById(R.id.no_plan).getVisibility() == View.GONE);
    }
}
