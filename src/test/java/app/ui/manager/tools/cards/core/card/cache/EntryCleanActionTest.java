package app.ui.manager.tools.cards.core.card.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.cleaner.CleanAppStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The installer-package card: it looks up the APK of the package it is given; without a package it declines at
 * once, and with one the storage scan (rooted at a hidden "mounted" state, "") finds no APK, so it declines too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntryCleanActionTest {

    @Test
    public void lookupDeclinesWithoutPackageOrApk() throws Exception {
        CleanAppStart.start();
        EntryCleanAction card = new EntryCleanAction();

        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> card.isSupported("", continuation)));
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> card.isSupported("com.example.game", continuation)));
        assertNull(card.getEntry());
    }
}
