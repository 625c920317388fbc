/*
 * Extends the data-binding mapper so that layout ids, BR ids and view tags can be resolved, and
 * supplies the other mappers the framework should also consult. Layout lookups go through a
 * view-type table whose missing keys read as 0. BR ids map through the nested BrIds table, and tag
 * strings map through LayoutIds, with 0 returned for an unknown or null tag.
 */
package app.binding;

import app.feature.databinding.FeatureBinderMapper;
import app.databinding.ids.LayoutBinderMapper;
import com.strings.codec.StringDecoder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.text.codec.cipher.StringCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    private static final SparseIntArray viewTypes = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        result.add(new FeatureBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get yields null for any id never put into BrIds, so an unknown id comes back
        // as null.
        return BrIds.brIdNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id without a positive
        // entry yields null before the view is touched.
        if (viewTypes.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, 198));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the tag check below
        // cannot index out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        if (viewTypes.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 124));
        }
        return null;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIds() {
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 139));
        }

        private BrIds() {
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing happens only after the null check, which avoids a NullPointerException for tags
        // absent from the map; those fall through to 0, as a null tag does.
        Integer id = LayoutIds.layoutIds.get(tag);
        if (id != null) {
            return id.intValue();
        }
        return 0;
    }
}
