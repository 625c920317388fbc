package app.pkginfo;

import app.common.util.text.StringBuilders;
import app.strings.decode.impl.internal.EncryptedStrings;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okio.BufferedSource;
import okio.Okio;

public final class ProcessHelper {

  public static final ProcessHelper instance = new ProcessHelper();

  private ProcessHelper() {}

  public String getCurrentProcessName() {
    int pid = android.os.Process.myPid();
    return getProcessName(pid);
  }

  /** Returns the suffix of a process name or an empty string if the process name has no suffix. */
  public String getProcessSuffix(String processName) {
    Intrinsics.checkNotNullParameter(processName, EncryptedStrings.decode(new byte[]{}, 154));
    if (processName.length() == 0) {
      return "";
    }
    int index = processName.indexOf(':');
    if (index > 0) {
      String processSuffix = processName.substring(index + 1);
      Intrinsics.checkNotNullExpressionValue(processSuffix, StringDecoder.decode(new byte[]{}, 67));
      return processSuffix;
    }
    return "";
  }

  /** @return true if the given process name has a suffix which indicates a sub process. */
  public boolean hasProcessSuffix(String processName) {
    Intrinsics.checkNotNullParameter(processName, StringDecoder.decode(new byte[]{}, 241));
    return processName.indexOf(':') != -1;
  }

  public String getProcessName(int pid) {
    StringBuilder builder = new StringBuilder();
    StringBuilders.appendDecodedAndInt(new byte[]{}, 30, builder, pid);
    String path = StringBuilders.appendDecodedAndBuild(new byte[]{}, 171, builder);
    File file = new File(path);
    String processName = null;
    try (BufferedSource source = Okio.buffer(Okio.source(file))) {
      processName = source.readUtf8();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (processName == null) {
      return "";
    }
    // Strip identifier-ignorable characters such as NUL from both ends.
    int start = 0;
    int end = processName.length() - 1;
    while (start <= end && Character.isIdentifierIgnorable(processName.charAt(start))) {
      start++;
    }
    while (end >= start && Character.isIdentifierIgnorable(processName.charAt(end))) {
      end--;
    }
    return processName.substring(start, end + 1);
  }
}
