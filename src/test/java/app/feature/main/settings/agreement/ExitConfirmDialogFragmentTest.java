package app.feature.main.settings.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.core.cleaner.CleanAppStart;
import app.main.core.settings.SettingsStore;

/**
 * The agreement dialog shown over an activity: back must be pressed twice, more than a second apart, to leave it
 * (result -1000); "disagree" leaves with -3; "agree" waits half a second, sets -1 and stores the time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ExitConfirmDialogFragmentTest {

    private static ExitConfirmDialogFragment show() {
        CleanAppStart.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExitConfirmDialogFragment dialog = ExitConfirmDialogFragment.create();
        dialog.show(activity.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static boolean pressBack(ExitConfirmDialogFragment dialog) {
        return dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void secondBackPressAfterASecondLeavesTheDialog() throws InterruptedException {
        ExitConfirmDialogFragment dialog = show();

        assertTrue(pressBack(dialog));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertEquals(0, dialog.getResultCode());

        Thread.sleep(1100); // the dialog reads the wall clock
        assertTrue(pressBack(dialog));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1000, dialog.getResultCode());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void otherKeysAreLeftToTheDialog() {
        ExitConfirmDialogFragment dialog = show();
        assertFalse(dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_MENU,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(0, dialog.getResultCode());
    }

    @Test
    public void disagreeLeavesWithMinusThree() {
        ExitConfirmDialogFragment dialog = show();
        ExitConfirmDialogFragment.access$getBinding$p(dialog).cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-3, dialog.getResultCode());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void agreeStoresTheTimeAndLeavesAfterHalfASecond() {
        ExitConfirmDialogFragment dialog = show();
        long before = System.currentTimeMillis();
        ExitConfirmDialogFragment.access$getBinding$p(dialog).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(dialog.isAdded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(-1, dialog.getResultCode());
        assertTrue(SettingsStore.getInstance().getExpiryTime() >= before);
        // the close sequence then stops at the ad service lookup (ARouter is never initialised in this tree:
        // its init call is missing), before the dialog is dismissed
        assertTrue(dialog.isAdded());
    }
}
