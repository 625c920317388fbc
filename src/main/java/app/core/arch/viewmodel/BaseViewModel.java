package app.core.arch.viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the scene view models; {@link #reset()} drops a screen's state, subclasses add theirs. */
public abstract class BaseViewModel extends ViewModel {
    public void reset() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        reset();
    }
}
