package app.feature.feed.ui.status.tip;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Lazy implements ActivityResultCallback {

    public final Function1 paramsByKey;

    public Lazy(Function1 callback) {
        paramsByKey = callback;
    }

    @Override
    public final void onActivityResult(Object o) {
        Function1 callback = paramsByKey;
        ActivityResult data = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decode(new byte[]{}, 242));
        callback.invoke(data);
    }
}
