package app.core.feature.link.deeplink.route.handlers.activity;

import app.base.kit.events.RouteMessages;
import app.lifecycle.ScreenUtil;
import app.core.bridge.model.ConfigEntry;
import app.core.page.config.ContainerConfig;
import app.feature.config.holder.ObjectHolder;
import app.client.domain.settings.KeyedStoreFactory;
import app.feature.recents.core.EventDispatcher;
import com.app.ads.config.remote.model.TagIndex;
import app.router.nav.core.launcher.ArouterClient;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;

public final class ActivityLinkRouter extends ObjectHolder {
   @Override
   public Fragment createBinding(ConfigEntry entry) {
      TagIndex tags = entry.toSummary();
      EventDispatcher dispatcher = EventDispatcher.INSTANCE;
      RouteMessages.Screen screen = RouteMessages.Screen.AppSettings;
      dispatcher.sendStaticWithParams(screen.getOpenEventId(), tags.getExtras());
      KeyedStoreFactory.instance.getStore().record(screen.getTitle() + StringDecoder.decode(new byte[]{}, 148) + tags.getDisplayName() + ']');
      EventDispatcher.INSTANCE.sendStaticWithParams(screen.getShowEventId(), tags.getExtras());
      boolean embedded = entry.getLink().isEmbedded();
      ArouterClient router = ArouterClient.getInstance();
      Object target = router.build(TextDecoder.decode(new byte[]{}, 218)).withSerializable(ContainerConfig.Companion.getExtraKey(), tags).withBoolean(TextDecoder.decode(new byte[]{}, 218), embedded).navigation();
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
   public void bind(ContainerConfig config) {
      ScreenUtil screenUtil = ScreenUtil.instance;
      config.setPadding(screenUtil.getEdgePadding(), screenUtil.getEdgePadding(), screenUtil.getEdgePadding(), screenUtil.getEdgePadding());
      config.setReady(false);
   }
}
