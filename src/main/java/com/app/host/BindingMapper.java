/*
 * Acts as a data binding mapper that creates no bindings itself: both getDataBinder overloads
 * return null after a tag check, and the id lookups read tables that are empty or hold one entry.
 * collectDependencies returns five other mappers, so the data binding runtime can also consult
 * them for layouts this class does not cover.
 */
package com.app.host;

import app.main.core.AppDataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

  /**
   * Empty table, so get returns the default 0 for every layoutId and the tag checks below never
   * throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new common.feature.ui.binding.main.MainBinderMapper());
    result.add(new extra.binding.ExtraBinderMapper());
    result.add(new app.databinding.ids.LayoutBinderMapper());
    result.add(new AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so only id 0 maps to a name.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 69));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero stands for an unknown layout; because layoutIds is empty, every non-null tag also
    // yields 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here keeps views[0] from being read on a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, as the root of the binding.
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 54));
    }
    return null;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, 237));
    }

    private BrIdNames() {}
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIds() {}
  }

}
