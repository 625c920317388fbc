/*
 * Decides whether a screen for a ConfigEntry can be shown. createBinding maps the entry's name to
 * a key through StringTable.lookup. checkAndLog then asks AdManager whether an ad is ready for
 * that key and logs the outcome through EventLogger. If an ad is ready, it builds a SplashFragment
 * wired to a ServiceCallback for the same entry; otherwise it asks AdManager to load one and
 * returns null. bind marks the descriptor modal, not animated and not ready.
 */
package app.core.ui.screens.splash.intro.view.fragment;

import app.util.text.codec.impl.TextDecoder;
import app.feature.config.holder.ObjectHolder;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;
import app.core.device.settings.EventLogger;
import com.app.ads.config.remote.model.TagIndex;
import app.core.ads.trigger.screen.StringTable;
import app.service.content.handler.base.app.items.TypedConfig;
import app.core.engine.message.queue.AdManager;
import app.service.content.handler.base.model.ConfigRepository;

import androidx.fragment.app.Fragment;

public final class ServiceHandler extends ObjectHolder {
   // Logs the availability check for the key and returns its result.
   private final boolean checkAndLog(String key, TagIndex summary) {
      // Queried only once, so the logged property and the returned value always agree.
      boolean isAd = AdManager.getInstance().hasAd(key);
      String service = summary.getCacheKey();
      TypedConfig typed = ConfigRepository.getInstance().find(key);
      String type;
      // A decoded default is used when no config exists or when its type is null, so the logger
      // always gets a non-null type.
      if (typed == null) {
         type = TextDecoder.decode(new byte[]{}, 29);
      } else {
         type = typed.getType();
         if (type == null) {
            type = TextDecoder.decode(new byte[]{}, 45);
         }
      }

      String property;
      if (isAd) {
         property = TextDecoder.decode(new byte[]{(byte) 56, (byte) 53, (byte) 98, (byte) 110, (byte) 10}, 157);
      } else {
         property = TextDecoder.decode(new byte[]{(byte) 98, (byte) 103, (byte) 69, (byte) 61, (byte) 10}, 64);
      }

      EventLogger.instance.logEvent(service, property, key, type, TextDecoder.decode(new byte[]{}, 147));
      return isAd;
   }

   @Override
   public Fragment createBinding(ConfigEntry model) {
      final TagIndex summary = model.toSummary();
      StringTable table = StringTable.INSTANCE;
      final String key = StringTable.lookup(model.getName());
      // With no ad available, a load is requested and no fragment is returned.
      if (!checkAndLog(key, summary)) {
         AdManager.getInstance().loadAdWithLogging(key);
         return null;
      }
      // The callback gets the original model, so its analytics events use the entry name, not the
      // looked-up key.
      return SplashFragment.Companion.create(key, summary, new ServiceCallback(model));
   }

   @Override
   public void bind(Descriptor model) {
      model.setModal(true);
      model.setAnimated(false);
      model.setReady(false);
   }
}
