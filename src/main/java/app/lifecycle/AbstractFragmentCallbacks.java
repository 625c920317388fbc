/*
 * Abstract base that leaves AppComponentHolder's pause and resume callbacks to subclasses and adds
 * a typed getPositiveButton accessor.
 */
package app.lifecycle;

public abstract class AbstractFragmentCallbacks<T>
  implements AppComponentHolder
{
  @Override
  public abstract void onPaused(Object paramObject);
  
  @Override
  public abstract void onResumed(Object paramObject);
  
  public abstract T getPositiveButton();
}
