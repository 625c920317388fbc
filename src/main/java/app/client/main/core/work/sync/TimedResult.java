package app.client.main.core.work.sync;

import app.support.lang.data.DataClassHelper;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.io.Serializable;

public final class TimedResult implements Serializable {
   @com.google.gson.annotations.SerializedName("time")
   private final long time;
   @com.google.gson.annotations.SerializedName("result")
   private final boolean result;

   public TimedResult(long time, boolean result) {
      this.time = time;
      this.result = result;
   }

   public final long elapsedMillis() {
      return System.currentTimeMillis() - this.time;
   }

   public final long getTime() {
      return this.time;
   }

   public final boolean getResult() {
      return this.result;
   }

   public static TimedResult copy$default(TimedResult source, long time, boolean result, int mask, Object marker) {
      return source.copy((mask & 1) != 0 ? source.time : time, (mask & 2) != 0 ? source.result : result);
   }

   public final long component1() {
      return this.time;
   }

   public final TimedResult copy(long time, boolean result) {
      return new TimedResult(time, result);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TimedResult)) {
         return false;
      }
      TimedResult that = (TimedResult) other;
      if (this.time != that.time) {
         return false;
      }
      return this.result == that.result;
   }

   @Override
   public int hashCode() {
      int hash = Long.hashCode(this.time) * 31;
      int resultBit = this.result ? 1 : 0;
      return hash + (resultBit != 0 ? 1 : resultBit);
   }

   public final boolean component2() {
      return this.result;
   }

   @Override
   public String toString() {
      return DataClassHelper.closeToString(new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, 57)).append(this.time)
            .append(TextDecoder.decode(new byte[]{}, 127)), this.result, ')');
   }
}
