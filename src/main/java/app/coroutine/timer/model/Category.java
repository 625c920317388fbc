/*
 * Holds a titled group of ItemModel entries with a subtitle and an expanded flag, in the shape of
 * a Kotlin data class. Equality, hashing, copy and toString use only title, subtitle and items.
 * The expanded flag is separate view state: it starts true and changes only through setExpanded.
 */
package app.coroutine.timer.model;

import app.main.data.model.ItemModel;
import app.support.common.outline.StringHelpers;
import app.text.codec.bytes.impl.ByteStringDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Category {
   private String subtitle;
   /**
    * Not part of equals, hashCode or copy, and a copy always starts expanded because the
    * constructor sets it to true.
    */
   private boolean expanded;
   private List<ItemModel> items;
   private String title;

   public Category(String title, String subtitle, List<ItemModel> items) {
      this.title = title;
      this.subtitle = subtitle;
      this.items = items;
      this.expanded = true;
   }

   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   public final void setItems(List<ItemModel> items) {
      this.items = items;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public final List<ItemModel> getItems() {
      return this.items;
   }

   // Copies with the current value for every argument whose bit is set in the mask.
   public static Category copy$default(Category category, String title, String subtitle, List items, int mask, Object ignored) {
      // Bit 1 keeps the current title, bit 2 the current subtitle and bit 4 the current items. For
      // example, mask 6 uses the passed title but keeps the current subtitle and items.
      if ((mask & 1) != 0) {
         title = category.title;
      }

      if ((mask & 2) != 0) {
         subtitle = category.subtitle;
      }

      if ((mask & 4) != 0) {
         items = category.items;
      }

      return category.copy(title, subtitle, items);
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   /**
    * getHeading, getDetail and getItemList return the same fields as getTitle, getSubtitle and
    * getItems.
    */
   public final String getHeading() {
      return this.title;
   }

   public final List<ItemModel> getItemList() {
      return this.items;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Category)) {
         return false;
      } else {
         Category that = (Category)other;
         // Fields are compared with null-tolerant equality in the order title, subtitle, items,
         // and the first difference stops the comparison.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, that.items);
         }
      }
   }

   @Override
   public int hashCode() {
      // title and items are dereferenced directly, so hashCode throws NullPointerException if
      // either is null, even though equals accepts nulls.
      int result = this.title.hashCode() * 31;
      int combined = StringHelpers.combineHash(this.subtitle, result, 31);
      return this.items.hashCode() + combined;
   }

   public final Category copy(String title, String subtitle, List<ItemModel> items) {
      return new Category(title, subtitle, items);
   }

   public final String getDetail() {
      return this.subtitle;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Decoded label pieces separate the fields, and the literal ')' closes the text.
      builder.append(StringDecoder.decode(new byte[]{}, 80));
      builder.append(this.title);
      builder.append(StringDecoder.decode(new byte[]{}, 159));
      builder.append(this.subtitle);
      builder.append(ByteStringDecoder.decode(new byte[]{}, 190));
      builder.append(this.items);
      builder.append(')');
      return builder.toString();
   }
}
