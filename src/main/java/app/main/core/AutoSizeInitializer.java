/*
 * Configures the AutoSize library through its shared AutoSizeConfig singleton. startProcessing
 * first installs a ScreenAdaptListener, which resets the screen and design sizes before each
 * adaptation. It then resolves a list of activity class names and registers each class that loads
 * for cancelled adaptation. Names that fail to load yield null entries, and those are skipped.
 */
package app.main.core;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public final class AutoSizeInitializer {

    /**
     * A single shared instance, since the constructor is private.
     */
    public static final AutoSizeInitializer INSTANCE = new AutoSizeInitializer();

    private AutoSizeInitializer() {
    }

    /**
     * Each registered class is passed to AutoSize's external adapt manager, which turns off
     * automatic resizing for that activity.
     */
    private final void cancelAdaptForActivities() {
        for (Class<?> classInstance : loadActivityClasses()) {
            if (classInstance != null) {
                AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(classInstance);
            }
        }
    }

    // Classes that cannot be loaded are kept as null entries and skipped by the caller.
    private final List<Class<?>> loadActivityClasses() {
        Iterable classNames = activityClassNames();

        Collection destination = new ArrayList(LazyFactory.mapItems(classNames, 10));
        for (String className : (Iterable<String>) classNames) {
            // One entry is added per name, in order, with nulls included, so the result has the
            // same length as the name list.
            destination.add(loadClassQuietly(className));
        }
        return (List<Class<?>>) destination;
    }

    /**
     * Class.forName also initializes the class. Only Exception subclasses are turned into null; an
     * Error such as ExceptionInInitializerError still propagates to the caller.
     */
    private final Class<?> loadClassQuietly(String className) {
        try {
            return Class.forName(className);
        } catch (Exception exception) {
            return null;
        }
    }

    private final List<String> activityClassNames() {
        String[] array = new String[]{};
        return CollectionsKt.listOf(array);
    }

    private final void describe() {
        AutoSizeConfig.getInstance().setOnAdaptListener(new ScreenAdaptListener());
    }

    /**
     * The listener is installed before any activities are cancelled.
     */
    public final void startProcessing() {
        describe();
        cancelAdaptForActivities();
    }
}
