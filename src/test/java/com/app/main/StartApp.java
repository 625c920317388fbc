/*
 * Runs the manifest's Application and launcher activity in the order Android starts them,
 * recording each stage in one text report. start() reads the Application class name from
 * AndroidManifest.xml, constructs it, and calls attachBaseContext by reflection and then onCreate,
 * catching whatever ends either call. It then builds the launcher activity from the package's
 * launch intent and runs setup(), again catching failures. shownFragment and appendTrace add the
 * visible fragments and a filtered stack trace. finish lays out the decor view at 1080x1920, dumps
 * the view tree through dump, draws a PNG and writes the report under the project's target folder.
 */
package com.app.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Starts the app as Android would (the manifest's Application: attachBaseContext, then onCreate; then the
 * launcher activity), prints how far each got, which activity and fragment are showing, and writes the
 * screen to target/start-screen.png and target/start-screen.txt. The manifest's Application is started
 * here rather than by Robolectric, so that where its start ends can be shown. Not a test of its own (no
 * "Test" in its name): run it with {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder report = new StringBuilder();
        // The manifest is read as text from the project folder that root() finds.
        String manifest = new String(Files.readAllBytes(new File(root(), "src/main/AndroidManifest.xml").toPath()),
                StandardCharsets.UTF_8);
        // The regex takes the first android:name inside the application tag; attributes spread
        // over several lines still match, because [^>]* also matches newlines.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"")
                .matcher(manifest);
        // Without a match, the plain Application class is used, so the start below still runs.
        String appName = m.find() ? m.group(1) : Application.class.getName();
        report.append("application: ").append(appName).append('\n');
        // This needs a public no-argument constructor; a missing class or constructor throws out
        // of start() before any report is written.
        Application main = Class.forName(appName).asSubclass(Application.class).getDeclaredConstructor().newInstance();
        try {
            // attachBaseContext is protected on ContextWrapper, so it is reached by reflection and
            // made accessible; invoking it on main dispatches to any override in the subclass.
            java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext",
                    android.content.Context.class);
            attach.setAccessible(true);
            attach.invoke(main, app.getBaseContext());
            report.append("  attachBaseContext: done\n");
            // onCreate runs only after attachBaseContext has returned, keeping the system's order.
            main.onCreate();
            report.append("  onCreate: done\n");
        } catch (Throwable t) {
            // Reflection wraps exceptions thrown by attachBaseContext in
            // InvocationTargetException, so the cause is unwrapped; exceptions from onCreate
            // arrive unwrapped and are reported as they are.
            Throwable cause = t instanceof java.lang.reflect.InvocationTargetException ? t.getCause() : t;
            report.append("  start ended by: ").append(cause).append('\n');
            appendTrace(cause, report);
        }
        // The launch intent is resolved from Robolectric's view of the manifest, whether or not
        // the Application start above succeeded.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            report.append("no launcher activity in the manifest\n");
            // With no launcher there is no activity, so finish writes only the text report.
            finish(report, null);
            return;
        }
        // The class is loaded and initialised through this test's class loader, and asSubclass
        // fails at once if the component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName(), true,
                getClass().getClassLoader()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
        Throwable ended = null;
        try {
            // setup() runs the lifecycle up to resume; if it throws, get() below still returns the
            // activity instance built by buildActivity.
            controller.setup();
        } catch (Throwable t) {
            ended = t;
        }
        Activity activity = controller.get();
        report.append("activity: ").append(launcher.getName())
                .append(" (").append(ended == null ? "resumed" : "start ended in onCreate").append(")\n");
        report.append("fragment: ").append(shownFragment(activity)).append('\n');
        if (ended != null) {
            report.append("  ended by: ").append(ended).append('\n');
            appendTrace(ended, report);
        }
        finish(report, activity);
    }

    /** The project root (surefire runs in the app module's folder, one below it). */
    private static File root() {
        // The presence of src/main/AndroidManifest.xml decides between this folder and its parent;
        // the parent itself is not checked.
        File here = new File(System.getProperty("user.dir")).getAbsoluteFile();
        return new File(here, "src/main/AndroidManifest.xml").exists() ? here : here.getParentFile();
    }

    private static void appendTrace(Throwable t, StringBuilder report) {
        // lines counts the printed frames; lines++ > 12 is the last test in the condition, so
        // filtered frames never raise it, and at most 13 frames (counts 0 to 12) are printed.
        int lines = 0;
        for (StackTraceElement el : t.getStackTrace()) {
            String c = el.getClassName();
            // Frames from the platform, Robolectric, the JDK, JUnit and this runner are dropped,
            // so the report shows the frames outside those packages.
            if (c.startsWith("android.") || c.startsWith("org.robolectric") || c.startsWith("java.")
                    || c.startsWith("jdk.") || c.startsWith("org.junit") || c.startsWith("com.app.main.StartApp") || lines++ > 12) {
                continue;
            }
            report.append("    at ").append(el).append('\n');
        }
    }

    private static String shownFragment(Activity activity) {
        // Only a FragmentActivity has a support FragmentManager to ask; any other activity reports
        // none.
        if (!(activity instanceof FragmentActivity)) {
            return "none";
        }
        StringBuilder names = new StringBuilder();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only added, non-hidden fragments count; their names are joined with commas, and an
            // empty result becomes none, the same as for a non-fragment activity.
            if (f.isAdded() && !f.isHidden()) {
                names.append(names.length() == 0 ? "" : ", ").append(f.getClass().getName());
            }
        }
        return names.length() == 0 ? "none" : names.toString();
    }

    private static void finish(StringBuilder report, Activity activity) throws IOException {
        File dir = new File(root(), "target");
        dir.mkdirs();
        // Drawing needs a window, so with no activity only the report is written.
        if (activity != null && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            // The decor view is measured EXACTLY at 1080x1920 and laid out at the origin, so it
            // has a size matching the bitmap it is drawn into.
            int w = 1080;
            int h = 1920;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
            report.append("view tree:\n");
            // Depth starts at 1, so every line of the tree is indented under the heading.
            dump(decor, 1, report);
            try {
                // Drawing uses the class's NATIVE graphics mode; any failure here is recorded in
                // the report instead of ending the run, so the text file is still written.
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(new File(dir, "start-screen.png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                report.append("screen: target/start-screen.png\n");
            } catch (Throwable t) {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                report.append("no PNG (drawing failed): ").append(t).append('\n');
            }
        }
        // Every path that reaches here writes the report to start-screen.txt and to stdout,
        // including after a drawing failure.
        Files.write(new File(dir, "start-screen.txt").toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println(report);
    }

    private static void dump(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getName());
        // Views without an id skip this block; an id with no resource entry name throws, and the
        // raw number is printed instead.
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" id=").append(view.getId());
            }
        }
        // Width and height come from the layout done in finish.
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        // TextViews, buttons included since Button extends TextView, also show their current text.
        if (view instanceof android.widget.TextView) {
            out.append(" text=\"").append(((android.widget.TextView) view).getText()).append('"');
        }
        out.append('\n');
        // Children recurse one level deeper, adding two spaces of indent per level.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
