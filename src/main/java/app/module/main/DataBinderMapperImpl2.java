/*
 * Maps layout resource ids to data binding classes. A static table turns each of 19 layout ids
 * into a local key from 1 to 19. getDataBinder switches on that key, checks the root view's tag
 * against an expected decoded string, and builds the matching binding. LayoutIdLookup maps the
 * other way, from tag string to layout id, for getLayoutId, and BrIdLookup turns binding ids 0 to
 * 5 into names. All tables are filled in static initializers, so they are complete before any
 * method reads them.
 */
package app.module.main;

import app.base.feature.action.ActionResult;
import app.main.core.databinding.FeedBinding;
import app.module.main.databinding.LayoutBinding1;
import app.main.core.databinding.LayoutBinding2;
import app.main.core.databinding.LayoutBinding3;
import app.main.core.databinding.LayoutBinding5;
import app.main.core.databinding.LayoutBinding6;
import app.main.core.databinding.LayoutBinding7;
import app.main.core.databinding.LayoutBinding9;
import app.main.core.databinding.LayoutBinding11;
import app.main.core.databinding.LayoutBinding12;
import app.main.core.databinding.LayoutBinding13;
import app.main.core.databinding.LayoutBinding14;
import app.main.core.databinding.LayoutBinding15;
import app.main.core.databinding.LayoutBinding16;
import app.main.core.databinding.LayoutBinding17;
import app.main.core.databinding.LayoutBinding18;
import app.main.core.databinding.LayoutBinding19;
import app.module.main.databinding.DataLayoutBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;
import app.util.text.codec.impl.TextDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends androidx.databinding.DataBinderMapper {

  /**
   * Local keys run from 1 to 19 and none is 0. SparseIntArray.get returns 0 for an absent layout
   * id, so getDataBinder can treat 0 as meaning the layout is not one of these. The constants are
   * declared out of order, but each value is distinct.
   */
  private static final int LAYOUT_KEY_5 = 5;

  private static final int LAYOUT_KEY_14 = 14;

  private static final int LAYOUT_KEY_1 = 1;

  private static final int LAYOUT_KEY_10 = 10;

  private static final int LAYOUT_KEY_3 = 3;

  private static final int LAYOUT_KEY_11 = 11;

  private static final int LAYOUT_KEY_12 = 12;

  private static final int LAYOUT_KEY_8 = 8;

  private static final int LAYOUT_KEY_13 = 13;

  private static final int LAYOUT_KEY_19 = 19;

  private static final int LAYOUT_KEY_15 = 15;

  private static final int LAYOUT_KEY_16 = 16;

  private static final int LAYOUT_KEY_4 = 4;

  private static final int LAYOUT_KEY_18 = 18;

  private static final int LAYOUT_KEY_17 = 17;

  private static final int LAYOUT_KEY_7 = 7;

  private static final int LAYOUT_KEY_2 = 2;

  private static final int LAYOUT_KEY_6 = 6;

  private static final int LAYOUT_KEY_9 = 9;

  // Layout resource id -> local key used by getDataBinder
  private static final SparseIntArray layoutKeys = new SparseIntArray(19);

  static {

    // Each of the 19 layout ids gets its own key. A new layout needs four things: a constant, a
    // put here, a case in getDataBinder and an entry in LayoutIdLookup. Without all of them,
    // either the forward lookup or the reverse lookup misses it.
    layoutKeys.put(R.layout.m21, LAYOUT_KEY_1);

    layoutKeys.put(R.layout.s5p, LAYOUT_KEY_2);

    layoutKeys.put(R.layout.i44, LAYOUT_KEY_3);

    layoutKeys.put(R.layout.ftg, LAYOUT_KEY_4);

    layoutKeys.put(R.layout.vhl, LAYOUT_KEY_5);

    layoutKeys.put(R.layout.vs0, LAYOUT_KEY_6);

    layoutKeys.put(R.layout.yce, LAYOUT_KEY_7);

    layoutKeys.put(R.layout.ufy, LAYOUT_KEY_8);

    layoutKeys.put(R.layout.hbz, LAYOUT_KEY_9);

    layoutKeys.put(R.layout.upg, LAYOUT_KEY_10);

    layoutKeys.put(R.layout.j8_, LAYOUT_KEY_11);

    layoutKeys.put(R.layout.ov2, LAYOUT_KEY_12);

    layoutKeys.put(R.layout.bhg, LAYOUT_KEY_13);

    layoutKeys.put(R.layout.v8l, LAYOUT_KEY_14);

    layoutKeys.put(R.layout.s5j, LAYOUT_KEY_15);

    layoutKeys.put(R.layout.k_u, LAYOUT_KEY_16);

    layoutKeys.put(R.layout.r7s, LAYOUT_KEY_17);

    layoutKeys.put(R.layout.cla, LAYOUT_KEY_18);

    layoutKeys.put(R.layout.gfk, LAYOUT_KEY_19);
  }

  /**
   * Returns nine further mappers in a new list built on each call. The list's initial capacity is
   * exactly that count, and the mappers keep the order in which they are added.
   */
  @Override

  public List<androidx.databinding.DataBinderMapper> collectDependencies() {

    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(9);

  	result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

  	result.add(new app.common.lib.core.base.CommonBinderMapper());

  	result.add(new app.common.lib.core.binding.BindingMapper());

  	result.add(new app.common.lib.core.ids.LayoutIdBinderMapper());

  	result.add(new app.module.core.ModuleBinderMapper());

  	result.add(new app.module.ViewLoader.AppDataBinderMapper());

  	result.add(new ActionResult());

  	result.add(new app.base.feature.time.Timestamp());

  	result.add(new app.base.feature.layout.LayoutBinderMapper());

    return result;

  }

  /**
   * Reads the name for ids 0 to 5 from BrIdLookup. SparseArray.get yields null for any other id,
   * so callers receive null rather than an exception.
   */
  @Override

  public String convertBrIdToString(int localId) {

    return BrIdLookup.headerName.get(localId);

  }

  /**
   * Works in two steps: the layout id becomes a local key, then the key picks a case that checks
   * the view tag and constructs the binding. For example, R.layout.vhl maps to 5, so case
   * LAYOUT_KEY_5 compares the tag and returns a LayoutBinding5. An id missing from layoutKeys
   * yields 0, and the method returns null without touching the view.
   */
  @Override

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

    int localizedLayoutId = layoutKeys.get(layoutId);

    if(localizedLayoutId > 0) {

      // The tag is read only after the layout is known to belong to this mapper. A view with no
      // tag fails with a RuntimeException instead of falling through to a null result.
      final Object tag = view.getTag();

      if(tag == null) {

        throw new RuntimeException(com.strings.codec.StringDecoder.decode(new byte[]{  }, 63));

      }

      // Each layout's tag must match the expected one before its binding is created
      switch(localizedLayoutId) {

        // On a match, the binding is built over the given view and component. On a mismatch, an
        // IllegalArgumentException is thrown with a message built from the actual tag. A view
        // whose tag names a different layout therefore fails at once rather than being bound with
        // the wrong class.
        case  LAYOUT_KEY_1: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 19).equals(tag)) {

              return new LayoutBinding1(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 83, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_2: {

          // Expected tags come from one of two decoders, each called with a per-case numeric
          // argument. When changing the tag accepted here, keep it consistent with the key
          // registered for the same layout in LayoutIdLookup, so getLayoutId and getDataBinder
          // still refer to the same layout.
          if(TextDecoder.decode(new byte[]{  }, 45).equals(tag)) {

              return new LayoutBinding2(bindingComponent, view);

            }

          // The message builder comes in two variants. Both receive the actual tag and a fresh
          // StringBuilder, so the thrown message can report what the view carried.
          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 204, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_3: {

          if(TextDecoder.decode(new byte[]{  }, 19).equals(tag)) {

              return new DataLayoutBinding(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 117, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_4: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 214).equals(tag)) {

              return new LayoutBinding3(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 120, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_5: {

          if(TextDecoder.decode(new byte[]{  }, 109).equals(tag)) {

              return new LayoutBinding5(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 210, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_6: {

          if(TextDecoder.decode(new byte[]{  }, 57).equals(tag)) {

              return new LayoutBinding6(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 169, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_7: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 178).equals(tag)) {

              return new LayoutBinding7(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 209, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_8: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 102).equals(tag)) {

              // Bindings for a key may live in any package. Only the pairing of key, expected tag
              // and class in this case matters to the lookup.
              return new FeedBinding(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 79, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_9: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 160).equals(tag)) {

              return new LayoutBinding9(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 52, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_10: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 253).equals(tag)) {

              // Key 10 builds a toolbar binding, referenced by its full class name because it is
              // not imported.
              return new core.ui.widget.binding.ToolbarBinding(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 190, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_11: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 52).equals(tag)) {

              return new LayoutBinding11(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 89, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_12: {

          if(TextDecoder.decode(new byte[]{  }, 183).equals(tag)) {

              return new LayoutBinding12(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 23, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_13: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 27).equals(tag)) {

              return new LayoutBinding13(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 88, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_14: {

          if(TextDecoder.decode(new byte[]{  }, 33).equals(tag)) {

              return new LayoutBinding14(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 2, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_15: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 75).equals(tag)) {

              return new LayoutBinding15(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 219, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_16: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 131).equals(tag)) {

              return new LayoutBinding16(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 72, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_17: {

          if(TextDecoder.decode(new byte[]{  }, 74).equals(tag)) {

              return new LayoutBinding17(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatch(new byte[]{  }, 203, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_18: {

          if(com.strings.codec.StringDecoder.decode(new byte[]{  }, 52).equals(tag)) {

              return new LayoutBinding18(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 195, new StringBuilder(), tag));

        }

        case  LAYOUT_KEY_19: {

          if(TextDecoder.decode(new byte[]{  }, 80).equals(tag)) {

              return new LayoutBinding19(bindingComponent, view);

            }

          throw new IllegalArgumentException(app.util.strings.builder.TextBuilder.buildTagMismatchAlt(new byte[]{  }, 28, new StringBuilder(), tag));

        }

      }

    }

    // Reached only when the layout id has no local key, because every case in the switch either
    // returns or throws.
    return null;

  }

  /**
   * Reverse lookup from a tag string to its layout resource id. A null tag returns 0 without a map
   * lookup, and an unknown tag also gives 0. The Integer is unboxed only after the null check, so
   * a missing entry cannot throw.
   */
  @Override

  public int getLayoutId(String tag) {

    if (tag == null) {

      return 0;

    }

    Integer tmpVal = LayoutIdLookup.paramsByKey.get(tag);

    return tmpVal == null ? 0 : tmpVal;

  }

  /**
   * Variant for layouts whose bindings span several root views. A null or empty array returns null
   * before any lookup.
   */
  @Override

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {

    if(views == null || views.length == 0) {

      return null;

    }

    int localizedLayoutId = layoutKeys.get(layoutId);

    if(localizedLayoutId > 0) {

      // Only the first view's tag is examined. The length check above guarantees index 0 exists,
      // so this line cannot throw ArrayIndexOutOfBoundsException.
      final Object tag = views[0].getTag();

      if(tag == null) {

        throw new RuntimeException(com.strings.codec.StringDecoder.decode(new byte[]{  }, 208));

      }

    }

    return null;

  }

  // Layout tag -> layout resource id
  public static class LayoutIdLookup {

    /**
     * The capacity of 19 matches the number of entries put below, one per layout in layoutKeys.
     * Keys are decoded strings, so if two entries produced the same string, the later put would
     * replace the earlier one.
     */
    public static final HashMap<String, Integer> paramsByKey = new HashMap<String, Integer>(19);

    static {

      // Each entry pairs a decoded tag with one of the same 19 layout ids registered in
      // layoutKeys.
      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 128), R.layout.m21);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 175), R.layout.s5p);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 60), R.layout.i44);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 234), R.layout.ftg);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 211), R.layout.vhl);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 97), R.layout.vs0);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 150), R.layout.yce);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 92), R.layout.ufy);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 129), R.layout.hbz);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 217), R.layout.upg);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 237), R.layout.j8_);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 168), R.layout.ov2);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 137), R.layout.bhg);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 133), R.layout.v8l);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 145), R.layout.s5j);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 105), R.layout.k_u);

      paramsByKey.put(com.strings.codec.StringDecoder.decode(new byte[]{  }, 157), R.layout.r7s);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 22), R.layout.cla);

      paramsByKey.put(TextDecoder.decode(new byte[]{  }, 249), R.layout.gfk);

    }

    /**
     * The private constructor stops the holder from being instantiated, since only its static map
     * is used.
     */
    private LayoutIdLookup() {}

  }

  // Binding resource id -> name
  public static class BrIdLookup {

    /**
     * Holds names for the six ids 0 to 5 that convertBrIdToString reads, and the initial capacity
     * equals that count. Ids outside this range have no entry.
     */
    public static final SparseArray<String> headerName = new SparseArray<String>(6);

    static {

      headerName.put(0, com.strings.codec.StringDecoder.decode(new byte[]{  }, 212));

      headerName.put(1, TextDecoder.decode(new byte[]{  }, 26));

      headerName.put(2, com.strings.codec.StringDecoder.decode(new byte[]{  }, 107));

      headerName.put(3, com.strings.codec.StringDecoder.decode(new byte[]{  }, 18));

      headerName.put(4, TextDecoder.decode(new byte[]{  }, 101));

      headerName.put(5, TextDecoder.decode(new byte[]{  }, 153));

    }

    /**
     * The private constructor stops the holder from being instantiated, since only its static
     * array is read.
     */
    private BrIdLookup() {}

  }

}
