/*
 * Passes each activity result on to a Kotlin one-argument function; the incoming object is cast to
 * ActivityResult, and whatever the function returns is dropped.
 */
package app.battery.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements ActivityResultCallback {

    public final Function1 target;

    public ActionDispatcher(Function1 function1) {
        this.target = function1;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Function1 callback = this.target;
        ActivityResult result = (ActivityResult) obj;
        callback.invoke(result);
    }
}
