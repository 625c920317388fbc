package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Data-binding mapper of this package's layouts that compiled screens inflate (the role the data-binding build
 * step's generated mapper plays; app.module.main.DataBinderMapperImpl2, which also names them, is still out of the
 * build): the exit-confirm sheet (vs0) to {@link LayoutBinding6}.
 */
public class DetailBindingMapper extends DataBinderMapper {
    private static final int DETAIL = 1;
    private static final SparseIntArray LAYOUTS = new SparseIntArray(1);

    static {
        LAYOUTS.put(R.layout.vs0, DETAIL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (LAYOUTS.get(layoutId)) {
            case DETAIL:
                return new LayoutBinding6(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
