package app.feature.main.settings.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The list-style exit dialog's back-key rule: the first back press only shows a hint, a press more than a second
 * after it leaves the dialog with result -1000; other keys are left to the dialog. The dialog is held at CREATED:
 * shown in full, it stops in onActivityCreated, where its two card keys are an empty hidden-string array.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ExitConfirmDialogTest {

    private static ExitConfirmDialog attach() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExitConfirmDialog dialog = ExitConfirmDialog.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, "exit")
                .setMaxLifecycle(dialog, Lifecycle.State.CREATED)
                .commitNow();
        return dialog;
    }

    private static boolean press(ExitConfirmDialog dialog, int action, int keyCode) {
        return dialog.onKey(dialog.getDialog(), keyCode, new KeyEvent(action, keyCode));
    }

    @Test
    public void secondBackPressAfterASecondLeavesTheDialog() throws InterruptedException {
        ExitConfirmDialog dialog = attach();

        assertTrue(press(dialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(dialog.isAdded());
        assertEquals(0, dialog.getResultCode());

        Thread.sleep(1100); // the dialog reads the wall clock
        assertTrue(press(dialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1000, dialog.getResultCode());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void quickSecondBackPressOnlyHintsAgain() {
        ExitConfirmDialog dialog = attach();
        assertTrue(press(dialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(press(dialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(dialog.isAdded());
        assertEquals(0, dialog.getResultCode());
    }

    @Test
    public void otherKeysAreLeftToTheDialog() {
        ExitConfirmDialog dialog = attach();
        assertFalse(press(dialog, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertFalse(press(dialog, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, dialog.getResultCode());
    }
}
