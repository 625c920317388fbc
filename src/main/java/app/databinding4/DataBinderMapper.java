/*
 * Supplies a data-binding mapper that hands the framework nine dependency mappers and holds lookup
 * tables of its own. BrIds maps four binding ids to decoded names. LayoutIds and tagRequired start
 * empty. Layout lookups therefore return 0 and both getDataBinder overloads return null unless a
 * flagged layout arrives with an untagged root.
 */
package app.databinding4;

import app.lib.sdk.device.DataBinderMapperImpl2;
import app.lib.sdk.layout.LayoutBinderMapper;
import app.main.core.AppDataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * A layout id mapped to a positive value requires a tagged root view. No entries are added in
   * the shown code, so get returns the default 0 for every id.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity matches the nine mappers added below, which the framework consults for layouts
    // this mapper does not bind.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.main.modules.base.ui.DataBinderMapperImpl());
    result.add(new app.main.modules.base.common.DataBinderMapperImpl());
    result.add(new app.main.modules.base.widget.DataBinderMapperImpl());
    result.add(new app.ui.base.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new DataBinderMapperImpl2());
    result.add(new app.lib.sdk.views.DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the keys 0 to 3 put in BrIds; for example, id 7
    // yields null.
    return BrIds.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only a layout flagged in tagRequired is checked for a tag; whether the check is skipped or
    // passes, the method ends by returning null.
    if(tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 101));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag absent from LayoutIds.ids.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array and an unflagged layout both return before view[0] is read, so the
    // index is never taken on an empty array.
    if(view == null || view.length == 0 || tagRequired.get(layoutId) <= 0) {
      return null;
    }
    if(view[0].getTag() == null) {
      throw new RuntimeException(com.strings.codec.StringDecoder.decode(new byte[]{}, 138));
    }
    return null;
  }

  public static class LayoutIds {

    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }

  public static class BrIds {

    /**
     * Keys 0 to 3 match the static block below; keys 0 and 1 use the same decode arguments, so
     * they get the same name.
     */
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      names.put(0, StringDecoder.decode(new byte[]{}, 27));
      names.put(1, com.strings.codec.StringDecoder.decode(new byte[]{}, 27));
      names.put(2, StringDecoder.decode(new byte[]{}, 16));
      names.put(3, StringDecoder.decode(new byte[]{}, 120));
    }

    private BrIds() {
    }
  }
}
