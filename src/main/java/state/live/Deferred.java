package state.live;

import androidx.lifecycle.MutableLiveData;

/** A view model's observable state: the latest value set, handed to the observers of its screen. */
public class Deferred<T> extends MutableLiveData<T> {
}
