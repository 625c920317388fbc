/*
 * Prints messages through Android's Log.println, but only while the shared LogTree reports
 * isEnabled(). When a throwable is given, its stack trace string is appended to the message after
 * a constant separator.
 */
package app.core.base.diagnostics.logging;

import android.util.Log;

import app.common.util.text.StringBuilders;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LogcatTree
  implements LogBackend
{
  @Override
  public void log(int priority, String tag, String message, Throwable throwable)
  {
    Intrinsics.checkParameterIsNotNull(tag, TextDecoder.decode(new byte[] {}, 249));
    Intrinsics.checkParameterIsNotNull(message, TextDecoder.decode(new byte[] {}, 157));
    // The shared instance is checked here, whichever LogTree forwarded the call.
    if (!LogTree.Companion.getInstance().isEnabled()) {
      return;
    }
    Log.println(priority, tag, throwable != null ? StringBuilders.startBuilder(message).append(StringDecoder.decode(new byte[] {}, 124)).append(Log.getStackTraceString(throwable)).toString() : message);
  }
}
