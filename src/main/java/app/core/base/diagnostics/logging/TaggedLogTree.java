/*
 * Holds a mutable tag for a LogWriter. LogTree.createTagged builds it with the tag as given, and
 * setTag replaces it after a non-null check.
 */
package app.core.base.diagnostics.logging;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedLogTree
  extends LogWriter
{
  private String tag2;
  
  public TaggedLogTree(String initialTag)
  {
    super();
    this.tag2 = initialTag;
  }
  
  @Override
  public String getTag()
  {
    return this.tag2;
  }
  
  @Override
  public void setTag(String tag)
  {
    Intrinsics.checkParameterIsNotNull(tag, StringDecoder.decode(new byte[] {}, 0));
    this.tag2 = tag;
  }
}
