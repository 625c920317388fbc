/*
 * Resolves Android data binding objects for six layouts of this module. A static table turns each
 * layout resource id into a code from 1 to 6, and getDataBinder uses that code to check the root
 * view's tag against the tag expected for that layout before constructing the matching binding
 * class. getLayoutId runs the reverse lookup from tag string to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from BrIdNameMap.
 * collectDependencies returns twelve further mappers that are registered alongside this one.
 */
package app.feature.binding;

import app.common.ui.components.CommonBinderMapper;
import app.feature.binding.impl.ContentBinderImpl;
import app.feature.binding.impl.HeaderBinderImpl;
import app.feature.binding.impl.PanelBinderImpl;
import app.feature.mapper.FeatureBinderMapper;
import app.util.message.codec.impl.MessageCodec;
import com.strings.codec.text.util.StringCodec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;
import com.component.tools.DataBinderMapperImpl;
import com.strings.codec.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_CODE_5 = 5;

  private static final int LAYOUT_CODE_1 = 1;

  private static final int LAYOUT_CODE_3 = 3;

  private static final int LAYOUT_CODE_4 = 4;

  private static final int LAYOUT_CODE_2 = 2;

  private static final int LAYOUT_CODE_6 = 6;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the codes start at 1 and a result of 0
   * means the layout does not belong to this mapper.
   */
  private static final SparseIntArray layoutCodes;

  static{
    layoutCodes = new SparseIntArray(6);
    layoutCodes.put(R.layout.qyn, LAYOUT_CODE_1);
    layoutCodes.put(R.layout.y46, LAYOUT_CODE_2);
    layoutCodes.put(R.layout.izv, LAYOUT_CODE_3);
    layoutCodes.put(R.layout.qxu, LAYOUT_CODE_4);
    layoutCodes.put(R.layout.tit, LAYOUT_CODE_5);
    layoutCodes.put(R.layout.rqs, LAYOUT_CODE_6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.databinding.BaseBinderMapper());
    result.add(new app.widget.databinding.WidgetBinderMapper());
    result.add(new app.core.CoreBinderMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new app.shared.databinding.SharedBinderMapper());
    result.add(new app.extras.module.ui.databinding.LayoutBinderMapper());
    result.add(new app.binding.mapper.BindingMapper());
    result.add(new FeatureBinderMapper());
    result.add(new app.feature.core.FeatureCoreBinderMapper());
    result.add(new CommonBinderMapper());
    result.add(new extension.databinding.ExtraBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; only ids 0 and 1 are filled, so an id
    // of 2 gives null.
    String id = BrIdNameMap.BR_ID_NAMES.get(localId);
    return id;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId) {
    // For example, R.layout.y46 maps to 2 and reaches the second case, while an id missing from
    // the table gives 0 and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout, so this throws before the switch is
      // reached.
      if(tag == null) {
        throw new RuntimeException(StringCodec.decode(new byte[]{}, 109));
      }
      // The view tag must match the layout the binding was requested for
      switch(localizedLayoutId) {
        case  LAYOUT_CODE_1:{
          // Each case compares the tag with that layout's expected string and throws
          // IllegalArgumentException, with the tag in its message, when they differ.
          if(!StringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            throw new IllegalArgumentException(MessageCodec.buildMessage(new byte[]{}, 28, new StringBuilder(), tag));
          }
          return new app.feature.binding.impl.DialogBinderImpl(component, view);
        }
        case  LAYOUT_CODE_2:{
          if(!StringCodec.decode(new byte[]{}, 205).equals(tag)) {
            throw new IllegalArgumentException(MessageCodec.composeMessage(new byte[]{}, 50, new StringBuilder(), tag));
          }
          return new app.feature.binding.impl.ListItemBinderImpl(component, view);
        }
        case  LAYOUT_CODE_3:{
          if(!StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            throw new IllegalArgumentException(MessageCodec.composeMessage(new byte[]{}, 61, new StringBuilder(), tag));
          }
          return new app.feature.binding.impl.ToolbarBinderImpl(component, view);
        }
        case  LAYOUT_CODE_4:{
          if(!StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            throw new IllegalArgumentException(MessageCodec.composeMessage(new byte[]{}, 242, new StringBuilder(), tag));
          }
          return new PanelBinderImpl(component, view);
        }
        case  LAYOUT_CODE_5:{
          if(!StringDecoder.decode(new byte[]{}, 143).equals(tag)) {
            throw new IllegalArgumentException(MessageCodec.buildMessage(new byte[]{}, 101, new StringBuilder(), tag));
          }
          return new HeaderBinderImpl(component, view);
        }
        case  LAYOUT_CODE_6:{
          if(!StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            throw new IllegalArgumentException(MessageCodec.buildMessage(new byte[]{}, 65, new StringBuilder(), tag));
          }
          return new ContentBinderImpl(component, view);
        }
      }
    }
    // Reached only when the layout id has no code, because every code from 1 to 6 either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // This variant only checks that the first view of a known layout has a tag; when nothing
    // throws, it returns null for every input.
    if(views != null && views.length != 0) {
      if(layoutCodes.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException(StringCodec.decode(new byte[]{}, 38));
        }
      }
    }
    return null;
  }

  // Maps layout tag keys to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings, and the values are the same six layout ids held in layoutCodes, so
     * both lookups cover the same set of layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringCodec.decode(new byte[]{}, 59), R.layout.qyn);
      sKeys.put(StringCodec.decode(new byte[]{}, 84), R.layout.y46);
      sKeys.put(StringDecoder.decode(new byte[]{}, 171), R.layout.izv);
      sKeys.put(StringCodec.decode(new byte[]{}, 123), R.layout.qxu);
      sKeys.put(StringCodec.decode(new byte[]{}, 42), R.layout.tit);
      sKeys.put(StringCodec.decode(new byte[]{}, 231), R.layout.rqs);
    }

    private InnerLayoutIdLookup() {}
  }

  // Binding variable names by BR id
  public static class BrIdNameMap {
    /**
     * Holds two names, keyed by variable ids 0 and 1.
     */
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(2);

    static {
      BR_ID_NAMES.put(0, StringCodec.decode(new byte[]{}, 93));
      BR_ID_NAMES.put(1, StringDecoder.decode(new byte[]{}, 185));
    }

    private BrIdNameMap() {}
  }
}
