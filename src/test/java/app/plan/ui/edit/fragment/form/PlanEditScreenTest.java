package app.plan.ui.edit.fragment.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.plan.support.PlanDaoProvider;
import app.plan.edit.ApplyWeekAction;
import app.plan.edit.PlanState;
import app.plan.edit.SaveRepeatWeek;
import app.plan.edit.week.CalendarSelectFragment;
import app.plan.edit.week.WheelPickerFragment;
import app.plan.entity.PlanEditEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;
import app.ui.plan.binding.EventEditBinding;

import com.app.main.MainApplication;
import com.component.tools.utils.DataTransportUtils;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The plan create/edit form (PlanEditFragment) in a host activity: title, focus minutes from the wheel
 * dialog, save into the Room tables tab_calendar_plan*.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanEditScreenTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity host;
    private PlanEditFragment fragment;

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
        for (PlanWhitWeekAndDetail plan : storedPlans()) {
            PlanDaoProvider.getPlanDao().deleteRepeat(plan.planEntity);
        }
    }

    @After
    public void stop() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static List<PlanWhitWeekAndDetail> storedPlans() {
        List<PlanWhitWeekAndDetail> plans = new ArrayList<>();
        PlanDaoProvider.getPlanDao().loadRepeats().observeForever(plans::addAll);
        return plans;
    }

    /** The plan list opens the form with the entity it put under key_edit_model (0 = new plan, 1 = edit). */
    private EventEditBinding open(PlanEditEntity entity) {
        DataTransportUtils.getInstance().put("key_edit_model", entity);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        fragment = new PlanEditFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.binding();
    }

    /** Saving runs on the IO dispatcher: wait for the stored rows. */
    private static List<PlanWhitWeekAndDetail> awaitPlans(int weekRows) throws InterruptedException {
        List<PlanWhitWeekAndDetail> plans = storedPlans();
        for (int i = 0; i < 100 && (plans.size() != 1 || plans.get(0).planWeekRepeatList.size() != weekRows); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            plans = storedPlans();
        }
        return plans;
    }

    @Test
    public void newPlanWithTitleAndWheelMinutesIsStored() throws Exception {
        EventEditBinding form = open(new PlanEditEntity(0, null, 2));
        assertEquals("新建计划", form.titleBar.title.getText().toString());
        assertEquals("一, 二, 三, 四, 五, 六, 日", form.timeText.getText().toString());
        assertEquals("10分钟", form.saveText.getText().toString());

        form.inputEdit.setText("Read");
        form.time.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WheelPickerFragment picker = (WheelPickerFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("SelectTimeDialogFragment");
        WheelView wheel = picker.getBinding().wheelView;
        // drag the wheel up by 20 rows: from 10 minutes (index 9) to 30 minutes
        float row = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
                host.getResources().getDisplayMetrics()) * 2);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 30 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10f, 10 * row, 0));
        picker.getBinding().action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30分钟", form.saveText.getText().toString());

        form.save.performClick();
        assertEquals("计划添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.isFinishing());

        List<PlanWhitWeekAndDetail> plans = awaitPlans(7);
        assertEquals(1, plans.size());
        assertEquals("Read", plans.get(0).planEntity.title);
        assertEquals(30 * 60000L, plans.get(0).planEntity.focusTime);
        assertEquals("一, 二, 三, 四, 五, 六, 日", plans.get(0).planEntity.repeat);
        assertEquals(7, plans.get(0).planWeekRepeatList.size());
    }

    @Test
    public void newPlanIsStoredWhenTheFormIsDestroyedRightAfterSave() throws Exception {
        EventEditBinding form = open(new PlanEditEntity(0, null, 2));
        form.inputEdit.setText("Read");
        form.save.performClick();
        controller.pause().stop().destroy();

        List<PlanWhitWeekAndDetail> plans = awaitPlans(7);
        assertEquals(1, plans.size());
        assertEquals(7, plans.get(0).planWeekRepeatList.size());
    }

    @Test
    public void editingAPlanRewritesItsRowAndItsRepeatDays() throws Exception {
        PlanState draft = new PlanState();
        new ApplyWeekAction(draft).invoke(draft.plan);
        draft.plan.title = "Swim";
        long id = PlanDaoProvider.getPlanDao().insertRepeat(draft.plan);
        draft.weekSelectList.get(0).isSelected = true; // 一 only
        for (int i = 1; i < 7; i++) {
            draft.weekSelectList.get(i).isSelected = false;
        }
        new SaveRepeatWeek(draft, id, null).invokeSuspend(Unit.INSTANCE);

        EventEditBinding form = open(new PlanEditEntity(1, storedPlans().get(0)));
        assertEquals("编辑计划", form.titleBar.title.getText().toString());
        assertEquals("Swim", form.inputEdit.getText().toString());
        form.inputEdit.setText("Swim twice");
        // the repeat dialog starts from the saved day (一); tick 三 as well
        form.repeat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarSelectFragment days = (CalendarSelectFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("RepeatDialogFragment");
        RecyclerView grid = days.getBinding().dayList;
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        View wednesday = grid.getLayoutManager().findViewByPosition(2);
        assertEquals("周三", ((TextView) wednesday.findViewById(com.almighty.expert.R.id.plan_week_name)).getText().toString());
        wednesday.performClick();
        days.getBinding().actionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一, 三", form.timeText.getText().toString());
        form.save.performClick();
        assertEquals("计划修改成功", ShadowToast.getTextOfLatestToast());

        List<PlanWhitWeekAndDetail> plans = awaitPlans(2);
        for (int i = 0; i < 100 && !"Swim twice".equals(plans.get(0).planEntity.title); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            plans = storedPlans();
        }
        assertEquals(1, plans.size());
        assertEquals(id, plans.get(0).planEntity.id);
        assertEquals("Swim twice", plans.get(0).planEntity.title);
        assertEquals("一, 三", plans.get(0).planEntity.repeat);
        // the old repeat days are replaced by the ticked ones
        assertEquals(2, plans.get(0).planWeekRepeatList.size());
        assertEquals("一", plans.get(0).planWeekRepeatList.get(0).weekRepeatEntity.week);
        assertEquals("三", plans.get(0).planWeekRepeatList.get(1).weekRepeatEntity.week);
    }

    @Test
    public void blankTitleIsRefusedAndNothingIsStored() {
        EventEditBinding form = open(new PlanEditEntity(0, null, 2));
        form.inputEdit.setText("   ");
        form.save.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());
        assertEquals(0, storedPlans().size());
    }
}
