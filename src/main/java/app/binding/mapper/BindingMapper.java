/*
 * Data binding mapper for this module that knows one binding-resource id name and no layouts of
 * its own, so its getDataBinder methods return null and getLayoutId yields 0. The data binding
 * runtime can still reach bindings through the three mappers listed by collectDependencies.
 */
package app.binding.mapper;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends androidx.databinding.DataBinderMapper {

    public static class BrIdLookup {

        public static final android.util.SparseArray<String> brIdNames =
            new android.util.SparseArray<>(1);

        static {

            brIdNames.put(0, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 199));
        }

        private BrIdLookup() {
            
        }
    }

    public static class LayoutIdLookup {

        public static final java.util.HashMap<String, Integer> layoutIds =
            new java.util.HashMap<>(0);

        private LayoutIdLookup() {
            
        }
    }

    private static final android.util.SparseIntArray requiredBrIds =
        new android.util.SparseIntArray(0);

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get gives null for any id other than 0, the only key put in brIdNames.
        return BrIdLookup.brIdNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {

        // SparseIntArray.get returns 0 for absent layout ids, so the tag check only runs for
        // layouts mapped to a positive value.
        if (requiredBrIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 80));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (requiredBrIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 140));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // Unknown tags map to 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity matches the three dependency mappers added below; their order is the order
        // returned.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.feature.common.binding.mapper.FeatureBinderMapper());
        result.add(new app.module.ViewLoader.AppDataBinderMapper());
    return result;
    }

}
