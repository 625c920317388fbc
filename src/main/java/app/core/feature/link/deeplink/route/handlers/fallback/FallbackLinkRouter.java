/*
 * Handles link types that have no supported route. createBinding reports the route to RouteTracker
 * and then always throws a BindingException with code 63, so it never returns a fragment. bind
 * only marks the descriptor not ready.
 */
package app.core.feature.link.deeplink.route.handlers.fallback;

import app.core.feature.link.deeplink.route.RouteTracker;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;
import app.feature.config.holder.ObjectHolder;
import com.app.web.opener.BindingException;
import app.util.text.codec.impl.TextDecoder;

import androidx.fragment.app.Fragment;

public final class FallbackLinkRouter extends ObjectHolder {
   @Override
   public Fragment createBinding(ConfigEntry entry) {
      RouteTracker.INSTANCE.onUnsupportedRoute();
      throw new BindingException(63, TextDecoder.decode(new byte[]{}, 94));
   }

   @Override
   public void bind(Descriptor config) {
      config.setReady(false);
   }
}
