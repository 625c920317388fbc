/*
 * Resolves data-binding classes for eight layout resources by turning a layout id into a small
 * index and checking the root view's tag before building the matching binding. getDataBinder reads
 * layoutIdCodes, getLayoutId reads LayoutIdMap, and convertBrIdToString reads BrIdLookup. All
 * three tables are filled in static initializers, so they are ready before any method runs.
 * collectDependencies returns other mappers that are handed the layouts this one does not know.
 */
package app.binding.generated.main;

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

// region DATA BINDING
public class AppDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used in getDataBinder
    public static final SparseIntArray layoutIdCodes = new SparseIntArray(8);

    static {
        // The indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 or less as not handled by this mapper.
        layoutIdCodes.put(R.layout.ka9, 1);
        layoutIdCodes.put(R.layout.aof, 2);
        layoutIdCodes.put(R.layout.kjj, 3);
        layoutIdCodes.put(R.layout.go7, 4);
        layoutIdCodes.put(R.layout.ubd, 5);
        layoutIdCodes.put(R.layout.rzt, 6);
        layoutIdCodes.put(R.layout.vol, 7);
        layoutIdCodes.put(R.layout.vbu, 8);
    }

    /**
     * The list holds twelve mappers, matching the initial capacity, so adding one more only makes
     * the list grow.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.base.mapper.BaseDataBinderMapper());
        result.add(new app.battery.monitor.BatteryDataBinderMapper());
        result.add(new app.common.databinding.CommonDataBinderMapper());
        result.add(new app.shared.databinding.SharedDataBinderMapper());
        result.add(new app.support.SupportDataBinderMapper());
        result.add(new com.component.tools.DataBinderMapperImpl());
        result.add(new app.extras.databinding.ExtrasDataBinderMapper());
        result.add(new app.databinding.ids.LayoutBinderMapper());
        result.add(new app.binding.mapper.BindingMapper());
        result.add(new app.views.loader.ViewsDataBinderMapper());
        result.add(new extra.databinding.ExtraBinderMapper());
        return result;
    }

    /**
     * Returns null for layouts not in layoutIdCodes. For a known layout, a missing view tag is a
     * RuntimeException, and a tag that differs from the expected string is an
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view, int layoutId) {
        // An unregistered layoutId yields the default 0, so it skips the block and reaches the
        // final null.
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch because every case compares it, and a null tag has
            // to fail first.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 136));
            }
            // Each case compares the decoded expected tag with the view's tag using equals. A
            // match builds that case's binding, and a mismatch throws with a message built from
            // the actual tag.
            switch(localizedLayoutId) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 93).equals(tag)) {
                        return new app.ui.timer.screens.binding.TimerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.buildMessage(new byte[]{}, 117, new StringBuilder(), tag));
                }
                case 2: {
                    if (app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 89).equals(tag)) {
                        return new app.binding.generated.main.databinding.WelcomeBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.buildMessage(new byte[]{}, 122, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
                        return new app.binding.generated.main.databinding.ThemeBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.buildMessage(new byte[]{}, 95, new StringBuilder(), tag));
                }
                case 4: {
                    if (app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 183).equals(tag)) {
                        return new app.binding.generated.main.databinding.AdConfigSource(component, view);
                    }
                    // This case and the three after it build the message with composeMessage,
                    // while the others use buildMessage.
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.composeMessage(new byte[]{}, 213, new StringBuilder(), tag));
                }
                case 5: {
                    if (StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
                        return new app.binding.generated.main.databinding.AdDefaultsHolder(component, view);
                    }
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                        return new app.binding.generated.main.databinding.AppComponentHolder(component, view);
                    }
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case 7: {
                    if (StringDecoder.decode(new byte[]{}, 184).equals(tag)) {
                        return new app.binding.generated.main.databinding.CoroutineUtils(component, view);
                    }
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.composeMessage(new byte[]{}, 47, new StringBuilder(), tag));
                }
                case 8: {
                    if (app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 100).equals(tag)) {
                        return new app.binding.generated.main.databinding.Logger(component, view);
                    }
                    throw new IllegalArgumentException(app.text.concat.helper.MessageBuilder.buildMessage(new byte[]{}, 88, new StringBuilder(), tag));
                }
            }
        }
        // This is reached only when layoutId is not in layoutIdCodes, because every case either
        // returns or throws.
        return null;
    }

    /**
     * Returns null when the array is null or empty, the layout is unregistered, or the first view
     * has a tag. Any other input, a registered layout with an untagged first view, throws
     * RuntimeException, so no multi-view binding is ever built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] view, int layoutId) {
        // The checks are joined by short-circuit ||, so view[0] is only read after the null and
        // empty checks pass.
        if(view == null || view.length == 0 || layoutIdCodes.get(layoutId) <= 0
                || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 209));
    }

    /**
     * Returns 0 both for a null tag and for a tag not in the map, so callers cannot tell those two
     * cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
        // A missing key gives a null Integer, which becomes 0 instead of failing when unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it does not hold, and only key 0 is registered,
        // so any other id gives null.
        String localVal = BrIdLookup.brIdToString.get(localId);
        return localVal;
    }

    // Maps layout tags to layout resource ids
    public static class LayoutIdMap {
        /**
         * Each key here points to one of the eight layouts in layoutIdCodes, so a nonzero
         * getLayoutId result is always accepted by getDataBinder's table lookup.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(8);

        static {
            // Keys are decoded strings. If two decoded keys were equal, the later put would
            // replace the earlier one.
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 188), R.layout.ka9);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 60), R.layout.aof);
            layoutNameToId.put(app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 189), R.layout.kjj);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 6), R.layout.go7);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 52), R.layout.ubd);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 226), R.layout.rzt);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 34), R.layout.vol);
            layoutNameToId.put(app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 113), R.layout.vbu);
        }
    }

    // Names of the binding resource ids
    public static class BrIdLookup {
        /**
         * The capacity of 1 fits the single entry added below.
         */
        public static final SparseArray<String> brIdToString = new SparseArray<String>(1);

        static {
            brIdToString.put(0, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 242));
        }
    }

}
// endregion DATA BINDING
