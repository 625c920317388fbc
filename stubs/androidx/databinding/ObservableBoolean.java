// Stand-in for androidx.databinding:databinding-runtime (not served here): an observable boolean holder.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableBoolean implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
