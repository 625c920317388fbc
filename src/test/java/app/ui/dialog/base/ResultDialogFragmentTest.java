/*
 * Shows an int-result dialog through a real activity's FragmentManager and checks three things:
 * that a published result reaches the subscriber, that a second dialog shown under a tag already
 * in use answers NO_RESULT and completes without being added, and that the window gets the rounded
 * background. After each show the main looper is idled so the fragment transaction actually runs.
 */
package app.ui.dialog.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A result dialog shown from a screen hands the result it publishes back to the caller's subscription; shown a
 * second time under a tag already on screen, it answers the "no result" default at once and ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultDialogFragmentTest {

    /** A picker dialog as the app's int-result dialogs are made (full display width, as BaseBindingDialogFragment). */
    public static class PickerDialog extends IntResultDialogFragment {
        @Override
        public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
            // Returning null gives the dialog no content view; the tests look only at the dialog's
            // state and its results.
            return null;
        }

        @Override
        public int getWidth() {
            // Matches the full-width sizing the app's dialogs use, read from the current display
            // metrics.
            return getResources().getDisplayMetrics().widthPixels;
        }
    }

    @Test
    public void publishedResultReachesTheCaller() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PickerDialog dialog = new PickerDialog();

        // test() subscribes at once, so the result stream is being watched before the dialog is on
        // screen.
        TestObserver<Integer> results = dialog.showForResult(activity.getSupportFragmentManager(), "picker").test();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());

        dialog.publishResult(2);
        // The stream stays open after a value, so the same subscription could receive further
        // published results.
        results.assertValue(2).assertNotComplete();
    }

    @Test
    public void secondDialogUnderTheSameTagAnswersNoResultAndEnds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        new PickerDialog().showForResult(fm, "picker").test();
        shadowOf(Looper.getMainLooper()).idle();

        PickerDialog second = new PickerDialog();
        // The tag "picker" is already held by the first dialog still on screen, so this second
        // show is refused.
        TestObserver<Integer> results = second.showForResult(fm, "picker").test();
        shadowOf(Looper.getMainLooper()).idle();

        results.assertValues(IntResultDialogFragment.NO_RESULT).assertComplete();
        // Only the first dialog is in the FragmentManager; the refused one was never added.
        assertEquals(1, fm.getFragments().size());
    }

    @Test
    public void dialogWindowGetsTheRoundedWhiteBackground() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PickerDialog dialog = new PickerDialog();
        dialog.showForResult(activity.getSupportFragmentManager(), "picker").test();
        shadowOf(Looper.getMainLooper()).idle();

        // The drawable is read after the show so that the window it is applied to exists.
        assertTrue(dialog.getBackgroundDrawable() instanceof app.ui.base.support.RoundedDrawable);
    }
}
