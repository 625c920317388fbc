/*
 * Gives the data binding framework lookups from layout tags and BR ids to names, and hands further
 * mapping to the library's base adapters mapper through collectDependencies. Both getDataBinder
 * overloads check tagRequiredIds, a table created empty here. A zero lookup makes them return
 * null, while a hit requires a view tag and throws without one.
 */
package app.databinding.ids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 布局映射类
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Brid数组
     */
    public static class BrIdMap {
        /**
         * Only key 0 is filled, so convertBrIdToString returns null for any other id.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, StringDecoder.decode(new byte[]{}, 86));
        }

        private BrIdMap() {}
    }

    /**
     * ID映射类
     */
    public static class LayoutIdMap {
        /**
         * Created empty; getLayoutId answers 0 for any tag not in it.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdMap() {}
    }

    /**
     * SparseIntArray.get yields 0 for missing keys, so while this table is empty both binders take
     * the null path.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * 收集依赖关系
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * BrId转换字符
     */
    @Override
    public String convertBrIdToString(int localizedId) {
        return BrIdMap.brNames.get(localizedId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A layout that requires a tag is treated as an error when its view has none.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 131));
            }
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 instead of failing, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read, since reading it would
        // otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 16));
            }
            return null;
        }
        return null;
    }
}
