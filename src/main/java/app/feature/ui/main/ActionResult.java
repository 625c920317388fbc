/*
 * Connects six layout resources to their generated data-binding classes for Android data binding,
 * and maps the other way from tag strings back to layout ids. A layout id is first turned into a
 * small type code through layoutIdToType. getDataBinder then checks the root view's tag against
 * the expected value for that code and builds the matching binding, throwing when the tag is
 * missing or differs. getLayoutId reads LayoutIdMap, convertBrIdToString reads StringTable, and
 * collectDependencies names the other mappers whose layouts are handled elsewhere.
 */
package app.feature.ui.main;

import app.feature.ui.common.LayoutBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActionResult extends DataBinderMapper {

    private static final int LAYOUT_TYPE_5 = 5;

    private static final int LAYOUT_TYPE_1 = 1;

    private static final int LAYOUT_TYPE_3 = 3;

    private static final int LAYOUT_TYPE_4 = 4;

    private static final int LAYOUT_TYPE_2 = 2;

    private static final int LAYOUT_TYPE_6 = 6;

    /**
     * Sized for the six entries below; SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder treats 0 as "not a layout of this mapper" because every type code here is 1 or
     * greater.
     */
    private static final SparseIntArray layoutIdToType = new SparseIntArray(6);

    // Maps each layout resource to the binding type created in getDataBinder
    static {
        layoutIdToType.put(R.layout.q8s, LAYOUT_TYPE_1);
        layoutIdToType.put(R.layout.t32, LAYOUT_TYPE_2);
        layoutIdToType.put(R.layout.oqm, LAYOUT_TYPE_3);
        layoutIdToType.put(R.layout.n11, LAYOUT_TYPE_4);
        layoutIdToType.put(R.layout.d70, LAYOUT_TYPE_5);
        layoutIdToType.put(R.layout.mis, LAYOUT_TYPE_6);
    }

    // DataBinderMapper
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, and the list keeps them in the order
        // they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.library.common.binding.core.CoreBinderMapper());
        result.add(new app.binding.BindingMapper());
        result.add(new app.library.common.binding.widget.WidgetBinderMapper());
        result.add(new app.base.Timestamp.DataBinderMapperImpl2());
        result.add(new app.base.ViewLoader.AppDataBinderMapper());
        result.add(new LayoutBinderMapper());

        return result;
    }

    // DataBinderMapper
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0 through 3, the only keys StringTable
        // fills.
        return StringTable.messages.get(localId);
    }

    // DataBinderMapper
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent params, View view, int layoutId) {
		// For example, R.layout.t32 yields 2 and reaches the LAYOUT_TYPE_2 branch, while a layout
		// not registered here yields 0 and falls through to the null return.
		int id = layoutIdToType.get(layoutId);
		if(id > 0) {
            Object tag = view.getTag();
            // The tag is what proves the view came from the expected layout, so a known layout
            // with an untagged root fails with RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 134));
            }
            switch(id) {
                case LAYOUT_TYPE_1: {
                    // Each branch follows the same rule: a tag equal to the expected string builds
                    // that layout's binding on the given view, and any other tag raises
                    // IllegalArgumentException whose message joins a decoded prefix with the
                    // actual tag.
                    if (adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 67).equals(tag)) {
                        return new app.feature.ui.main.databinding.ListObserver(params, view);
                    }
				throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.joinDecoded(new byte[]{}, 159, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_2: {
                    if (StringDecoder.decode(new byte[]{}, 201).equals(tag)) {
                        return new app.feature.ui.main.databinding.Lazy(params, view);
                    }
				throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.joinDecoded(new byte[]{}, 88, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_3: {
                    if (adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 18).equals(tag)) {
                        return new app.ui.timer.screens.binding.IntParser(params, view);
                    }
				throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.appendDecoded(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_4: {
                    if (StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
                        return new app.feature.ui.main.databinding.LayoutN11Binding(params, view);
                    }
				throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.appendDecoded(new byte[]{}, 218, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_5: {
                    if (adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 99).equals(tag)) {
                        return new app.feature.ui.main.databinding.LayoutD70Binding(params, view);
                    }
				throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.appendDecoded(new byte[]{}, 86, new StringBuilder(), tag));
                }
                case LAYOUT_TYPE_6: {
                    if (adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 162).equals(tag)) {
                        return new app.feature.ui.main.databinding.LayoutMisBinding(params, view);
                    }
				throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.appendDecoded(new byte[]{}, 106, new StringBuilder(), tag));
                }
            }
        }
        // Null means this mapper has no binding for the layout id.
        return null;
    }

    // DataBinderMapper
    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown name both give 0, so callers cannot tell them apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idByLayoutName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // DataBinderMapper
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent params, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
		int id = layoutIdToType.get(layoutId);
		// Only a known layout whose first view has no tag is reported; every other path, including
		// a correctly tagged view, ends at return null, so no binding is built from a view array
		// here.
		if(id > 0 && views[0].getTag() == null) {
			throw new RuntimeException(adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 105));
		}
		return null;
    }

    public static class LayoutIdMap {

        /**
         * One entry per layout in layoutIdToType, keyed by a decoded name string and filled once
         * at class load; getLayoutId is its reader.
         */
        public static final HashMap<String, Integer> idByLayoutName;

        static {
            idByLayoutName = new HashMap<String, Integer>(6);

            idByLayoutName.put(StringDecoder.decode(new byte[]{}, 6), R.layout.q8s);
            idByLayoutName.put(StringDecoder.decode(new byte[]{}, 99), R.layout.t32);
            idByLayoutName.put(adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 108), R.layout.oqm);
            idByLayoutName.put(StringDecoder.decode(new byte[]{}, 96), R.layout.n11);
            idByLayoutName.put(adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 137), R.layout.d70);
            idByLayoutName.put(StringDecoder.decode(new byte[]{}, 9), R.layout.mis);
        }

        /**
         * Private constructor keeps this a static-only holder.
         */
        private LayoutIdMap() {}
    }

    public static class StringTable {

        /**
         * Filled once at class load with keys 0 to 3; convertBrIdToString reads it by id.
         */
        public static final SparseArray<String> messages;

        static {
            messages = new SparseArray<String>(4);
            messages.put(0, adsdk.kit.text.codec.bytes.ByteTextDecoder.decodeText(new byte[]{}, 88));
            messages.put(1, StringDecoder.decode(new byte[]{}, 83));
            messages.put(2, StringDecoder.decode(new byte[]{}, 55));
            messages.put(3, StringDecoder.decode(new byte[]{}, 20));
        }

        private StringTable() {}
    }

}
