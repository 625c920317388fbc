/*
 * Maps the main tab layout's id to its binding. For R.layout.activity_main_tab it builds a
 * MainTabBinding over the given view. Any other layout id, tag or BR id gets null or 0.
 */
package common.scene.main.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/** Binder mapper of the main tab screen's layout. */
public class MainTabBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.activity_main_tab ? new MainTabBinding(bindingComponent, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts with more than one root are not mapped here.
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
