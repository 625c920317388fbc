/*
 * A shared LogTree instance is built on first access through instanceLazy and LogTreeFactory. It
 * adds the tag2 prefix to every tag before passing the message to the backend from get(), which
 * create() makes a LogcatTree. That backend checks the enabled flag of the shared instance, so
 * nothing is printed until setEnabled(true) is called on the object from getInstance().
 */
package app.core.base.diagnostics.logging;

import app.core.sdk.base.LazyValue;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.ProcessNames;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.common.util.text.StringBuilders;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Prefixes log tags and forwards messages to a lazily created backend.
 */
public final class LogTree
  extends LazyValue<LogBackend>
  implements LogBackend
{
  public static final Companion Companion = new Companion(null);
  public static final Companion companion = Companion;
  
  /**
   * Reading getValue() runs LogTreeFactory.invoke to build the LogTree that both getInstance and
   * getLogSettings return.
   */
  private static final Lazy<LogTree> instanceLazy = LazyFactory.createLazy(LogTreeFactory.INSTANCE);
  
  public static final String ENCODED_CONSTANT = StringDecoder.decode(new byte[] {}, 47);
  /**
   * Defaults to false, so LogcatTree drops every message until it is switched on.
   */
  private boolean enabled;
  /**
   * Holds the prefix that buildTag puts before each tag; setTag2 replaces it.
   */
  private String tag2 = StringDecoder.decode(new byte[] {}, 15);
  
  public LogTree() {}
  
  public static final Lazy<LogTree> getInstanceLazy()
  {
    return instanceLazy;
  }
  
  // Puts the configured prefix in front of the given tag.
  private final String buildTag(String tag)
  {
    StringBuilder localStringBuilder = new StringBuilder().append(getTag2());
    return StringBuilders.joinTag(new byte[] {}, 156, localStringBuilder, tag);
  }
  
  public final String getTag2()
  {
    return this.tag2;
  }
  
  // Stores the tag prefix, extended by the current process suffix when there is one.
  public final void setTag2(String tag)
  {
    Intrinsics.checkParameterIsNotNull(tag, TextDecoder.decode(new byte[] {}, 156));
    ProcessNames processNames = ProcessNames.INSTANCE;
    CharSequence suffix = processNames.getProcessSuffix(processNames.getProcessName());
    int i;
    // i is 0 only when the suffix is non-null and non-empty, so a null or empty suffix leaves the
    // tag unchanged.
    if ((suffix != null) && (suffix.length() != 0)) {
      i = 0;
    } else {
      i = 1;
    }
    if (i == 0)
    {
      tag = StringBuilders.startBuilder(tag).append(StringDecoder.decode(new byte[] {}, 65)).append((Object)suffix).toString();
    }
    this.tag2 = tag;
  }
  
  @Override
  public LogBackend create()
  {
    return (LogBackend)new LogcatTree();
  }
  
  @Override
  public void log(int priority, String tag, String message, Throwable throwable)
  {
    Intrinsics.checkParameterIsNotNull(tag, StringDecoder.decode(new byte[] {}, 161));
    Intrinsics.checkParameterIsNotNull(message, StringDecoder.decode(new byte[] {}, 47));
    // The prefixed tag goes to the backend from get(); because create() returns a LogcatTree,
    // output also depends on isEnabled of the shared instance rather than of this one.
    tag = buildTag(tag);
    ((LogBackend)get()).log(priority, tag, message, throwable);
  }
  
  public final LogWriter createTagged(String tag)
  {
    Intrinsics.checkParameterIsNotNull(tag, StringDecoder.decode(new byte[] {}, 119));
    // The returned writer stores the tag exactly as given; buildTag is not applied here.
    return (LogWriter)new TaggedLogTree(tag);
  }
  
  /** Prefix of the log file names: the tag prefix. */
  public final String getNamePrefix()
  {
    return getTag2();
  }

  public final boolean isEnabled()
  {
    return this.enabled;
  }
  
  public final void setEnabled(boolean z)
  {
    this.enabled = z;
  }
  
  public static final LogTree getInstance()
  {
    return Companion.getInstance();
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    private final LogTree lazyInstance()
    {
      return (LogTree)LogTree.getInstanceLazy().getValue();
    }
    
    public final LogTree getInstance()
    {
      return lazyInstance();
    }

    /** The log settings (on/off, name prefix) are those of the shared log tree. */
    public final LogTree getLogSettings()
    {
      return lazyInstance();
    }
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
