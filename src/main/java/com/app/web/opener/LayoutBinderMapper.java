/*
 * Data-binding mapper that turns a layout resource id and an inflated root view into the matching
 * binding class. A static table maps four layout resources to internal numbers 1 to 4;
 * getDataBinder looks the id up, checks the root view's tag against an expected decoded string,
 * then constructs the binding or throws. getLayoutId runs the other way, from a tag name to a
 * layout resource id, and convertBrIdToString reads names from IdNameTable.
 */
package com.app.web.opener;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.feature.module.binding.impl.ContentBindingImpl;
import app.feature.module.binding.impl.IntParser;
import app.feature.module.binding.impl.ListObserver;
import app.core.common.module.databinding.ToolbarBindingImpl;
import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_FZH = 1;
    private static final int LAYOUT_FLZ = 2;
    private static final int LAYOUT_I1B = 3;
    private static final int LAYOUT_EJI = 4;
    // Maps layout resource ids to the internal layout numbers used below.
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        // Stores the literal 1, which equals LAYOUT_FZH, so this layout reaches the first switch
        // case.
        layoutIds.put(R.layout.fzh, 1);
        layoutIds.put(R.layout.flz, LAYOUT_FLZ);
        layoutIds.put(R.layout.i1b, LAYOUT_I1B);
        layoutIds.put(R.layout.eji, LAYOUT_EJI);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 and 1, the only keys IdNameTable
        // fills.
        return IdNameTable.namesById.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unmapped key, so 0 means a layout this mapper does
        // not own and falls through to return null; for example R.layout.flz gives 2 and selects
        // the ContentBindingImpl case.
        int internalId = layoutIds.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // A missing tag gets its own RuntimeException here instead of reaching the per-layout
            // IllegalArgumentException below.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 44));
            }
            switch (internalId) {
                case LAYOUT_FZH /*1*/:
                    // Each case accepts the view only when its tag equals the expected decoded
                    // string; any other tag is appended into the IllegalArgumentException message
                    // so the mismatch shows.
                    if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new ListObserver(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildErrorText(new byte[]{}, 236,
                            new StringBuilder(), tag));
                case LAYOUT_FLZ /*2*/:
                    if (StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        return new ContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildErrorMessage(new byte[]{}, 191,
                            new StringBuilder(), tag));
                case LAYOUT_I1B /*3*/:
                    if (StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                        return new IntParser(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildErrorMessage(new byte[]{}, 72,
                            new StringBuilder(), tag));
                case LAYOUT_EJI /*4*/:
                    if (TextDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.buildErrorText(new byte[]{}, 2,
                            new StringBuilder(), tag));
            }
        }
        // Reached only for unmapped layout ids, since every known case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unmapped layout, or a tagged first view; a
        // known layout whose first view has no tag throws, since this mapper builds no binding
        // from a view array.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0
                || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 171));
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown name, so 0 means not found.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public static class IdNameTable {
        public static final SparseArray<String> namesById = new SparseArray<>(2);

        static {
            namesById.put(0, StringDecoder.decode(new byte[]{}, 231));
            namesById.put(1, StringDecoder.decode(new byte[]{}, 61));
        }

        private IdNameTable() {}
    }

    public static class LayoutIdMap {
        /**
         * Values are the same four layout resources that layoutIds holds, so an id from
         * getLayoutId can be passed back into getDataBinder.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(4);

        static {
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 192), Integer.valueOf(R.layout.fzh));
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 207), Integer.valueOf(R.layout.flz));
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 53), Integer.valueOf(R.layout.i1b));
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 6), Integer.valueOf(R.layout.eji));
        }

        private LayoutIdMap() {}
    }
}
