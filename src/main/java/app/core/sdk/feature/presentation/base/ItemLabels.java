/*
 * Holds four text labels that start as empty strings; each setter rejects null through
 * Preconditions.checkNotNull before storing, so the getters never return null. toString appends
 * the four values in order, each after its own decoded separator, and passes the builder to
 * TextBuilder.appendDecoded, whose return value is the final string.
 */
package app.core.sdk.feature.presentation.base;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

public final class ItemLabels {
   /**
    * Empty initial values keep every getter non-null even before any setter has run.
    */
   private String first = "";
   private String second = "";
   private String third = "";
   private String fourth = "";

   public final String getFirst() {
      return this.first;
   }

   public final void setFirst(String value) {
      Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 37));
      this.first = value;
   }

   public final String getSecond() {
      return this.second;
   }

   public final void setSecond(String value) {
      Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 224));
      this.second = value;
   }

   public final String getThird() {
      return this.third;
   }

   public final void setThird(String value) {
      Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 114));
      this.third = value;
   }

   public final String getFourth() {
      return this.fourth;
   }

   public final void setFourth(String value) {
      Preconditions.checkNotNull(value, TextDecoder.decode(new byte[]{}, 19));
      this.fourth = value;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder()
            .append(TextDecoder.decode(new byte[]{}, 83))
            .append(this.first)
            .append(TextDecoder.decode(new byte[]{}, 92)).append(this.second)
            .append(TextDecoder.decode(new byte[]{}, 231)).append(this.third)
            .append(StringDecoder.decode(new byte[]{}, 10)).append(this.fourth);
      // The builder already holds all four fields; TextBuilder.appendDecoded adds closing text to
      // it and returns the resulting string.
      return TextBuilder.appendDecoded(new byte[]{-107, -68}, 137, builder);
   }
}
