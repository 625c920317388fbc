package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

import app.feature.main.settings.agreement.LinkedTextViewModel;
import app.main.core.BR;

/**
 * Binding of layout vs0 (the exit-confirm sheet, {@link DetailFragmentBinding}), in the generated shape: the
 * model's terms, banner and privacy texts go to titleView, descriptionView and footerText.
 */
public class LayoutBinding6 extends DetailFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.detail_top_layout, 1);
        viewIds.put(R.id.detail_container, 2);
        viewIds.put(R.id.detail_title, 3);
        viewIds.put(R.id.detail_animation, 4);
        viewIds.put(R.id.detail_subtitle, 5);
        viewIds.put(R.id.detail_price, 6);
        viewIds.put(R.id.detail_date, 7);
        viewIds.put(R.id.detail_status, 8);
        viewIds.put(R.id.detail_description, 9);
        viewIds.put(R.id.detail_first_list, 10);
        viewIds.put(R.id.detail_second_list, 11);
        viewIds.put(R.id.detail_footer_text, 12);
        viewIds.put(R.id.detail_footer_label, 13);
        viewIds.put(R.id.detail_action, 14);
        viewIds.put(R.id.detail_scroll, 15);
        viewIds.put(R.id.detail_bottom_bar, 16);
    }

    private long dirtyFlags = -1;

    public LayoutBinding6(DataBindingComponent componentBinding, View root) {
        this(componentBinding, root, mapBindings(componentBinding, root, 17, includes, viewIds));
    }

    private LayoutBinding6(DataBindingComponent componentBinding, View root, Object[] bindings) {
        super(componentBinding, root, 3
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (NestedScrollView) bindings[15]
            , (ConstraintLayout) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((LinkedTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(LinkedTextViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinkedTextViewModel model = this.model;
        // bits 0-2: terms, banner, privacy text changed; bit 3: model changed; bit 4: full rebind requested
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView,
                    readText(0, model == null ? null : model.getTermsText()));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView,
                    readText(1, model == null ? null : model.getBannerText()));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText,
                    readText(2, model == null ? null : model.getPrivacyText()));
        }
    }

    private CharSequence readText(int localFieldId, MutableLiveData<CharSequence> data) {
        updateLiveDataRegistration(localFieldId, (LiveData<?>) data);
        return data == null ? null : data.getValue();
    }
}
