/*
 * Data binding mapper that defines no layouts of its own and hands lookups to the two mappers
 * returned by collectDependencies. Both getDataBinder overloads return null after an optional tag
 * check. getLayoutId resolves tags through an empty map, and BR names come from a one-entry table.
 * The tables live in nested holder classes, and each is filled in its own static initializer.
 */
package app.sdk.ads.core;

import app.sdk.shared.SharedBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

   /**
    * Layouts mapped to a positive value need a tagged root view. SparseIntArray.get yields 0 for
    * absent keys, so with this empty array no layout needs one.
    */
   private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);


   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 2 matches the two mappers added below.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
      dependencies.add(new DataBinderMapperImpl());
      dependencies.add(new SharedBinderMapper());
      return dependencies;
   }

   @Override
   public String convertBrIdToString(int id) {
      // SparseArray.get returns null for any id other than 0, the only key stored.
      return BindingMapper.BrNameLookup.brNames.get(id);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // An untagged root view is an error only when the layout has a positive entry. Every other
      // case returns null, so this mapper builds no binding.
      if(BindingMapper.tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}, 82));
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag maps to 0, the same result as an unknown tag.
      if(tag == null) {
         return 0;
      } else {
         // Any non-null tag misses this empty map, so the method falls through to 0.
         Integer layoutId = BindingMapper.LayoutIdLookup.layoutIds.get(tag);
         int result;
         if(layoutId != null) {
            result = layoutId.intValue();
         } else {
            result = 0;
         }

         return result;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Null or empty arrays skip the tag check; otherwise only the first view's tag is inspected.
      if(views != null && views.length != 0 && BindingMapper.tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}, 164));
      } else {
         return null;
      }
   }

   public static class BrNameLookup {

      public static final SparseArray<String> brNames;


      static {
         SparseArray<String> names = new SparseArray<>(1);
         brNames = names;
         // Slot 0 holds the name for BR id 0.
         names.put(0, StringDecoder.decode(new byte[]{}, 210));
      }

      private BrNameLookup() {}
   }

   public static class LayoutIdLookup {

      public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);


      private LayoutIdLookup() {}
   }
}
