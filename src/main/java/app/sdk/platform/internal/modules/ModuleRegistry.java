package app.sdk.platform.internal.modules;

/**
 * The ad SDK's optional modules, one slot per kind; LifecycleBridge passes the app's start and activity
 * events to each module present. An empty slot (no such module in this app) is skipped.
 */
public final class ModuleRegistry {
    public static ModuleHook lifecycleHook;
    public static ModuleHook serviceHook;
    public static ModuleHook activityCallbacks;
    public static ModuleHook fragmentHook;
    public static ModuleHook adConfigSource;
    public static ModuleHook coroutineUtils;
    public static ModuleHook extraHook;
    public static ModuleHook componentHolder;

    private ModuleRegistry() {
    }
}
