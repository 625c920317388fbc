package com.app.feature.feed.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScalableTextViewTest {

    @Test
    public void deselectedTextIsNoLongerBold() {
        ScalableTextView view = new ScalableTextView(RuntimeEnvironment.getApplication());

        view.setSelected(true);
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
        view.setSelected(false);

        assertEquals(Typeface.NORMAL, view.getTypeface().getStyle());
    }
}
