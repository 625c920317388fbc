/*
 * Holds one entry's nine constructor values: key, label, subtitle, anchor view, slot, optional
 * tags, summary, caption and optional thumbnail. Beside them it keeps mutable state: index, column
 * span, click listener, note, grouped views and a lazily created extras map. Only the nine
 * constructor values feed equals, hashCode, toString, copy and the componentN accessors. Two items
 * built from the same values therefore compare equal whatever their mutable state holds. copy
 * builds a fresh item, and copy$default fills chosen arguments from an existing item before
 * calling it.
 */
package app.core.sdk.feature.presentation.base;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import core.remote.sync.model.PairConsumer;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ListItem {
   /**
    * A single shared DefaultsMarker, built with a null ConstructorMarker.
    */
   public static final ListItem.DefaultsMarker EMPTY_MARKER = new ListItem.DefaultsMarker((ConstructorMarker)null);
   public static final String TEXT_KEY_ONE = StringDecoder.decode(new byte[]{}, 225);
   public static final String TEXT_KEY_TWO = TextDecoder.decode(new byte[]{}, 150);
   public static final String TEXT_KEY_THREE = TextDecoder.decode(new byte[]{}, 74);
   public static final String TEXT_KEY_FOUR = TextDecoder.decode(new byte[]{}, 49);
   public static final String TEXT_KEY_FIVE = StringDecoder.decode(new byte[]{}, 230);
   public static final int VARIANT_FOUR = 4;
   public static final int VARIANT_THREE = 3;
   public static final int VARIANT_TWO = 2;
   public static final int VARIANT_ONE = 1;
   public static final String TEXT_KEY_SIX = TextDecoder.decode(new byte[]{}, 11);
   public static final String TEXT_KEY_SEVEN = TextDecoder.decode(new byte[]{}, 189);
   public static final String TEXT_KEY_EIGHT = StringDecoder.decode(new byte[]{}, 43);
   public static final String TEXT_KEY_NINE = TextDecoder.decode(new byte[]{}, 159);
   /**
    * Compared first in equals and seeds hashCode as key times 31.
    */
   private final int key;
   /**
    * Like note, groupedViews, index, columnSpan and extras, this mutable field is left out of
    * equals, hashCode, toString and copy.
    */
   private View.OnClickListener clickListener;
   private String note;
   private PairConsumer<ViewGroup, List<View>> groupedViews;
   private final String label;
   private final String subtitle;
   private final View anchorView;
   private final int slot;
   /**
    * Not null-checked by the constructor; hashCode counts null as 0.
    */
   private final List<String> tags;
   private final String summary;
   private final String caption;
   /**
    * May be null; hashCode adds 0 for it in that case.
    */
   private final Bitmap thumbnail;
   private int index;
   private int columnSpan;
   /**
    * Stays null until the first putExtra, so getExtra must handle a null map.
    */
   private Map<String, Object> extras;

   public final int getKey() {
      return this.key;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final View getAnchorView() {
      return this.anchorView;
   }

   public final int getSlot() {
      return this.slot;
   }

   public final List<String> getTags() {
      return this.tags;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final String getCaption() {
      return this.caption;
   }

   public final Bitmap getThumbnail() {
      return this.thumbnail;
   }

   public final int getIndex() {
      return this.index;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final int getColumnSpan() {
      return this.columnSpan;
   }

   public final void setColumnSpan(int columnSpan) {
      this.columnSpan = columnSpan;
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final void setClickListener(View.OnClickListener listener) {
      this.clickListener = listener;
   }

   public final String getNote() {
      return this.note;
   }

   public final void setNote(String note) {
      // The note starts as an empty string in the constructor, and null is refused here, so
      // getNote never returns null.
      Preconditions.checkNotNull(note, TextDecoder.decode(new byte[]{}, 212));
      this.note = note;
   }

   public final PairConsumer<ViewGroup, List<View>> getGroupedViews() {
      return this.groupedViews;
   }

   public final void setGroupedViews(PairConsumer<ViewGroup, List<View>> groupedViews) {
      this.groupedViews = groupedViews;
   }

   public final void putExtra(String key, Object value) {
      Preconditions.checkNotNull(key, StringDecoder.decode(new byte[]{}, 181));
      Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 113));
      Map map = this.extras;
      Map created;
      // The extras map is created on first use.
      if ((created = this.extras) == null) {
         created = new HashMap<>();
         map = created;
         this.extras = created;
      }

      // A repeated key replaces the earlier value. Null values are refused above, so a null from
      // getExtra means the key was never stored.
      map.put(key, value);
   }

   public final Object getExtra(String key) {
      Preconditions.checkNotNull(key, TextDecoder.decode(new byte[]{}, 50));
      Map map = this.extras;
      // Returns null both before any extra exists and for an absent key.
      return map != null ? map.get(key) : null;
   }

   /**
    * The label, subtitle, anchorView, summary and caption must be non-null; tags and thumbnail may
    * be null. Index and columnSpan start at zero, and the listener, grouped views and extras start
    * null.
    */
   public ListItem(int key, String label, String subtitle, View anchorView, int slot, List<String> tags, String summary, String caption, Bitmap thumbnail) {
      Preconditions.checkNotNull(label, TextDecoder.decode(new byte[]{}, 54));
      Preconditions.checkNotNull(subtitle, TextDecoder.decode(new byte[]{}, 244));
      Preconditions.checkNotNull(anchorView, StringDecoder.decode(new byte[]{}, 238));
      Preconditions.checkNotNull(summary, TextDecoder.decode(new byte[]{}, 24));
      Preconditions.checkNotNull(caption, TextDecoder.decode(new byte[]{}, 209));
      this.key = key;
      this.label = label;
      this.subtitle = subtitle;
      this.anchorView = anchorView;
      this.slot = slot;
      this.tags = tags;
      this.summary = summary;
      this.caption = caption;
      this.thumbnail = thumbnail;
      this.note = "";
   }

   /**
    * component1 to component9 return the constructor values in constructor order.
    */
   public final int component1() {
      return this.key;
   }

   public final String component2() {
      return this.label;
   }

   public final String component3() {
      return this.subtitle;
   }

   public final View component4() {
      return this.anchorView;
   }

   public final int component5() {
      return this.slot;
   }

   public final List<String> component6() {
      return this.tags;
   }

   public final String component7() {
      return this.summary;
   }

   public final String component8() {
      return this.caption;
   }

   public final Bitmap component9() {
      return this.thumbnail;
   }

   /**
    * Performs the same null checks as the constructor. Mutable state such as index, note, listener
    * and extras is not carried over, so the new item starts with the constructor defaults.
    */
   public final ListItem copy(int key, String label, String subtitle, View anchorView, int slot, List<String> tags, String summary, String caption, Bitmap thumbnail) {
      Preconditions.checkNotNull(label, StringDecoder.decode(new byte[]{}, 72));
      Preconditions.checkNotNull(subtitle, StringDecoder.decode(new byte[]{}, 18));
      Preconditions.checkNotNull(anchorView, StringDecoder.decode(new byte[]{}, 233));
      Preconditions.checkNotNull(summary, StringDecoder.decode(new byte[]{}, 31));
      Preconditions.checkNotNull(caption, TextDecoder.decode(new byte[]{}, 17));
      return new ListItem(key, label, subtitle, anchorView, slot, tags, summary, caption, thumbnail);
   }

   // Each set bit in mask keeps the matching value of the given item instead of the argument.
   public static ListItem copy$default(ListItem item, int key, String label, String subtitle, View anchorView, int slot, List tags, String summary, String caption, Bitmap thumbnail, int mask, Object unused) {
      // Bit values follow parameter order, from 1 for key up to 256 for thumbnail. For example,
      // mask 6 (2 plus 4) takes the label and subtitle from item and uses the passed arguments for
      // the other seven.
      if ((mask & 1) != 0) {
         key = item.key;
      }

      if ((mask & 2) != 0) {
         label = item.label;
      }

      if ((mask & 4) != 0) {
         subtitle = item.subtitle;
      }

      if ((mask & 8) != 0) {
         anchorView = item.anchorView;
      }

      if ((mask & 16) != 0) {
         slot = item.slot;
      }

      if ((mask & 32) != 0) {
         tags = item.tags;
      }

      if ((mask & 64) != 0) {
         summary = item.summary;
      }

      if ((mask & 128) != 0) {
         caption = item.caption;
      }

      if ((mask & 256) != 0) {
         thumbnail = item.thumbnail;
      }

      // The merged values still go through copy, so a null label etc. passed with its bit clear is
      // rejected there.
      return item.copy(key, label, subtitle, anchorView, slot, tags, summary, caption, thumbnail);
   }

   @Override
   public String toString() {
      // Prints the nine constructor values in order, each after a decoded label, and ends with a
      // closing parenthesis.
      return StringDecoder.decode(new byte[]{}, 245) + this.key + TextDecoder.decode(new byte[]{}, 86) + this.label + TextDecoder.decode(new byte[]{}, 212) + this.subtitle + StringDecoder.decode(new byte[]{}, 209) + this.anchorView + StringDecoder.decode(new byte[]{}, 207) + this.slot + TextDecoder.decode(new byte[]{}, 228) + this.tags + TextDecoder.decode(new byte[]{}, 150) + this.summary + TextDecoder.decode(new byte[]{}, 36) + this.caption + TextDecoder.decode(new byte[]{}, 134) + this.thumbnail + ")";
   }

   @Override
   public int hashCode() {
      // Folds the nine constructor values in order with multiplier 31. Each string goes to
      // TextBuilder.mixHash together with the running value and 31.
      int result = this.key * 31;
      int labelHash = TextBuilder.mixHash(this.label, result, 31);
      int subtitleHash = TextBuilder.mixHash(this.subtitle, labelHash, 31);
      // The constructor guarantees anchorView is non-null, so its hashCode is called directly. The
      // slot is then added and the sum multiplied by 31 before the tags are folded in.
      int withSlot = ((this.anchorView.hashCode() + subtitleHash) * 31 + this.slot) * 31;
      List<String> tags = this.tags;
      int withTags = (withSlot + (tags == null ? 0 : tags.hashCode())) * 31;
      int summaryHash = TextBuilder.mixHash(this.summary, withTags, 31);
      int captionHash = TextBuilder.mixHash(this.caption, summaryHash, 31);
      Bitmap thumbnail = this.thumbnail;
      // The thumbnail term is added last without a further multiply; null adds 0.
      return captionHash + (thumbnail != null ? thumbnail.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListItem)) {
         return false;
      } else {
         ListItem item = (ListItem)other;
         if (this.key != item.key) {
            return false;
         } else if (!Preconditions.areEqual(this.label, item.label)) {
            return false;
         } else if (!Preconditions.areEqual(this.subtitle, item.subtitle)) {
            return false;
         } else if (!Preconditions.areEqual(this.anchorView, item.anchorView)) {
            return false;
         } else if (this.slot != item.slot) {
            return false;
         } else if (!Preconditions.areEqual(this.tags, item.tags)) {
            return false;
         } else if (!Preconditions.areEqual(this.summary, item.summary)) {
            return false;
         } else if (!Preconditions.areEqual(this.caption, item.caption)) {
            return false;
         } else {
            return Preconditions.areEqual(this.thumbnail, item.thumbnail);
         }
      }
   }

   /**
    * Has no state; its public constructor ignores the ConstructorMarker and delegates to the
    * private no-argument one.
    */
   public static final class DefaultsMarker {
      private DefaultsMarker() {
      }

      public DefaultsMarker(ConstructorMarker marker) {
         this();
      }
   }
}
