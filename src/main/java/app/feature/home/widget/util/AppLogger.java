/*
 * A process-wide singleton that forwards prefixed messages to one tag logger, which the static
 * initializer creates. Each method checks both arguments for null and joins them as prefix, a
 * space, then the message. The levels follow the code, not the names: logDebug writes at info,
 * logInfo at warn, logWarning at notice and logError at error.
 */
package app.feature.home.widget.util;

import app.binding.core.common.util.logging.Logger;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogger
{
  public static final AppLogger instance;
  private static final Logger.TagLogger logger;
  
  static
  {
    AppLogger appLogger = new AppLogger();
    instance = appLogger;
    logger = Logger.getLogger(StringDecoder.decode(new byte[]{}, 247));
  }

  /**
   * Private so that instance stays the only object.
   */
  private AppLogger() {}
  
  public final void logDebug(String prefix, String message)
  {
    Intrinsics.checkNotNullParameter(prefix, StringDecoder.decode(new byte[]{}, 127));
    Intrinsics.checkNotNullParameter(message, TextDecoder.decode(new byte[]{}, 105));
    // For example, prefix "Home" and message "ready" produce "Home ready".
    logger.infoMessage(prefix + ' ' + message);
  }
  
  public final void logError(String prefix, String message)
  {
    Intrinsics.checkNotNullParameter(prefix, TextDecoder.decode(new byte[]{}, 249));
    Intrinsics.checkNotNullParameter(message, TextDecoder.decode(new byte[]{}, 114));
    logger.errorMessage(prefix + ' ' + message);
  }
  
  public final Logger.TagLogger getLogger()
  {
    return logger;
  }
  
  public final void logInfo(String prefix, String message)
  {
    Intrinsics.checkNotNullParameter(prefix, TextDecoder.decode(new byte[]{}, 162));
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 53));
    logger.warnMessage(prefix + ' ' + message);
  }
  
  public final void logWarning(String prefix, String message)
  {
    Intrinsics.checkNotNullParameter(prefix, TextDecoder.decode(new byte[]{}, 198));
    Intrinsics.checkNotNullParameter(message, TextDecoder.decode(new byte[]{}, 89));
    logger.noticeMessage(prefix + ' ' + message);
  }
}
