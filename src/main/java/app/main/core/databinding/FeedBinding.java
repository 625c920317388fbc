/*
 * Binds two text views of a feed layout to a LinkedTextViewModel, showing its banner text and
 * terms text and refreshing them when either LiveData changes. A long bit set, dirtyFlags, records
 * what changed. setViewModel, invalidateAll and the two onChange handlers (reached through
 * onFieldChange) set bits under the object lock, then a rebind is requested. executeBindings takes
 * and clears the bits and re-reads only the affected LiveData values. It also registers each
 * LiveData under a local field id, 0 for the banner and 1 for the terms, so later changes come
 * back through onFieldChange.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import app.main.core.BR;
import app.feature.main.settings.agreement.LinkedTextViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class FeedBinding extends FeedBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    /**
     * Maps layout view ids to slots 3 to 16 of the 17-slot bindings array; slots 0 to 2 (the root
     * and the two bound text views) are filled without this table and have their tags cleared in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.owc, 3);
        sViewsWithIds.put(R.id.qtw, 4);
        sViewsWithIds.put(app.main.core.R.id.ref_text2, 5);
        sViewsWithIds.put(app.main.core.R.id.ref_text3, 6);
        sViewsWithIds.put(R.id.p07, 7);
        sViewsWithIds.put(R.id.sxy, 8);
        sViewsWithIds.put(R.id.t73, 9);
        sViewsWithIds.put(R.id.yun, 10);
        sViewsWithIds.put(R.id.kan, 11);
        sViewsWithIds.put(R.id.zff, 12);
        sViewsWithIds.put(R.id.xpa, 13);
        sViewsWithIds.put(R.id.rzx, 14);
        sViewsWithIds.put(R.id.zu0, 15);
        sViewsWithIds.put(R.id.b8m, 16);
    }

    /**
     * Bit 0x1 means the banner LiveData changed, 0x2 the terms LiveData changed, 0x4 the view
     * model was replaced, and 0x8 a full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    public FeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sBindingComponent, sViewsWithIds));
    }
    private FeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (CheckBox) bindings[13]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[4]
            , (ConstraintLayout) bindings[3]
            );
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a BR._all notification marks bit 0x1; returning true tells the caller a rebind is
     * needed, false leaves the binding as it is.
     */
    private boolean onChangeTitle(MutableLiveData<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LinkedTextViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Bit 0x4 is inside both the 0xd and 0xe masks, so the scheduled pass re-reads both
        // LiveData objects from the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence title = null;
        LinkedTextViewModel currentViewModel = this.viewModel;
        CharSequence subtitle = null;

        // 0xd is 0x1|0x4|0x8 and selects the banner; 0xe is 0x2|0x4|0x8 and selects the terms. For
        // example, flags 0x2 (only the terms LiveData fired) gives 0x2&0xd=0, so only the subtitle
        // is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData titleData = null;
                if (currentViewModel != null) {
                    titleData = currentViewModel.getBannerText();
                }
                // Ties this LiveData to local field id 0 so its changes reach onFieldChange case
                // 0; with a null model nothing is observed and the title gets null text below.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (CharSequence) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData subtitleData = null;
                if (currentViewModel != null) {
                    subtitleData = currentViewModel.getTermsText();
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitle = (CharSequence) subtitleData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x8, which already
                // selects both text views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeSubtitle((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than BR.viewModel returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LinkedTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
