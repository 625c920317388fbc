/*
 * Turns Android layout resource ids and view tags into generated data-binding objects for eleven
 * layouts. getLayoutId resolves a tag string to a resource id through LayoutIdMap. getDataBinder
 * turns a resource id into an index from 1 to 11 through LAYOUT_IDS, checks the view's tag against
 * the key expected for that index, and builds the matching binding class. collectDependencies
 * hands the framework further mappers to consult, and convertBrIdToString reads BrIdLookup. All
 * lookups read static tables filled once at class load, and LAYOUT_IDS, LayoutIdMap and the switch
 * cases must list the same eleven layouts to stay consistent.
 */
package app.databinding.layout;

import app.battery.monitor.BatteryDataBinderMapper;
import app.util.text.codec.impl.TextDecoder;
import app.common.formatting.text.impl.MessageFormatter;
import app.ui.databinding.CardItemBinding;
import app.ui.databinding.ConstraintScreenBinding;
import app.ui.databinding.ItemBinding;
import app.ui.databinding.LinearListBinding;
import app.ui.databinding.ListItemBinding;
import app.ui.databinding.PanelBinding;
import app.ui.databinding.RecyclerPanelBinding;
import app.ui.databinding.ScreenBinding;
import app.ui.databinding.SettingsScreenBinding;
import app.ui.databinding.SwitchBinding;
import app.ui.databinding.TextCardBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;
import com.component.tools.DataBinderMapperImpl;
import com.strings.codec.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LayoutDataBinderMapper — data-binding mapper for the app.
 * Maps layout resource IDs to their matching binding classes.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

    // ========== [LayoutIdMap] — maps string keys to layout resource int IDs ==========

    public static class LayoutIdMap {

        /**
         * Tag-to-layout table read only by getLayoutId; the initial capacity of 11 equals the
         * number of entries put below, and a key produced twice by the decoders would silently
         * keep only the later layout.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(11);

        static {
            // Each key comes from a decoder call with a distinct index, and the eleven layouts
            // listed are exactly the keys of LAYOUT_IDS, so any id returned by getLayoutId is one
            // getDataBinder can bind.
            layoutIds.put(TextDecoder.decode(new byte[]{}, 248), R.layout.jwj);
            layoutIds.put(TextDecoder.decode(new byte[]{}, 57), R.layout.x3n);
            layoutIds.put(TextDecoder.decode(new byte[]{}, 9), R.layout.bhm);
            layoutIds.put(TextDecoder.decode(new byte[]{}, 6), R.layout.bq7);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 186), R.layout.o_i);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 8), R.layout.f6t);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 73), R.layout.m03);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 231), R.layout.fvn);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 36), R.layout.szf);
            layoutIds.put(TextDecoder.decode(new byte[]{}, 154), R.layout.cng);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 29), R.layout.q9n);
        }
    }

    // ========== [BrIdLookup] — maps data-binding variable ids to their names ==========
    public static class BrIdLookup {
        /**
         * Holds a single entry, so convertBrIdToString yields a name only for id 0.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 112));
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added; the framework gets them all from this
        // one list, so a mapper left out here is never consulted through this class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new lib.databinding.modules.base.LibraryBinderMapper());
        result.add(new app.databinder.AppDataBinderMapper());
        result.add(new BatteryDataBinderMapper());
        result.add(new app.system.settings.AppDataBinderMapper());
        result.add(new app.databinding3.DataBinderMapper());
        result.add(new app.shared.binding.SharedBinderMapper());
        result.add(new app.core.CoreBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new app.widgets.binding.WidgetBinderMapper());
        result.add(new app.databinding.ids.LayoutBinderMapper());
        result.add(new app.binding.mapper.BindingMapper());
        result.add(new app.feature.binding.AppDataBinderMapper());
        result.add(new extras.mapper.ExtraBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0 rather than throwing.
        return BrIdLookup.brIdNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown resource id, which skips the whole block and
        // reaches the final return null; for example R.layout.bhm gives 3 and leads to
        // ItemBinding.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view with no tag fails here with a RuntimeException before any per-layout check,
            // so the switch only ever sees a non-null tag.
            if (tag == null) {
                String message = StringDecoder.decode(new byte[]{}, 243);
                throw new RuntimeException(message);
            }
            // The view's tag must match the expected layout key before binding.
            switch (localizedLayoutId) {
                // Each case compares with equals called on the decoded key, so a tag that is not
                // an equal String also fails; on mismatch the formatter builds the message from
                // the tag and an IllegalArgumentException is thrown instead of binding.
                case 1:
                    if (!StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagMessage(new byte[]{}, 153, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    // Example: a view inflated from R.layout.jwj maps to index 1, and with the
                    // matching tag it is wrapped in a new CardItemBinding.
                    return new CardItemBinding(component, view);
                case 2:
                    if (!StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 131, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ConstraintScreenBinding(component, view);
                case 3:
                    if (!TextDecoder.decode(new byte[]{}, 54).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 123, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ItemBinding(component, view);
                case 4:
                    if (!StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagMessage(new byte[]{}, 209, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new LinearListBinding(component, view);
                case 5:
                    if (!TextDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 221, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new RecyclerPanelBinding(component, view);
                case 6:
                    if (!TextDecoder.decode(new byte[]{}, 142).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 16, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new SettingsScreenBinding(component, view);
                case 7:
                    if (!TextDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 252, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new SwitchBinding(component, view);
                case 8:
                    if (!StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 227, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new TextCardBinding(component, view);
                case 9:
                    if (!TextDecoder.decode(new byte[]{}, 85).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagMessage(new byte[]{}, 245, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    // Index 9 yields ListItemBinding and 10 yields PanelBinding; the case-to-class
                    // pairing follows the put order in LAYOUT_IDS, not the order of the imports.
                    return new ListItemBinding(component, view);
                case 10:
                    if (!TextDecoder.decode(new byte[]{}, 123).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 149, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new PanelBinding(component, view);
                case 11:
                    if (!TextDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatTagError(new byte[]{}, 93, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ScreenBinding(component, view);
                // LAYOUT_IDS stores only the values 1 to 11, so this branch runs only if a new
                // index is added there without a matching case, and the call then returns null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero is the result for both a null tag and a tag absent from LayoutIdMap, so callers
        // cannot tell those two cases apart.
        int result = 0;
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(tag);
        // Unboxing happens only after the null check, so a missing key returns 0 instead of
        // throwing a NullPointerException.
        return layoutId != null ? layoutId.intValue() : result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view overload builds no binding for any of these layouts: it throws only when
        // the array is non-empty, the layout is one of the eleven and the first view has no tag,
        // and it returns null in every other case.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 169));
        }
        return null;
    }

    /**
     * Resource id to switch index table used by both getDataBinder overloads; static initializers
     * run at class load, before any method call, so declaring it below the methods is harmless.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

    static {
        // Indexes must match the switch cases one to one; for example R.layout.o_i maps to 5,
        // which builds a RecyclerPanelBinding, and renumbering here without editing the switch
        // would pair layouts with the wrong binding class.
        LAYOUT_IDS.put(R.layout.jwj, 1);
        LAYOUT_IDS.put(R.layout.x3n, 2);
        LAYOUT_IDS.put(R.layout.bhm, 3);
        LAYOUT_IDS.put(R.layout.bq7, 4);
        LAYOUT_IDS.put(R.layout.o_i, 5);
        LAYOUT_IDS.put(R.layout.f6t, 6);
        LAYOUT_IDS.put(R.layout.m03, 7);
        LAYOUT_IDS.put(R.layout.fvn, 8);
        LAYOUT_IDS.put(R.layout.szf, 9);
        LAYOUT_IDS.put(R.layout.cng, 10);
        LAYOUT_IDS.put(R.layout.q9n, 11);
    }

}
