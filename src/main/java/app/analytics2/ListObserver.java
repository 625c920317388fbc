/*
 * Abstract callback surface for an analytics backend: subclasses receive activity lifecycle and
 * result events, named events with or without a parameter map, payment reports and an init call.
 * All methods are abstract except trackEvent.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class ListObserver
{
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    public abstract void onCreate(Activity activity);
    public abstract void onDestroy(Activity activity);
    public abstract void onPause(Activity activity);
    public abstract void onResume(Activity activity);
    public abstract void event(Context context, String type);
    public abstract void event(Context context, String name, String type);
    /**
     * Takes a context, unlike the activity callbacks, and reports its outcome as a boolean.
     */
    public abstract boolean init(Context context);
    public abstract void pay(double param1, double level, int index);
    public abstract void pay(double param1, String name, int index, double level, int type);
    /**
     * The only method with a body; it does nothing unless a subclass overrides it, so callers may
     * invoke it on any observer.
     */
    public void trackEvent(Context context, String name, HashMap<String, String> param)
    {
    }
    public abstract void event(Context context, String eventName, HashMap<String, String> param);
}
