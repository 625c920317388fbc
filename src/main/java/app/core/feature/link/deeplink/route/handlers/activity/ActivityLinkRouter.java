/*
 * Builds the fragment for an activity-style deep link. It reports open and show events with the
 * entry's tag map and records a history line in the keyed store between them. It then asks ARouter
 * for a fragment at a fixed route, passing the tag summary and the link's embedded flag. bind
 * gives the descriptor equal padding and marks it not ready.
 */
package app.core.feature.link.deeplink.route.handlers.activity;

import com.base.common.text.res.RouteMessages;
import app.lifecycle.ScreenUtil;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;
import app.feature.config.holder.ObjectHolder;
import app.client.domain.settings.KeyedStoreFactory;
import app.feature.recents.core.EventDispatcher;
import com.app.ads.config.remote.model.TagIndex;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;

public final class ActivityLinkRouter extends ObjectHolder {
   @Override
   public Fragment createBinding(ConfigEntry entry) {
      TagIndex tags = entry.toSummary();
      EventDispatcher dispatcher = EventDispatcher.INSTANCE;
      RouteMessages.Screen screen = RouteMessages.Screen.AppSettings;
      dispatcher.sendStaticWithParams(screen.getOpenEventId(), tags.toMap());
      KeyedStoreFactory.instance.getStore().record(screen.getTitle() + StringDecoder.decode(new byte[]{}, 148) + tags.getCacheKey() + ']');
      EventDispatcher.INSTANCE.sendStaticWithParams(screen.getShowEventId(), tags.toMap());
      boolean embedded = entry.getLink().isEmbedded();
      ARouter router = ARouter.getInstance();
      Object target = router.build(TextDecoder.decode(new byte[]{}, 218)).withSerializable(Descriptor.Companion.getExtraKey(), tags).withBoolean(TextDecoder.decode(new byte[]{}, 218), embedded).navigation();
      // navigation() can return any object, so a non-Fragment result becomes null and fails the
      // check below instead of failing on the cast.
      if(!(target instanceof Fragment)) {
         target = null;
      }

      Fragment fragment = (Fragment)target;
      if(fragment == null) {
         throw new NullPointerException(TextDecoder.decode(new byte[]{}, 250));
      } else {
         return fragment;
      }
   }

   @Override
   public void bind(Descriptor config) {
      ScreenUtil screenUtil = ScreenUtil.instance;
      // All four sides use the same cached value from ScreenUtil.
      config.setPadding(screenUtil.getPtpCache(), screenUtil.getPtpCache(), screenUtil.getPtpCache(), screenUtil.getPtpCache());
      config.setReady(false);
   }
}
