package com.fenvaza;

import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.main.ui.home.widget.calendar.views.CalendarWidgetViews;

/**
 * The home-screen calendar widget: drawing its date stops at the weekday names, a hidden (empty) list, and the
 * widget's update first logs through a LogWriter, whose hidden property name stops it before any view is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarWidgetTest {

    @Test
    public void updateStopsAtItsLogAndDateAtTheHiddenWeekdays() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);

        assertThrows(IndexOutOfBoundsException.class, () -> new CalendarWidgetViews().update());
        assertThrows(ExceptionInInitializerError.class, () -> new CalendarWidget().onUpdate(app, AppWidgetManager.getInstance(app), new int[] {1}));
    }
}
