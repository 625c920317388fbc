package app.feature.expert.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.feature.expert.model.ExpertItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The expert list's state: the experts to show. No source of experts is in this tree, so loading gives an
 * empty list.
 */
public final class ExpertViewModel extends ViewModel {
    private final MutableLiveData<List<ExpertItem>> expertList = new MutableLiveData<>();

    public final MutableLiveData<List<ExpertItem>> getExpertList() {
        return expertList;
    }

    public final void loadExperts() {
        expertList.setValue(new ArrayList<>());
    }
}
