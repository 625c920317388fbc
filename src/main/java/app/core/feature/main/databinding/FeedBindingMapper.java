package app.core.feature.main.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Data-binding mapper of the content feed layouts: maps each layout to its binding class.
 */
public class FeedBindingMapper extends DataBinderMapper {
    private static final String CONTENT_TAG = "layout/fragment_content_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_content) {
            return new ContentBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length != 1 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return CONTENT_TAG.equals(tag) ? R.layout.fragment_content : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
