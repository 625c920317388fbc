/*
 * Tells the data-binding runtime how to build bindings for this module's single layout. A layout
 * resource id is first turned into an internal index through layoutIdMap. The inflated root's tag
 * must then match the expected tag before a binding is created. Mappers from other modules are
 * listed so the runtime can also consult them for layouts this class does not know.
 */
package app.plan.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.component.tools.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlanDataBinderMapper extends DataBinderMapper {
    /**
     * Maps the layout resource to index 1. SparseIntArray.get returns 0 for an unknown id, and
     * getDataBinder treats 0 as "not handled here".
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    public static class BrIds {
        public static final SparseArray<String> idToName;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            idToName = sparseArray;
            // Only BR id 0, the catch-all "_all" entry, is known; any other id yields null.
            sparseArray.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> map = new HashMap<>(1);
            tagToLayoutId = map;
            // Reverse lookup from a root view tag to its layout resource, used by getLayoutId.
            map.put("layout/plan_v_fragment_tab_0", Integer.valueOf(R.layout.u0s));
        }
    }

    static {
        layoutIdMap.put(R.layout.u0s, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Twelve mappers from other modules and libraries; this class only answers for its own
        // layout.
        ArrayList arrayList = new ArrayList(12);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new app.shared.binding.SharedBinderMapper());
        arrayList.add(new app.base.core.BaseBinderMapper());
        arrayList.add(new app.ui.UiBinderMapper());
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new app.plan.widget.PlanWidgetBinderMapper());
        arrayList.add(new app.plan.api.PlanApiBinderMapper());
        arrayList.add(new app.plan.model.PlanModelBinderMapper());
        arrayList.add(new app.databinding.ids.LayoutBinderMapper());
        arrayList.add(new app.binding.mapper.BindingMapper());
        arrayList.add(new app.main.core.AppDataBinderMapper());
        arrayList.add(new extra.binding.ExtraBinderMapper());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIds.idToName.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // For example, R.layout.u0s gives i2 = 1 and goes on to the tag check, while any other
        // layout gives 0 and returns null.
        int i2 = layoutIdMap.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (i2 != 1) {
                return null;
            }
            // The tag ends in "_0", the form a binding tag takes for the root of the layout; any
            // other tag on a registered layout throws.
            if ("layout/plan_v_fragment_tab_0".equals(tag)) {
                return new app.plan.ui.databinding.PlanFragmentTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for plan_v_fragment_tab is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag returns 0, meaning no layout.
        if (str != null && (num = LayoutIds.tagToLayoutId.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // For a multi-view root, this only checks that the first view of a registered layout is
        // tagged; it never creates a binding and returns null.
        if (views != null && views.length != 0 && layoutIdMap.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
