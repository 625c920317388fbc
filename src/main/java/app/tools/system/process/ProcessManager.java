/*
 * Gives the app a singleton of helpers over the system ActivityManager and PackageManager: it
 * reads memory figures, finds the current process name, checks whether the app is in the
 * foreground, lists running package names, kills background processes of installed non-system
 * packages and moves the app's own task to the front. Most methods fetch the ActivityManager again
 * through getActivityManager, which throws if the service lookup returns null. getMemoryDelta and
 * getMemoryUsageRatio read available memory, run killAllBackgroundApps, then read it again, so
 * their results depend on that kill pass happening between the two reads. The static fields are
 * set once in the static initializer.
 */
package app.tools.system.process;

import com.strings.codec.StringDecoder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.lifecycle.AppHolder;

import app.core.text.codec.cipher.StringCipher;

import runtime.collections.ArrayListsKt;
import runtime.collections.EmptyListHolder;
import runtime.jvm.internal.Preconditions;
import runtime.text.NumberParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProcessManager {
    private static final String cachedValue;
    public static final ProcessManager INSTANCE;

    private ProcessManager() { }

    // Invokes a non-public ActivityManager method by reflection.
    private final void callHiddenMethod(String args) {
        try {
            ActivityManager activityManager = this.getActivityManager();
            Class<?> clazz = activityManager.getClass() ;
            // The method is looked up only among those declared directly on the manager's runtime
            // class, taking one String. setAccessible lifts the access check before the call, and
            // each of the four reflection failures is only printed, so the caller gets no sign
            // that the call failed.
            Method method = clazz.getDeclaredMethod(StringCipher.decrypt(new byte[]{}, 124),new Class[]{String.class});
            method.setAccessible(true);
            method.invoke(activityManager, new Object[]{args});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
    private final float getAvailableMemoryMb() {
        ActivityManager activityManager = getActivityManager();
        android.app.ActivityManager.MemoryInfo  memoryInfo = new android.app.ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes, and dividing by 1048576 (1024 × 1024) gives mebibytes, so
        // 2147483648 bytes becomes 2048.0.
        return memoryInfo.availMem / 1048576.0F;
    }

    public final String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo>  runningAppProcesses = getActivityManager().getRunningAppProcesses();
        String processName = null;
        if(runningAppProcesses == null) {
            return null;
        } else {
            // The whole list is scanned, and the name kept is from the last entry whose pid equals
            // this process's pid. The result is null when the list is null or no entry matches.
            Iterator iterator = runningAppProcesses.iterator();
            while(true) {
                ActivityManager.RunningAppProcessInfo processInfo;
                do {
                    if(!iterator.hasNext()) {
                        return processName;
                    }
                    processInfo = (ActivityManager.RunningAppProcessInfo)iterator.next();
                } while(pid != processInfo.pid);
                processName = processInfo.processName;
            }
        }
    }

    public final void killBackgroundProcess(String processName) {
        Preconditions.checkNotNull(processName, StringCipher.decrypt(new byte[]{}, 96));
        try {
            // Any exception, such as a SecurityException when the kill-background permission is
            // missing, is printed and swallowed, so the caller cannot tell whether the kill ran.
            getActivityManager().killBackgroundProcesses(processName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isAppInForeground() {
        Application application = AppHolder.INSTANCE.getApplication();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = this.getActivityManager().getRunningAppProcesses();
        if(appProcesses == null) {
            return false;
        } else {
            Iterator<ActivityManager.RunningAppProcessInfo> t = appProcesses.iterator();
            ActivityManager.RunningAppProcessInfo process;
            do {
                if(!t.hasNext())
                {
                    return false;
                }
                process = t.next();
            } while(process.importance != 100 || !Preconditions.areEqual(process.processName, application.getApplicationInfo().processName));

            return true;
        }
    }


    public final List<String> getRunningPackageNames() {
        ActivityManager activityManager = (ActivityManager) AppHolder.INSTANCE.getApplication().getSystemService(StringCipher.decrypt(new byte[]{}, 172));
        List<ActivityManager.RunningAppProcessInfo> processes;
        if(activityManager == null) {
            processes = null;
        } else {
            processes = activityManager.getRunningAppProcesses();
        }
        // A missing service or a null process list both become an empty list, so the method
        // returns an empty result instead of failing.
        List list = processes == null ? EmptyListHolder.EMPTY : processes;
        // The LinkedHashSet drops duplicate names but keeps the order they were first seen, so
        // processes listing packages [a, b] and [b, c] give [a, b, c].
        Set<String> packageNames = new LinkedHashSet<>();

        for(ActivityManager.RunningAppProcessInfo processInfo : (List<ActivityManager.RunningAppProcessInfo>) list) {
            Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 86), Preconditions.describe(StringDecoder.decode(new byte[]{}, 89), processInfo.processName));
            String[] pkgList = processInfo.pkgList;
            Preconditions.checkNotNullValue(pkgList, StringCipher.decrypt(new byte[]{}, 193));
            for(String s : pkgList ) {
                Logger.INSTANCE.logVerbose(StringCipher.decrypt(new byte[]{}, 155), Preconditions.describe(StringDecoder.decode(new byte[]{}, 180), s));
                Preconditions.checkNotNullValue(s, StringCipher.decrypt(new byte[]{}, 164));
                packageNames.add(s);
            }
        }

        return ArrayListsKt.toList(packageNames);
    }

    public final float getMemoryDelta() {
        float beforeClean = this.getAvailableMemoryMb();
        this.killAllBackgroundApps();
        float afterClean = this.getAvailableMemoryMb();
        // The result is memory before minus memory after, so freeing memory gives a negative
        // value: 1000 MB before and 1200 MB after give -200.
        return beforeClean - afterClean;
    }

    public final float getMemoryUsageRatio() {
        float initialMemory = this.getAvailableMemoryMb();
        this.killAllBackgroundApps();
        float finalMemory = this.getAvailableMemoryMb();
        float memoryFreed = finalMemory - initialMemory;
        // The result is the freed amount as a share of the starting amount: 1000 MB rising to 1200
        // MB gives 0.2. A starting value of 0 makes the float division yield infinity or NaN.
        return memoryFreed / initialMemory;
    }

    public final long getMemoryUsedPercent() {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
        long totalMemory = memoryInfo.totalMem;
        long usedMemory = totalMemory - memoryInfo.availMem;
        float usedProportion = (float) usedMemory / (float) totalMemory;

        // The cast cuts off the fraction: total 4000 and available 1000 give 0.75, which becomes
        // 75. A totalMem of 0 gives NaN, and NaN casts to 0.
        return (long) (usedProportion * 100.0F);
    }
    public final int killAllBackgroundApps() {
        try {
            ActivityManager activityManager = getActivityManager();
            List<PackageInfo> nonSystemPackages = getNonSystemPackages();
            if(nonSystemPackages == null) {
                // The value 3 is returned both here and when any exception is caught below, so it
                // is the same number as a real count of three packages.
                return 3;
            }

            for(PackageInfo packageInfo : nonSystemPackages) {
                String pkgname = packageInfo.packageName;
                activityManager.killBackgroundProcesses(pkgname);
            }

            // This is the number of packages a kill was requested for, not the number of processes
            // actually ended.
            return nonSystemPackages.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 3;
        }
    }


    public final boolean bringAppToFront() {
        String packageName = AppHolder.INSTANCE.getApplication().getPackageName();
        if (packageName != null) {
            ActivityManager activityManager = this.getActivityManager();
            // At most 100 tasks are examined. On newer Android versions this call only reports the
            // caller's own tasks.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
            Iterator<ActivityManager.RunningTaskInfo> iterator = tasks.iterator();

            // The search stops at the first task without a top activity.
            int taskId = -1;
            while (iterator.hasNext()) {
                ActivityManager.RunningTaskInfo task = iterator.next();
                ComponentName topActivity = task.topActivity;
                String topPackageName = topActivity != null ? topActivity.getPackageName() : null;

                if (topPackageName != null) {
                    Logger logger = Logger.INSTANCE;
                    logger.logVerbose(StringCipher.decrypt(new byte[]{}, 74), Preconditions.describe(StringDecoder.decode(new byte[]{}, 156), topPackageName));

                    if (Preconditions.areEqual(topPackageName, packageName)) {
                        // From API 29 the task id is read from taskId; on older versions it is
                        // read from the id field.
                        taskId = Build.VERSION.SDK_INT >= 29 ? task.taskId : task.id;
                        break;
                    }
                } else {
                    break;
                }
            }

            Logger logger = Logger.INSTANCE;
            logger.logVerbose(StringCipher.decrypt(new byte[]{}, 181), Preconditions.describe(StringCipher.decrypt(new byte[]{}, 14), taskId));

            if (taskId != -1) {
                // Flag 1 is MOVE_TASK_WITH_HOME, so the home screen is placed behind the app's
                // task when it is moved to the front.
                activityManager.moveTaskToFront(taskId, 1);
                return true;
            }
        }

        return false;
    }





    public final boolean bringAppToFrontIfBackground() {
        // This runs the same task search as bringAppToFront, but only when isAppInForeground
        // reports false; if the app is already in the foreground, the method returns false without
        // moving anything.
        boolean inForeground = this.isAppInForeground();

        if (!inForeground) {
            String packageName = AppHolder.INSTANCE.getApplication().getPackageName();
            if (packageName != null) {
                ActivityManager activityManager = this.getActivityManager();
                List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
                Iterator<ActivityManager.RunningTaskInfo> iterator = tasks.iterator();

                // The search stops at the first task without a top activity.
                int taskId = -1;
                while (iterator.hasNext()) {
                    ActivityManager.RunningTaskInfo task = iterator.next();
                    ComponentName topActivity = task.topActivity;
                    String topPackageName = topActivity != null ? topActivity.getPackageName() : null;

                    if (topPackageName != null) {
                        Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 19),
                                Preconditions.describe(StringCipher.decrypt(new byte[]{}, 49), topPackageName));

                        if (Preconditions.areEqual(topPackageName, packageName)) {
                            taskId = Build.VERSION.SDK_INT >= 29 ? task.taskId : task.id;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 143),
                        Preconditions.describe(StringDecoder.decode(new byte[]{}, 233), taskId));

                if (taskId != -1) {
                    activityManager.moveTaskToFront(taskId, 1);
                    return true;
                }
            }
        }

        return false;
    }


    public final List<PackageInfo> getNonSystemPackages() {
        PackageManager packageManager = AppHolder.INSTANCE.getApplication().getPackageManager();
        if (packageManager == null) {
            return null;
        }
        // Flag 0 asks for basic package info only. The applicationInfo flags read below come from
        // this list.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        Preconditions.checkNotNullValue(packageInfos, StringDecoder.decode(new byte[]{}, 82));
        List<PackageInfo> result = new ArrayList<>();
        Iterator<PackageInfo> iterator = packageInfos.iterator();

        while (iterator.hasNext()) {
            PackageInfo packageInfo = iterator.next();
            int flags = packageInfo.applicationInfo.flags;

            // A package is kept only if it is not a system app, not an updated system app, not in
            // the stopped state, and is not this app itself, so killAllBackgroundApps never
            // targets the caller.
            if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 && (flags & ApplicationInfo.FLAG_STOPPED) == 0 && !Preconditions.areEqual(packageInfo.packageName, AppHolder.INSTANCE.getApplication().getPackageName())) {
                Preconditions.checkNotNullValue(packageInfo, StringCipher.decrypt(new byte[]{}, 38));
                result.add(packageInfo);
            }
        }

        return result;
    }




    public final ActivityManager getActivityManager() {
        Object obj =AppHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 2));
        if(obj != null) {
            return (ActivityManager) obj;
        }

        // Callers do not catch this, so a null service lookup propagates out of every method here
        // except killAllBackgroundApps, whose catch turns it into the return value 3.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 122));
    }

    public final android.app.ActivityManager.MemoryInfo getMemoryInfo() {
        ActivityManager activityManager = getActivityManager();
        android.app.ActivityManager.MemoryInfo  memoryInfo = new android.app.ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    public final boolean isMainProcess() {
        String currentProcessName = this.getCurrentProcessName();
        if(currentProcessName != null) {
            // The app counts as its main process when the process name equals the package name
            // exactly, so a secondary process named like "pkg:worker" gives false.
            return Preconditions.areEqual(AppHolder.INSTANCE.getApplication().getPackageName(), currentProcessName);
        } else {
            String packageName = AppHolder.INSTANCE.getApplication().getPackageName();
            Preconditions.checkNotNullValue(packageName, StringCipher.decrypt(new byte[]{}, 117));
            // When no process name can be found, the method falls back on a text test of the
            // package name: it returns true unless the package name contains the text produced by
            // StringCipher.
            return !NumberParser.containsText(packageName, StringCipher.decrypt(new byte[]{}, 231), false, 2);
        }
    }

    static {
        ProcessManager instance = new ProcessManager();
        INSTANCE = instance;
        cachedValue = StringCipher.decrypt(new byte[]{}, 132);
    }
}
