/*
 * Maps Android data-binding layout resource ids and view tags to twenty generated ViewDataBinding
 * classes. A static SparseIntArray turns each R.layout id into a local key from 1 to 20.
 * getDataBinder switches on that key, checks the root view's tag against an expected string and
 * constructs the matching binding. Two nested holders supply the reverse tables: BrIdLookup turns
 * binding-variable ids into names for convertBrIdToString, and LayoutIdLookup turns tag strings
 * back into layout ids for getLayoutId. collectDependencies lists further mappers, and a null
 * result from getDataBinder means the id is not handled by this class.
 */
package com.jalnenor;

import app.main.library.base.LibraryBinderMapper;
import app.main.library.core.CoreBinderMapper;
import app.main.ui.databinding.getRepository;
import app.main.ui.databinding.createViewModel;
import app.main.ui.databinding.FileVerifier;
import app.main.ui.databinding.CoroutineUtils;
import app.ui.view.binding.AdDefaultsHolder;
import app.main.ui.databinding.ValueSource;
import app.main.ui.databinding.showPageItems;
import app.main.ui.databinding.AppComponentHolder;
import app.ui.view.binding.AdConfigSource;
import app.ui.layout.binding.FrameBindingImpl;
import app.main.ui.databinding.FileLogger;
import app.main.ui.databinding.Logger;
import app.main.ui.databinding.FragmentManager;
import app.main.ui.databinding.Preconditions;
import app.main.ui.databinding.IconBinding;
import app.main.ui.databinding.ActionHost;
import app.main.ui.databinding.StateBinding;
import app.modules.component.ComponentBinderMapper;
import app.util.text.codec.bytes.ByteDecoder;
import app.util.strings.builder.TextBuilder;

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

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local keys for the layouts; their declaration order does not matter, only that the twenty
     * values are distinct and above zero, because zero is what layoutKeys.get returns for a layout
     * id that was never registered.
     */
    private static final int LAYOUT_5 = 5;
    private static final int LAYOUT_20 = 20;
    private static final int LAYOUT_14 = 14;
    private static final int LAYOUT_1 = 1;
    private static final int LAYOUT_10 = 10;
    private static final int LAYOUT_3 = 3;
    private static final int LAYOUT_11 = 11;
    private static final int LAYOUT_12 = 12;
    private static final int LAYOUT_8 = 8;
    private static final int LAYOUT_13 = 13;
    private static final int LAYOUT_19 = 19;
    private static final int LAYOUT_15 = 15;
    private static final int LAYOUT_16 = 16;
    private static final int LAYOUT_4 = 4;
    private static final int LAYOUT_18 = 18;
    private static final int LAYOUT_17 = 17;
    private static final int LAYOUT_7 = 7;
    private static final int LAYOUT_2 = 2;
    private static final int LAYOUT_6 = 6;
    private static final int LAYOUT_9 = 9;

    /**
     * Initial capacity 20 matches the twenty entries put in the static block below, so the array
     * need not grow while the class is initialized.
     */
    private static final SparseIntArray layoutKeys = new SparseIntArray(20);

    static {
        // Each R.layout id maps to exactly one key; for example R.layout.jyk maps to 4, which
        // getDataBinder sends to the LAYOUT_4 case and, when the tag matches, an AdConfigSource
        // binding.
        layoutKeys.put(R.layout.aym, LAYOUT_1);
        layoutKeys.put(R.layout.xt4, LAYOUT_2);
        layoutKeys.put(R.layout.n4j, LAYOUT_3);
        layoutKeys.put(R.layout.jyk, LAYOUT_4);
        layoutKeys.put(R.layout.vh4, LAYOUT_5);
        layoutKeys.put(R.layout.dys, LAYOUT_6);
        layoutKeys.put(R.layout.wy4, LAYOUT_7);
        layoutKeys.put(R.layout.fs8, LAYOUT_8);
        layoutKeys.put(R.layout.p_1, LAYOUT_9);
        layoutKeys.put(R.layout.wl8, LAYOUT_10);
        layoutKeys.put(R.layout.xre, LAYOUT_11);
        layoutKeys.put(R.layout.arw, LAYOUT_12);
        layoutKeys.put(R.layout.dt9, LAYOUT_13);
        layoutKeys.put(R.layout.nfc, LAYOUT_14);
        layoutKeys.put(R.layout.ie2, LAYOUT_15);
        layoutKeys.put(R.layout.o5m, LAYOUT_16);
        layoutKeys.put(R.layout.k5y, LAYOUT_17);
        layoutKeys.put(R.layout.vvg, LAYOUT_18);
        layoutKeys.put(R.layout.hf9, LAYOUT_19);
        layoutKeys.put(R.layout.tvd, LAYOUT_20);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added below; new instances are created on every
        // call, and the list keeps the order in which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.features.feature.mappers.module.ModuleBinderMapper());
        result.add(new app.features.feature.mappers.binding.BindingMapper());
        result.add(new app.features.feature.mappers.view.ViewBinderMapper());
        result.add(new app.features.data.FeatureDataBinderMapper());
        result.add(new app.modules.base.DataBinderMapperImpl2());
        result.add(new ComponentBinderMapper());
        result.add(new app.modules.item.ItemDependency());
        result.add(new app.modules.extension.ExtensionBinderMapper());
        result.add(new app.main.shared.SharedDependency());
        result.add(new LibraryBinderMapper());
        result.add(new app.main.library.provider.ProviderDependency());
        result.add(new CoreBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id without an entry, so only ids 0 through 6 produce
        // a name and every other id returns null.
        return BrIdLookup.brIdToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id absent from the static block, so the check
        // below separates layouts owned here from all others, which fall straight to the null
        // return.
        int localizedLayoutId = layoutKeys.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a layout this mapper owns, a missing tag is treated as an error rather than a
            // miss, so it throws instead of returning null and letting another mapper try.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 161));
            }
            // The view tag must match the expected layout before its binding is created.
            switch(localizedLayoutId) {
                // Every case follows one pattern: equals is called on the decoded expected string,
                // so a tag of another type simply fails the test; on failure an
                // IllegalArgumentException is thrown and no case falls through to the next.
                case  LAYOUT_1: {
                    if (StringDecoder.decode(new byte[]{}, 106).equals(tag)) {
                        return new app.main.ui.databinding.ListObserver(bindingComponent, view);
                    }
                    // TextBuilder receives the offending tag object and a fresh StringBuilder to
                    // build the exception message for the mismatch.
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 149, new StringBuilder(), tag));
                }
                // Cases differ only in the expected tag, the decoder used to produce it and the
                // binding class built; a match for key 2 yields a Lazy binding over the same
                // component and view.
                case  LAYOUT_2: {
                    if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new app.main.ui.databinding.Lazy(bindingComponent, view);
                    }
                    // appendMessageAt is used here where the first case used appendMessage; both
                    // receive the tag that failed the comparison.
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 61, new StringBuilder(), tag));
                }
                case  LAYOUT_3: {
                    if (ByteDecoder.decode(new byte[]{}, 84).equals(tag)) {
                        return new app.ui.timer.screens.binding.IntParser(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 148, new StringBuilder(), tag));
                }
                case  LAYOUT_4: {
                    if (ByteDecoder.decode(new byte[]{}, 167).equals(tag)) {
                        return new AdConfigSource(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 152, new StringBuilder(), tag));
                }
                case  LAYOUT_5: {
                    if (ByteDecoder.decode(new byte[]{}, 14).equals(tag)) {
                        return new AdDefaultsHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 172, new StringBuilder(), tag));
                }
                case  LAYOUT_6: {
                    if (ByteDecoder.decode(new byte[]{}, 212).equals(tag)) {
                        return new Logger(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 34, new StringBuilder(), tag));
                }
                case  LAYOUT_7: {
                    if (ByteDecoder.decode(new byte[]{}, 168).equals(tag)) {
                        return new AppComponentHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 68, new StringBuilder(), tag));
                }
                case  LAYOUT_8: {
                    if (ByteDecoder.decode(new byte[]{}, 48).equals(tag)) {
                        return new CoroutineUtils(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 88, new StringBuilder(), tag));
                }
                case  LAYOUT_9: {
                    if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new Preconditions(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 5, new StringBuilder(), tag));
                }
                case  LAYOUT_10: {
                    if (ByteDecoder.decode(new byte[]{}, 66).equals(tag)) {
                        return new StateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 223, new StringBuilder(), tag));
                }
                // Key 11 comes from R.layout.xre; with a matching tag the binding is a
                // FileVerifier built from the given component and view.
                case  LAYOUT_11: {
                    if (ByteDecoder.decode(new byte[]{}, 182).equals(tag)) {
                        return new FileVerifier(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 168, new StringBuilder(), tag));
                }
                case  LAYOUT_12: {
                    if (ByteDecoder.decode(new byte[]{}, 59).equals(tag)) {
                        return new FileLogger(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 127, new StringBuilder(), tag));
                }
                case  LAYOUT_13: {
                    if (ByteDecoder.decode(new byte[]{}, 119).equals(tag)) {
                        return new FragmentManager(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 217, new StringBuilder(), tag));
                }
                case  LAYOUT_14: {
                    if (ByteDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new ActionHost(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 8, new StringBuilder(), tag));
                }
                case  LAYOUT_15: {
                    if (StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        return new IconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 80, new StringBuilder(), tag));
                }
                case  LAYOUT_16: {
                    if (ByteDecoder.decode(new byte[]{}, 158).equals(tag)) {
                        // Key 16 comes from R.layout.o5m and constructs a createViewModel binding;
                        // the class name is used as it stands.
                        return new createViewModel(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 250, new StringBuilder(), tag));
                }
                case  LAYOUT_17: {
                    if (ByteDecoder.decode(new byte[]{}, 179).equals(tag)) {
                        return new ValueSource(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case  LAYOUT_18: {
                    if (ByteDecoder.decode(new byte[]{}, 68).equals(tag)) {
                        return new showPageItems(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessage(new byte[]{}, 204, new StringBuilder(), tag));
                }
                case  LAYOUT_19: {
                    if (ByteDecoder.decode(new byte[]{}, 219).equals(tag)) {
                        return new getRepository(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 12, new StringBuilder(), tag));
                }
                // LAYOUT_20 is the highest key; a registered value outside 1 to 20 would pass the
                // greater-than-zero check, match no case and reach the null return below.
                case  LAYOUT_20: {
                    if (ByteDecoder.decode(new byte[]{}, 137).equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.appendMessageAt(new byte[]{}, 151, new StringBuilder(), tag));
                }
            }
        }
        // Reached when layoutKeys had no entry for the id or the key matched no case; null signals
        // that this mapper does not handle the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag cannot be looked up, so it maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
        // The Integer is unboxed only after the null check, which avoids a NullPointerException
        // for tags missing from the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below is always
        // in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutKeys.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; a layout known here with no tag on that view
            // throws, and every other path ends in the null return.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 203));
            }
        }
        return null;
    }

    /**
     * Keeps the id-to-name table in a nested class, so it is built when convertBrIdToString first
     * touches it rather than when the outer class loads.
     */
    public static class BrIdLookup {

        /**
         * Seven entries keyed 0 to 6; the initial capacity matches that count.
         */
        public static final SparseArray<String> brIdToName
                = new SparseArray<String>(7);
        static {
            brIdToName.put(0, StringDecoder.decode(new byte[]{}, 28));
            brIdToName.put(1, ByteDecoder.decode(new byte[]{}, 114));
            brIdToName.put(2, StringDecoder.decode(new byte[]{}, 231));
            brIdToName.put(3, ByteDecoder.decode(new byte[]{}, 251));
            brIdToName.put(4, StringDecoder.decode(new byte[]{}, 153));
            brIdToName.put(5, StringDecoder.decode(new byte[]{}, 132));
            brIdToName.put(6, ByteDecoder.decode(new byte[]{}, 229));
        }

        /**
         * Private constructor, so the holder cannot be instantiated from outside and is used only
         * through its static map.
         */
        private BrIdLookup() {}
    }

    /**
     * Keeps the tag-to-layout table used by getLayoutId; it has one put for each of the twenty
     * layout ids registered in layoutKeys.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutNameToId
                = new HashMap<String, Integer>(20);
        static {
            // HashMap.put replaces the earlier value for an equal key, so two puts whose decoded
            // keys compare equal leave only the later layout id in the map.
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 137), R.layout.aym);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 183), R.layout.xt4);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 48), R.layout.n4j);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 177), R.layout.jyk);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 66), R.layout.vh4);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 135), R.layout.dys);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 148), R.layout.wy4);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 188), R.layout.fs8);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 124), R.layout.p_1);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 111), R.layout.wl8);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 157), R.layout.xre);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 36), R.layout.arw);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 75), R.layout.dt9);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 189), R.layout.nfc);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 135), R.layout.ie2);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 188), R.layout.o5m);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 210), R.layout.k5y);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 81), R.layout.vvg);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 160), R.layout.hf9);
            layoutNameToId.put(ByteDecoder.decode(new byte[]{}, 204), R.layout.tvd);
        }

        /**
         * Private constructor, so this holder is reached only through its static map and cannot be
         * instantiated from outside.
         */
        private LayoutIdLookup() {}
    }
}
