/*
 * Maps data-binding layouts and BR ids to bindings, and also lists the other mappers it depends
 * on. Both getDataBinder overloads run the same tag check and then return null, so this class
 * itself never builds a binding. Layout lookup by tag and BR-name lookup read the static tables in
 * the nested classes. The tagRequired table starts empty, so the tag check only runs for layouts
 * that some other code has put into it.
 */
package app.module.feature.databinder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.core.binding.CoreBinderMapper;
import app.databinding.ids.LayoutBinderMapper;
import app.routing.base.DependencyMapperB;
import app.util.text.codec.impl.TextDecoder;
import app.binding.mapper.BindingMapper;
import app.view.loader.ViewBinderMapper;
import app.widget.DependencyMapperC;
import extra.binding.ExtraBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.binding.library.mapper.DependencyMapperA;

import com.component.tools.DataBinderMapperImpl;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Table from BR ids to names, read by convertBrIdToString.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);
        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 43));
        }
    }

    /**
     * Table from layout tags to layout ids, read by getLayoutId.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    // layouts whose root view must carry a tag
    public static final SparseIntArray tagRequired  = new SparseIntArray(0);

    /**
     * The order of the mappers in this list is the order in which they are returned as
     * dependencies. The list is sized for exactly the nine mappers added below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(9);
        mappers.add(new DependencyMapperA());
        mappers.add(new CoreBinderMapper());
        mappers.add(new DependencyMapperB());
        mappers.add(new DependencyMapperC());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new LayoutBinderMapper());
        mappers.add(new BindingMapper());
        mappers.add(new ViewBinderMapper());
        mappers.add(new ExtraBinderMapper());
        return mappers;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent parser, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout that is not listed skips the
        // tag check.
        int localizedLayoutId = tagRequired.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A layout listed in tagRequired whose root view has no tag fails at once instead
                // of returning null.
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 101));
            }
        }
        // A null result means this mapper supplies no binding for the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, so callers get one "not found" value.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id not in the table. Only id 0 is filled.
        String localVal = BrIdNames.names.get(localId);
        return localVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent parser, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int dataBindingId = tagRequired.get(layoutId);
        if (dataBindingId > 0) {
            // Only the first view's tag is checked, so it acts as the root of a multi-view layout.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 166));
            }
        }
        return null;
    }

}
