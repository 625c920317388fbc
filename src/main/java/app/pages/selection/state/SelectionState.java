/*
 * Holds the current BatteryState in one LiveData, written by ClearSelectionAction. It starts with
 * no value.
 */
package app.pages.selection.state;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.core.viewmodel.BaseViewModel;
import app.data.battery.model.BatteryState;

public final class SelectionState extends BaseViewModel {
    public final MutableLiveData<BatteryState> selection = new MutableLiveData<>();

    public SelectionState() {
    }
}
