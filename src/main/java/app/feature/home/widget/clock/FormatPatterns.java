/*
 * Holds the three DateFormat patterns that ClockWidget uses for its hour, date and day texts, each
 * starting from a decoded default set in the constructor. The setters reject null and replace a
 * pattern. ClockWidget reads the patterns through the getters on each updateTime, so a change
 * takes effect at the next refresh.
 */
package app.feature.home.widget.clock;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FormatPatterns
{
  private String datePattern;
  private String dayPattern;
  private String hourPattern;
  
  public FormatPatterns()
  {
    String defaultHourPattern = TextDecoder.decode(new byte[]{}, 32);
    this.hourPattern = defaultHourPattern;
    String defaultDatePattern = TextDecoder.decode(new byte[]{}, 86);
    this.datePattern = defaultDatePattern;
    String defaultDayPattern = StringDecoder.decode(new byte[]{}, 79);
    this.dayPattern = defaultDayPattern;
  }
  
  public final String getDatePattern()
  {
    return this.datePattern;
  }
  
  public final String getDayPattern()
  {
    return this.dayPattern;
  }
  
  public final String getHourPattern()
  {
    return this.hourPattern;
  }
  
  public final void setDatePattern(String pattern)
  {
    // checkNotNullParameter throws on a null pattern before the assignment, so the old value stays
    // in place.
    Intrinsics.checkNotNullParameter(pattern, StringDecoder.decode(new byte[]{}, 30));
    this.datePattern = pattern;
  }
  
  public final void setDayPattern(String pattern)
  {
    Intrinsics.checkNotNullParameter(pattern, TextDecoder.decode(new byte[]{}, 200));
    this.dayPattern = pattern;
  }
  
  public final void setHourPattern(String pattern)
  {
    Intrinsics.checkNotNullParameter(pattern, TextDecoder.decode(new byte[]{}, 187));
    this.hourPattern = pattern;
  }
}
