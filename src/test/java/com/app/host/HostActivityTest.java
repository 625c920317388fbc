package com.app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.util.common.base.concurrent.TimedCache;
import app.util.text.codec.impl.TextDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The host activity shows the fragment its caller handed over in the TimedCache (under a hidden key, "" here)
 * in android.R.id.content; with none handed over (and no meta-data naming one) it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostActivityTest {

    @Test
    public void showsTheHandedOverFragmentAndTakesItOutOfTheCache() {
        Fragment page = new Fragment();
        String key = TextDecoder.decode(new byte[]{}, 216);
        TimedCache.getShared().put(key, page);

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

        assertFalse(host.isFinishing());
        assertSame(page, host.getDelegateFragment());
        assertSame(page, host.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertNull(TimedCache.getShared().get(key));

        host.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void withNothingToHostItCloses() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

        assertNull(host.getDelegateFragment());
        assertTrue(host.isFinishing());
    }

    @Test
    public void recreatingKeepsOneFragmentOfTheClassNamedInTheMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = new ActivityInfo();
        info.name = HostActivity.class.getName();
        info.packageName = app.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putString(TextDecoder.decode(new byte[]{}, 179), Fragment.class.getName());
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().recreate().get();

        assertEquals(1, host.getSupportFragmentManager().getFragments().size());
    }
}
