/*
 * Pairs a fixed item id with a mutable checked flag, in the shape of a Kotlin data class. Both
 * fields take part in equals and hashCode, so toggling checked in place changes the instance's
 * equality and hash.
 */
package app.coroutine.timer.model;

import app.support.common.outline.StringHelpers;
import app.text.codec.bytes.impl.ByteStringDecoder;

import com.strings.codec.StringDecoder;

public final class Selection {
   private boolean checked;
   private final int itemId;

   public Selection(boolean checked, int itemId) {
      this.checked = checked;
      this.itemId = itemId;
   }

   public final int getItemId() {
      return this.itemId;
   }

   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   public final boolean isChecked() {
      return this.checked;
   }

   // Copies with the current value for every argument whose bit is set in the mask.
   public static Selection copy$default(Selection selection, boolean checked, int itemId, int mask, Object ignored) {
      // Bit 1 keeps the current checked flag and bit 2 keeps the current itemId, so mask 3 gives
      // an exact duplicate.
      if ((mask & 1) != 0) {
         checked = selection.checked;
      }

      if ((mask & 2) != 0) {
         itemId = selection.itemId;
      }

      return selection.copy(checked, itemId);
   }

   /**
    * Returns the same value as isChecked, just as getItemKey returns the same value as getItemId.
    */
   public final boolean getChecked() {
      return this.checked;
   }

   public final Selection copy(boolean checked, int itemId) {
      return new Selection(checked, itemId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Selection)) {
         return false;
      } else {
         Selection that = (Selection)other;
         if (this.checked != that.checked) {
            return false;
         } else {
            return this.itemId == that.itemId;
         }
      }
   }

   @Override
   public int hashCode() {
      // checked counts as 1 or 0. Checked with id 5 hashes to 1 * 31 + 5 = 36, and unchecked with
      // id 5 hashes to 0 * 31 + 5 = 5.
      int flag = this.checked ? 1 : 0;
      int result = flag;
      if (flag != 0) {
         result = 1;
      }

      return result * 31 + this.itemId;
   }

   public final int getItemKey() {
      return this.itemId;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The label pieces come from the decoders, and appendAndBuild is given the id and the
      // closing ')'.
      builder.append(ByteStringDecoder.decode(new byte[]{}, 143));
      builder.append(this.checked);
      builder.append(StringDecoder.decode(new byte[]{}, 244));
      return StringHelpers.appendAndBuild(builder, this.itemId, ')');
   }
}
