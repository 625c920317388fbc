/*
 * Supplies LogTree's instanceLazy: invoke() builds a new LogTree with default fields, which
 * LogTree then returns as its shared instance.
 */
package app.core.base.diagnostics.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogTreeFactory
  extends Lambda<LogTree>
  implements Function0<LogTree>
{
  public static final LogTreeFactory INSTANCE = new LogTreeFactory();
  
  public LogTreeFactory()
  {
    super(0);
  }
  
  @Override
  public final LogTree invoke()
  {
    return new LogTree();
  }
}
