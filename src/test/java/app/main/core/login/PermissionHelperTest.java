package app.main.core.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.main.MainApplication;
import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.assets.crypto.Prefs;
import app.base.lib.core.dialog.ResultDialog;
import app.bootstrap.AppBootstrap;
import app.core.ui.flow.guide.ClassicGuideDialog;
import app.core.ui.flow.guide.ClassicRetryDialog;

/**
 * The permission flow: the guide dialog before the request, the retry dialog after a refusal, and
 * the runtime request itself (through a headless fragment of the calling screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionHelperTest {

    @Before
    public void startApp() {
        // The app's own start hands the DI component (and with it the Application) to AppHolder
        // before it stops at the hidden process-name lookup (see com.app.main.AppStartTest).
        try {
            new MainApplication().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (RuntimeException expected) {
            // the start ends there in this build
        }
        // The session start (SessionManager.init) that hands the Application to the preference
        // store comes later in the app's start, which this build doesn't reach: done here as it does.
        AppBootstrap.INSTANCE.initialize(RuntimeEnvironment.getApplication(), null);
        // Each test starts as a fresh install: the preference store outlives a test in this process, and a
        // flag a flow stores under a hidden key ("") would meet the analytics' report count under that key.
        Prefs.prefs().clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends ResultDialog> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((ResultDialog) f).getDialog() != null && ((ResultDialog) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void press(ResultDialog dialog, int which) {
        ((AlertDialog) dialog.getDialog()).getButton(which).performClick();
        idle();
    }

    @Test
    public void guideDialogAcceptedGrants() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        PermissionHelper.INSTANCE.requestIfAllowedOrNull(activity, results::add);
        idle();

        press(shown(activity, ClassicGuideDialog.class), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(true), results);
    }

    @Test
    public void guideRefusedShowsRetryAndARefusedRetryDenies() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        PermissionHelper.INSTANCE.requestIfAllowedOrNull(activity, results::add);
        idle();

        press(shown(activity, ClassicGuideDialog.class), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(results.isEmpty());
        press(shown(activity, ClassicRetryDialog.class), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(false), results);
    }

    private static Fragment screen(AppCompatActivity activity) {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        return fragment;
    }

    @Test
    public void alreadyGrantedPermissionIsReportedWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> extra = new ArrayList<>();
        List<Boolean> result = new ArrayList<>();

        PermissionHelper.INSTANCE.requestPermissions(screen(activity), new String[]{Manifest.permission.CAMERA}, extra::add, result::add);
        idle();

        assertEquals(List.of(false), extra); // no special permission in the list
        assertEquals(List.of(true), result);
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusedRuntimeRequestReportsFalse() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> result = new ArrayList<>();

        PermissionHelper.INSTANCE.requestPermissions(screen(activity), new String[]{Manifest.permission.CAMERA}, v -> { }, result::add);
        idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(List.of(false), result);
    }

    @Test
    public void failedSpecialRequestFallsBackWithoutAnUnhandledError() {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        List<Boolean> extra = new ArrayList<>();
        List<Boolean> result = new ArrayList<>();
        String special = StringDecoder.decode(new byte[]{}, 69); // the special permission's name, hidden

        // a screen no longer attached: the request can't reach its context and fails
        PermissionHelper.INSTANCE.requestPermissions(new Fragment(), new String[]{special}, extra::add, result::add);
        RxJavaPlugins.reset();

        assertEquals(List.of(true), extra);
        assertEquals(List.of(true), result);
        assertEquals(List.of(), unhandled);
    }
}
