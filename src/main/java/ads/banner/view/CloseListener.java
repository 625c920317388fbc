package ads.banner.view;

/**
 * A single callback that is notified when an ad is closed.
 */
public interface CloseListener {
  void onClose();
}
