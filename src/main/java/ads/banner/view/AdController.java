/*
 * Contract for clicking, closing and showing an ad, and for registering a close listener.
 */
package ads.banner.view;

import ad.manager.AdDataSource;

public interface AdController {
  void onClick();

  void closeAd();

  void setOnCloseListener(CloseListener closeListener);

  void showAd(AdDataSource dataSource);
}
