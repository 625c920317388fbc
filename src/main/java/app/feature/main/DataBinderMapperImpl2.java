package app.feature.main;

import app.common.ui.layout.LayoutBinderMapper;
import app.main.feature.databinding.ContentCardBinding;
import app.main.feature.databinding.ThumbnailCardBinding;
import app.main.feature.databinding.ProfileHeaderBinding;
import app.feature.main.databinding.FileLogger;
import app.feature.main.databinding.Logger;
import app.feature.main.databinding.Preconditions;
import app.feature.main.databinding.WrkLayoutBinding;
import app.feature.ViewLoader.AppDataBinderMapper;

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

public class DataBinderMapperImpl2 extends DataBinderMapper {

  private static final int LAYOUT_I09 = 1;
  private static final int LAYOUT_RQI = 2;
  private static final int LAYOUT_KK = 3;
  private static final int LAYOUT_WRK = 4;
  private static final int LAYOUT_G8B = 5;
  private static final int LAYOUT_ZZ1 = 6;
  private static final int LAYOUT_GLL = 7;
  private static final int LAYOUT_XXC = 8;
  private static final int LAYOUT_JH8 = 9;
  private static final int LAYOUT_WQ2 = 10;
  private static final int LAYOUT_E78 = 11;
  private static final int LAYOUT_Y1S = 12;

  // Layout resource id -> binding type handled in getDataBinder
  private static final SparseIntArray layoutIdToType = new SparseIntArray(12);

  static {
    layoutIdToType.put(R.layout.i09, 1);
    layoutIdToType.put(R.layout.rqi, 2);
    layoutIdToType.put(R.layout.kk, 3);
    layoutIdToType.put(R.layout.wrk, 4);
    layoutIdToType.put(R.layout.g8b, 5);
    layoutIdToType.put(R.layout.zz1, 6);
    layoutIdToType.put(R.layout.gll, 7);
    layoutIdToType.put(R.layout.xxc, 8);
    layoutIdToType.put(R.layout.jh8, 9);
    layoutIdToType.put(R.layout.wq2, 10);
    layoutIdToType.put(R.layout.e78, 11);
    layoutIdToType.put(R.layout.y1s, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    
      result.add(new app.lib.base.binding.core.ModuleBinderMapper());
    
      result.add(new app.binding.BindingMapper());
    
      result.add(new app.lib.base.binding.widgets.WidgetBinderMapper());
    
      result.add(new AppDataBinderMapper());
    
      result.add(new LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId_int) {
    return InnerBrLookup.sKeys.get(localId_int);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent_DataBindingComponent, View view_View, int layoutId_int) {
    int localizedLayoutId_int = layoutIdToType.get(layoutId_int);
    if (localizedLayoutId_int > 0) {
      final Object tag_Object = view_View.getTag();
      if (tag_Object == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 191));
      }
      switch(localizedLayoutId_int) {
          case 1: {
            if (app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 152).equals(tag_Object)) {
                return new Preconditions(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildMessage(new byte[]{}, 231, new StringBuilder(), tag_Object));
          }
          case 2: {
            if (StringDecoder.decode(new byte[]{}, 95).equals(tag_Object)) {
                return new ContentCardBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildMessage(new byte[]{}, 156, new StringBuilder(), tag_Object));
          }
          case 3: {
            if (StringDecoder.decode(new byte[]{}, 79).equals(tag_Object)) {
                return new FileLogger(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildMessage(new byte[]{}, 239, new StringBuilder(), tag_Object));
          }
          case 4: {
            if (app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 177).equals(tag_Object)) {
                return new WrkLayoutBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildMessage(new byte[]{}, 55, new StringBuilder(), tag_Object));
          }
          case 5: {
            if (app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 138).equals(tag_Object)) {
                return new app.feature.main.databinding.G8bLayoutBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildMessage(new byte[]{}, 133, new StringBuilder(), tag_Object));
          }
          case 6: {
            if (app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 240).equals(tag_Object)) {
                return new app.feature.main.databinding.Zz1LayoutBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.joinMessage(new byte[]{}, 207, new StringBuilder(), tag_Object));
          }
          case 7: {
            if (StringDecoder.decode(new byte[]{}, 200).equals(tag_Object)) {
                return new app.core.list.binding.CompactBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildMessage(new byte[]{}, 167, new StringBuilder(), tag_Object));
          }
          case 8: {
            if (StringDecoder.decode(new byte[]{}, 83).equals(tag_Object)) {
                return new app.feature.main.databinding.XxcLayoutBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.joinMessage(new byte[]{}, 78, new StringBuilder(), tag_Object));
          }
          case 9: {
            if (app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 101).equals(tag_Object)) {
                return new ProfileHeaderBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.joinMessage(new byte[]{}, 78, new StringBuilder(), tag_Object));
          }
          case 10: {
            if (app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 250).equals(tag_Object)) {
                return new app.core.list.binding.AdInfo(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildMessage(new byte[]{}, 72, new StringBuilder(), tag_Object));
          }
          case 11: {
            if (StringDecoder.decode(new byte[]{}, 30).equals(tag_Object)) {
                return new ThumbnailCardBinding(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.joinMessage(new byte[]{}, 48, new StringBuilder(), tag_Object));
          }
          case 12: {
            if (app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 15).equals(tag_Object)) {
                return new Logger(bindingComponent_DataBindingComponent, view_View);
            }
            throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.joinMessage(new byte[]{}, 68, new StringBuilder(), tag_Object));
          }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag_String) {
    if (tag_String == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag_String);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent_DataBindingComponent, View[] view_ViewArr, int layoutId_int) {
    if (view_ViewArr == null || view_ViewArr.length == 0) {
      return null;
    }
    int localizedLayoutId_int = layoutIdToType.get(layoutId_int);
    if (localizedLayoutId_int > 0) {
      final Object tag_Object = view_ViewArr[0].getTag();
      if (tag_Object == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 107));
      }
    }
    return null;
  }

  public static class InnerBrLookup {

    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 139));
    sKeys.put(1, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 163));
    }
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
      layoutIds.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 105), R.layout.i09);
    layoutIds.put(StringDecoder.decode(new byte[]{}, 95), R.layout.rqi);
    layoutIds.put(StringDecoder.decode(new byte[]{}, 97), R.layout.kk);
    layoutIds.put(StringDecoder.decode(new byte[]{}, 185), R.layout.wrk);
    layoutIds.put(StringDecoder.decode(new byte[]{}, 163), R.layout.g8b);
    layoutIds.put(StringDecoder.decode(new byte[]{}, 203), R.layout.zz1);
    layoutIds.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 213), R.layout.gll);
    layoutIds.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 86), R.layout.xxc);
    layoutIds.put(StringDecoder.decode(new byte[]{}, 66), R.layout.jh8);
    layoutIds.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 80), R.layout.wq2);
    layoutIds.put(StringDecoder.decode(new byte[]{}, 170), R.layout.e78);
    layoutIds.put(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 233), R.layout.y1s);
    }
    private InnerLayoutIdLookup() {}
  }
}
