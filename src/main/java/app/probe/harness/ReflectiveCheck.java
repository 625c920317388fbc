package app.probe.harness;

import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: a hooking framework is loaded into the app. A hit adds 100 to the device's risk score. */
public final class ReflectiveCheck extends Action {
    private static final String[] CLASSES = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS$2"};

    private boolean detect() {
        for (String name : CLASSES) {
            try {
                Class.forName(name, false, ReflectiveCheck.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError absent) {
                // not loaded
            }
        }
        return false;
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public String getType() {
        return "hook_framework";
    }

    @Override
    public void cancel() {
    }
}
