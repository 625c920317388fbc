package com.talvalix.compent_ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.exception.InitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The container host takes the page's route from "component:path", asks ARouter for the fragment and shows it;
 * the app never initialises ARouter, so a given route stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContainerActivityTest {

    @Test
    public void routedPageIsAskedOfARouterAndWithoutOneTheHostCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("component:path", "/clean/home").putExtra("from", "notification");
        InitException e = assertThrows(InitException.class,
                () -> Robolectric.buildActivity(ContainerActivity.class, intent).setup());
        assertEquals("ARouter::Init::Invoke init(context) first!", e.getMessage());

        assertTrue(Robolectric.buildActivity(ContainerActivity.class).setup().get().isFinishing());
    }
}
