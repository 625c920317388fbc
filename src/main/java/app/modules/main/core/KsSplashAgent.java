/*
 * Resolves Android data-binding requests for eighteen layouts: a layout resource id is mapped to a
 * small case number, the root view's tag is checked against an expected string, and the matching
 * generated binding object is built from the view. getLayoutId works in the reverse direction,
 * turning a tag string into a layout resource id through BindingIds. convertBrIdToString looks up
 * binding variable names in BrIdMap. The lookup tables are filled in static initializers when
 * their classes load. Layouts this mapper does not know yield null or 0, and collectDependencies
 * supplies the other mappers that can answer instead.
 */
package app.modules.main.core;

import app.util.strings.builder.TextBuilder;
import app.util.text.codec.bytes.ByteDecoder;
import app.modules.main.core.databinding.CmoBinding;
import app.modules.main.core.databinding.E4fBinding;
import app.modules.main.core.databinding.GBinding;
import app.modules.main.core.databinding.I23Binding;
import app.modules.main.core.databinding.IntParser;
import app.modules.main.core.databinding.ListObserver;
import app.modules.main.core.databinding.RqvBinding;
import app.modules.main.core.databinding.Uw8Binding;
import app.modules.main.core.databinding.W20Binding;
import app.main.core.AppDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

public class KsSplashAgent extends DataBinderMapper {

    /**
     * Case numbers for the switch in getDataBinder; each constant equals the number in its name,
     * and these values must stay identical to the literals stored in the static block below, or a
     * layout would land in the wrong case or in default.
     */
    private static final int LAYOUT_TYPE_5 = 5;
    private static final int LAYOUT_TYPE_14 = 14;
    private static final int LAYOUT_TYPE_1 = 1;
    private static final int LAYOUT_TYPE_10 = 10;
    private static final int LAYOUT_TYPE_3 = 3;
    private static final int LAYOUT_TYPE_11 = 11;
    private static final int LAYOUT_TYPE_12 = 12;
    private static final int LAYOUT_TYPE_8 = 8;
    private static final int LAYOUT_TYPE_13 = 13;
    private static final int LAYOUT_TYPE_15 = 15;
    private static final int LAYOUT_TYPE_16 = 16;
    private static final int LAYOUT_TYPE_4 = 4;
    private static final int LAYOUT_TYPE_18 = 18;
    private static final int LAYOUT_TYPE_17 = 17;
    private static final int LAYOUT_TYPE_7 = 7;
    private static final int LAYOUT_TYPE_2 = 2;
    private static final int LAYOUT_TYPE_6 = 6;
    private static final int LAYOUT_TYPE_9 = 9;

    // Maps layout resource ids to the binding type handled in getDataBinder
    private static final android.util.SparseIntArray LAYOUT_TYPE_BY_ID = new android.util.SparseIntArray(18);

    static {
        // Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats 0 as unknown; for example R.layout.cpt stores 11 and is later
        // handled by case LAYOUT_TYPE_11.
        LAYOUT_TYPE_BY_ID.put(R.layout.m34, 1);
        LAYOUT_TYPE_BY_ID.put(R.layout.sru, 2);
        LAYOUT_TYPE_BY_ID.put(R.layout.npg, 3);
        LAYOUT_TYPE_BY_ID.put(R.layout.ihd, 4);
        LAYOUT_TYPE_BY_ID.put(R.layout.cmo, 5);
        LAYOUT_TYPE_BY_ID.put(R.layout.i23, 6);
        LAYOUT_TYPE_BY_ID.put(R.layout.uw8, 7);
        LAYOUT_TYPE_BY_ID.put(R.layout.rqv, 8);
        LAYOUT_TYPE_BY_ID.put(R.layout.da0, 9);
        LAYOUT_TYPE_BY_ID.put(R.layout.ecu, 10);
        LAYOUT_TYPE_BY_ID.put(R.layout.cpt, 11);
        LAYOUT_TYPE_BY_ID.put(R.layout.e4f, 12);
        LAYOUT_TYPE_BY_ID.put(R.layout.f3u, 13);
        LAYOUT_TYPE_BY_ID.put(R.layout.x0b, 14);
        LAYOUT_TYPE_BY_ID.put(R.layout.i7g, 15);
        LAYOUT_TYPE_BY_ID.put(R.layout.g, 16);
        LAYOUT_TYPE_BY_ID.put(R.layout.tou, 17);
        LAYOUT_TYPE_BY_ID.put(R.layout.w20, 18);
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call, sized for its two entries: the library's
        // base-adapters mapper and the app-level AppDataBinderMapper, which the data-binding
        // framework can consult for layouts and ids outside this class's tables.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR_ID_TO_NAME holds a single entry, so this returns the stored name for id 0 and null
        // from SparseArray.get for every other id.
        String name = BrIdMap.BR_ID_TO_NAME.get(localId);
        return name;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, android.view.View view, int layoutId) {
        // Translates the resource id into the local case number; an id missing from
        // LAYOUT_TYPE_BY_ID gives 0, which skips every check below and falls through to the null
        // return.
        int localizedLayoutId = LAYOUT_TYPE_BY_ID.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every mapped layout needs a tag on its root view, so a missing tag fails here with a
            // RuntimeException before any case is chosen, rather than as a mismatch inside the
            // switch.
            if (tag == null) {
                String message = StringDecoder.decode(new byte[]{}, 173);
                throw new RuntimeException(message);
            }
            // Each case follows one pattern: compare the tag with the expected string for that
            // layout, throw IllegalArgumentException with a message that includes the actual tag
            // if they differ, otherwise construct the binding for the view. The braces give each
            // case its own builder variable.
            switch(localizedLayoutId) {
                case LAYOUT_TYPE_1:
                    {
                        // equals is called on the decoded string rather than on the tag, so a tag
                        // that is not a String never matches and goes to the exception branch.
                        if (!ByteDecoder.decode(new byte[]{}, 15).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 55, builder, tag));
                        }
                        // Reached only when the tag matched; the new binding receives the same
                        // component and view that were passed in.
                        return new ListObserver(mapper, view);
                    }
                case LAYOUT_TYPE_2:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            // Cases alternate between TextBuilder.buildMessage and buildTagMessage
                            // to form the message; both receive a fresh builder and the rejected
                            // tag.
                            throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 228, builder, tag));
                        }
                        // Some cases build bindings from other packages, written with their full
                        // names instead of imports; the tag check and construction are the same as
                        // in the other cases.
                        return new app.core.feature.main.databinding.WebPageBinding(mapper, view);
                    }
                case LAYOUT_TYPE_3:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 35).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 124, builder, tag));
                        }
                        return new IntParser(mapper, view);
                    }
                case LAYOUT_TYPE_4:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 17, builder, tag));
                        }
                        return new app.ui.feature.page.binding.PageItemBinding(mapper, view);
                    }
                case LAYOUT_TYPE_5:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 152).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 213, builder, tag));
                        }
                        return new CmoBinding(mapper, view);
                    }
                case LAYOUT_TYPE_6:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 240).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 110, builder, tag));
                        }
                        return new I23Binding(mapper, view);
                    }
                case LAYOUT_TYPE_7:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 198).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 36, builder, tag));
                        }
                        return new Uw8Binding(mapper, view);
                    }
                case LAYOUT_TYPE_8:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 44).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 135, builder, tag));
                        }
                        return new RqvBinding(mapper, view);
                    }
                case LAYOUT_TYPE_9:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 247).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 239, builder, tag));
                        }
                        return new app.client.feature.search.databinding.ResultListBinding(mapper, view);
                    }
                case LAYOUT_TYPE_10:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 120).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 111, builder, tag));
                        }
                        return new app.client.ui.main.databinding.ViewPagerTabsBindingImpl(mapper, view);
                    }
                case LAYOUT_TYPE_11:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 242, builder, tag));
                        }
                        return new app.core.feature.page.databinding.ListBinding(mapper, view);
                    }
                case LAYOUT_TYPE_12:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 92, builder, tag));
                        }
                        return new E4fBinding(mapper, view);
                    }
                case LAYOUT_TYPE_13:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 101).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 104, builder, tag));
                        }
                        return new app.client.ui.main.databinding.TextCardBinding(mapper, view);
                    }
                case LAYOUT_TYPE_14:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 33).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 145, builder, tag));
                        }
                        return new app.main.ui.home.databinding.FeedItemBinding(mapper, view);
                    }
                case LAYOUT_TYPE_15:
                    {
                        if (!ByteDecoder.decode(new byte[]{}, 195).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 9, builder, tag));
                        }
                        return new app.client.ui.main.databinding.ItemHeaderBindingImpl(mapper, view);
                    }
                case LAYOUT_TYPE_16:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 162, builder, tag));
                        }
                        return new GBinding(mapper, view);
                    }
                case LAYOUT_TYPE_17:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 86, builder, tag));
                        }
                        return new app.client.ui.main.databinding.ImageCardBinding(mapper, view);
                    }
                case LAYOUT_TYPE_18:
                    {
                        if (!StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 130, builder, tag));
                        }
                        return new W20Binding(mapper, view);
                    }
                // Reached only if a case number stored in LAYOUT_TYPE_BY_ID has no matching case;
                // with the current mapping of 1 to 18 none does, and the method then returns null.
                default:
                    break;
            }
        }
        // null tells the caller this mapper has no binding for the layout, the same answer given
        // for unmapped ids.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the same value returned for an unknown tag, so callers
        // cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // Looks the tag up in BindingIds.paramsByKey; a hit is unboxed to the layout resource id,
        // such as R.layout.m34 for the key stored by the first put.
        Integer layoutRes = BindingIds.paramsByKey.get(tag);
        if (layoutRes != null) {
            return layoutRes;
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, android.view.View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_TYPE_BY_ID.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts this mapper knows; a
            // missing tag throws RuntimeException just as in the single-view overload.
            final Object tag = views[0].getTag();
            if (tag == null) {
                String message = ByteDecoder.decode(new byte[]{}, 23);
                throw new RuntimeException(message);
            }
        }
        // No case builds a binding from a view array, so every path through this method that does
        // not throw ends with null.
        return null;
    }

    public static class BrIdMap {
        /**
         * Binding variable names indexed by BR id; convertBrIdToString reads it.
         */
        public static final android.util.SparseArray<String> BR_ID_TO_NAME;
        static {
            BR_ID_TO_NAME = new android.util.SparseArray<>(1);
            // The only entry sits at id 0; its name is decoded once, when BrIdMap loads.
            BR_ID_TO_NAME.put(0, ByteDecoder.decode(new byte[]{}, 240));
        }

        /**
         * Private constructor, since BrIdMap only holds static data and cannot be instantiated
         * from outside.
         */
        private BrIdMap() {
        }
    }

    // Maps layout tag names to layout resource ids
    public static class BindingIds {
        /**
         * Keyed by tag string and valued by layout resource id; getLayoutId reads it, and its puts
         * name the same eighteen layouts registered in LAYOUT_TYPE_BY_ID.
         */
        public static final java.util.HashMap<String, Integer> paramsByKey;
        static {
            // Initial capacity 18 matches the number of puts below; every key is decoded once,
            // when BindingIds is first used.
            paramsByKey = new java.util.HashMap<String, Integer>(18);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 104), R.layout.m34);
            paramsByKey.put(ByteDecoder.decode(new byte[]{}, 7), R.layout.sru);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 213), R.layout.npg);
            paramsByKey.put(ByteDecoder.decode(new byte[]{}, 53), R.layout.ihd);
            paramsByKey.put(ByteDecoder.decode(new byte[]{}, 182), R.layout.cmo);
            paramsByKey.put(ByteDecoder.decode(new byte[]{}, 3), R.layout.i23);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 38), R.layout.uw8);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 46), R.layout.rqv);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 138), R.layout.da0);
            paramsByKey.put(ByteDecoder.decode(new byte[]{}, 5), R.layout.ecu);
            paramsByKey.put(ByteDecoder.decode(new byte[]{}, 247), R.layout.cpt);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 139), R.layout.e4f);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 131), R.layout.f3u);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 139), R.layout.x0b);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 15), R.layout.i7g);
            paramsByKey.put(ByteDecoder.decode(new byte[]{}, 25), R.layout.g);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 176), R.layout.tou);
            paramsByKey.put(StringDecoder.decode(new byte[]{}, 140), R.layout.w20);
        }

        /**
         * Private constructor keeps this holder of static data from being instantiated outside the
         * class.
         */
        private BindingIds() {
        }
    }
}
