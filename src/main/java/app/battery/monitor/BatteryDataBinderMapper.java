/*
 * Supplies the data-binding mapper for this module: it binds no layouts of its own, so lookups by
 * layout id, name or binding-resource id come back empty or null, and collectDependencies gives
 * the framework the other mappers to consult.
 */
package app.battery.monitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.codec.bytes.ByteDecoder;

import com.component.tools.DataBinderMapperImpl;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatteryDataBinderMapper extends DataBinderMapper {

    // Layouts of this module that need binding; none are registered.
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding the ten dependent mappers in a fixed order; the
        // initial capacity matches that count.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.widget.binding.WidgetDataBinderMapper());
        result.add(new app.base.binding.BaseDataBinderMapper());
        result.add(new app.resource.ResourceDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new app.device.binding.DeviceDataBinderMapper());
        result.add(new app.databinding.ids.LayoutBinderMapper());
        result.add(new app.binding.mapper.BindingMapper());
        result.add(new app.main.core.AppDataBinderMapper());
        result.add(new extra.binding.ExtraBinderMapper());
        return result;
    }

    public static class LayoutId {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }

    public static class BrLookup {
        /**
         * Maps binding-resource ids to names for convertBrIdToString; the static block stores a
         * single entry, under key 0.
         */
        public static final SparseArray<String> sKeys;

        static {
            SparseArray<String> keys = new SparseArray(1);
            sKeys = keys;
            keys.put(0, ByteDecoder.decode(new byte[]{}, 134));
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so while INTERNAL_LAYOUT_IDS is empty
        // this test is false and null is returned; a registered layout whose root view has no tag
        // throws.
        if (INTERNAL_LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 167));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so views[0] is never read from a null or empty
        // array; past them the rule matches the single-view overload.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 80));
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id not stored in BrLookup, because SparseArray.get without a default
        // returns null.
        return BrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String viewName) {
        // A null name and a name missing from layoutIds both give 0, so callers see one not-found
        // value.
        if (viewName == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutId.layoutIds.get(viewName);
            return tmpVal == null ? 0 : tmpVal;
        }
    }
}
