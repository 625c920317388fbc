/*
 * Maps layout resource ids to generated data-binding classes for two layouts, and lists the other
 * mappers that data binding should also search. getDataBinder first turns a layout id into a small
 * type code through layoutIdToType. It then checks the root view's tag against an expected string
 * before it creates the binding. getLayoutId and convertBrIdToString read the nested tables
 * LayoutIds and BrIdNames, each filled once in a static initializer.
 */
package app.feature.main.databinding;

import app.feature.main.layouts.LayoutBinderMapper;
import app.feature.main.common.CommonBinderMapper;
import app.main.core.AppDataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Type codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout does not belong to this mapper.
     */
    private static final int LAYOUT_TYPE_1 = 1;
    private static final int LAYOUT_TYPE_2 = 2;
    private static final SparseIntArray layoutIdToType = new SparseIntArray(2);
    static {
        layoutIdToType.put(R.layout.ssn, LAYOUT_TYPE_1);
        layoutIdToType.put(R.layout.d__, LAYOUT_TYPE_2);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each mapper returned here is also searched for layouts this class does not know; the
        // capacity of 8 matches the eight entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new binding.core.library.adapters.LibraryMapper());
        result.add(new app.lib.modules.core.base.BaseModuleBinderMapper());
        result.add(new app.lib.modules.core.common.CommonModuleBinderMapper());
        result.add(new app.lib.modules.core.support.SupportModuleBinderMapper());
        result.add(new app.shared.base.DataBinderMapperImpl2());
        result.add(new AppDataBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new LayoutBinderMapper());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id yields 0, which skips the block and returns null so that another mapper
        // can answer.
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must carry a tag on its root view; without one a RuntimeException is
            // thrown instead of building a binding.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 236));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_TYPE_1: {
                    // The tag must equal the expected decoded string; any other tag throws
                    // IllegalArgumentException, with the tag passed to the message builder.
                    if (app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new app.ui.core.view.databinding.MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.build(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case  LAYOUT_TYPE_2: {
                    if (app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 51).equals(tag)) {
                        return new app.ui.core.view.databinding.DetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildError(new byte[]{}, 105, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null at once, so views[0] is only read when it exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a known layout with no tag throws, and
            // otherwise the method returns null even when a tag is present.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 121));
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers can treat 0 as no
        // layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // HashMap.get gives null for a missing tag, so the value is checked before unboxing to
        // avoid a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 3 return null, since SparseArray.get yields null for a missing key.
        String tmpVal = BrIdNames.names.get(localId);
        return tmpVal;
    }
    public static class BrIdNames {
        private BrIdNames() {
        }
        public static final SparseArray<String> names = new SparseArray<String>(4);
        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 172));
            names.put(1, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 197));
            names.put(2, StringDecoder.decode(new byte[]{}, 41));
            names.put(3, StringDecoder.decode(new byte[]{}, 48));
        }
    }
    public static class LayoutIds {
        private LayoutIds() {
        }
        /**
         * Maps tag strings to the two layout ids, so a tag leads back to a layout id that
         * layoutIdToType accepts.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);
        static {
            layoutIds.put(StringDecoder.decode(new byte[]{}, 59), R.layout.ssn);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 249), R.layout.d__);
        }
    }
}
