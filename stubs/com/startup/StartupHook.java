// Stand-in for an outside start hook (com.startup) that the analytics manager runs once when it
// initialises; the library isn't available here, so the hook has nothing to run.
package com.startup;

public final class StartupHook {
    private StartupHook() {
    }

    public static void run() {
    }
}
