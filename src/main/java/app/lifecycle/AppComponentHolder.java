/*
 * Callback pair that BaseFragment invokes with itself as the argument when it pauses and when it
 * resumes.
 */
package app.lifecycle;

public abstract interface AppComponentHolder
{
  public abstract void onPaused(Object param);

  public abstract void onResumed(Object param);
}
