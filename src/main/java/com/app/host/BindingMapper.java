package com.app.host;

import app.main.core.AppDataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import support.binding.EventLogger;
import support.binding.Lazy;
import support.binding.IntParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends Lazy {

  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  @Override
  public List<Lazy> collectDependencies() {
    ArrayList<Lazy> result = new ArrayList<Lazy>(5);
    result.add(new support.binding.library.adapters.AdapterBinderMapper());
    result.add(new common.feature.ui.binding.main.MainBinderMapper());
    result.add(new common.feature.ui.binding.extra.ExtraBinderMapper());
    result.add(new app.databinding.ids.LayoutBinderMapper());
    result.add(new AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public EventLogger getDataBinder(IntParser component, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 69));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public EventLogger getDataBinder(IntParser component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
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
