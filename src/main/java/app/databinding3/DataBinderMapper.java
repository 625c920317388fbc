/*
 * Resolves data-binding lookups for this module from static tables, and hands the base adapters
 * mapper back as a dependency through collectDependencies. The overridden methods read three
 * tables: tagRequiredIds, BrNames.brNames and LayoutIds.layoutIds. getLayoutId and
 * convertBrIdToString are plain lookups into them. Both getDataBinder overloads use tagRequiredIds
 * only to decide whether the view must carry a tag before they return their result.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Keyed by layout ID. A positive value makes getDataBinder throw when the view has no tag. It
     * starts empty, and SparseIntArray.get returns 0 for a missing key, so no layout needs a tag
     * until an entry is added.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            // ID 0 maps to "_all", so convertBrIdToString(0) returns "_all". SparseArray.get
            // returns null for any ID not put here.
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public DataBinderMapper() {
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // Listing the base adapters mapper as a dependency lets the binding lookup also reach the
        // layouts that mapper knows.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent
                                             mapper, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        ViewDataBinding result = null;
        return result;

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent
                                             mapper, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        // Otherwise only the first view's tag is checked.
        if (views == null || views.length == 0) {
            return null;
        }
        ViewDataBinding result = null;
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return result;

    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from layoutIds both give 0, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String localVal = BrNames.brNames.get(localId);
        return localVal;
    }
}
