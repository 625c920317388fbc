/*
 * Sets a widget badge either to a count or as a visibility flag.
 */
package app.feature.home.widget.model.badge;

public abstract interface BadgeSetter
{
  public abstract void setBadge(int count);
  
  public abstract void setBadge(boolean visible);
}
