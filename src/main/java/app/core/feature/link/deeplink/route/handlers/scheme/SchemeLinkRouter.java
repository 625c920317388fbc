/*
 * Turns a scheme deep link into an AuthFragment. resolveStatusCode maps the link type to a page
 * code. createBinding then either logs and returns null for an unknown type, or fills a
 * SessionInfo from the entry and its tag summary. Some codes are read from or written to the
 * shared page state in PageCache, so a result can depend on earlier links. bind makes the host
 * descriptor full-screen with no padding.
 */
package app.core.feature.link.deeplink.route.handlers.scheme;

import app.data.kv.core.logging.tags.Logger;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.feature.auth.ui.screens.profile.fragment.AuthFragment;
import app.core.feature.screens.home.pages.cache.PageCache;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;
import app.module.session.model.data.SessionInfo;
import app.feature.config.holder.ObjectHolder;
import app.client.domain.settings.KeyedStoreFactory;
import com.app.ads.config.remote.model.TagIndex;
import app.settings.user.prefs.Lazy;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;

public final class SchemeLinkRouter extends ObjectHolder {
   // Maps the link type to a page code; -1 when the type is unknown.
   private final int resolveStatusCode(String type) {
      int code;
      // Each case checks equals after the hash match, so two strings that share a hash cannot mix.
      // A failed equals breaks out to the -1 result.
      switch(type.hashCode()) {
         case -1532996378:
            if(type.equals(TextDecoder.decode(new byte[]{}, 199))) {
               return 25;
            }
            break;
         case -1198001731:
            if(type.equals(TextDecoder.decode(new byte[]{}, 129))) {
               return 23;
            }
            break;
         case -1145951364:
            if(type.equals(StringDecoder.decode(new byte[]{}, 74))) {
               // Two of the types reuse whatever page type is stored at the moment rather than a
               // fixed code.
               return PageCache.holder.getState().getPageType();
            }
            break;
         case -108843002:
            if(type.equals(StringDecoder.decode(new byte[]{}, 206))) {
               return 26;
            }
            break;
         case 117724:
            if(type.equals(TextDecoder.decode(new byte[]{}, 151))) {
               return PageCache.holder.getState().getPageType();
            }
            break;
         case 3649301:
            if(type.equals(TextDecoder.decode(new byte[]{}, 119))) {
               code = 15;
               return code;
            }
            break;
         case 704091517:
            if(type.equals(StringDecoder.decode(new byte[]{}, 236))) {
               return 20;
            }
            break;
         case 995388885:
            if(type.equals(TextDecoder.decode(new byte[]{}, 54))) {
               // Profile mode 1 selects code 13, and any other mode gives 14.
               if(Lazy.INSTANCE.getProfile().getMode() == 1) {
                  return 13;
               }

               return 14;
            }
            break;
         case 1241711714:
            if(type.equals(TextDecoder.decode(new byte[]{}, 195))) {
               return 21;
            }
            break;
         case 1365801707:
            if(type.equals(TextDecoder.decode(new byte[]{}, 168))) {
               int scaledLevel = Lazy.INSTANCE.getProfile().getLevel() / 10;
               // This type also stores 17 as the current page type, so later links of the reuse
               // kinds will return 17.
               PageCache.holder.getState().setPageType(17);
               return 17;
            }
      }

      code = -1;
      return code;
   }

   @Override
   public Fragment createBinding(ConfigEntry entry) {
      TagIndex tags = entry.toSummary();
      int code = this.resolveStatusCode(entry.getLink().getType());
      // A negative code means no case matched. The code goes into the log message and null is
      // returned, so callers must handle a missing fragment.
      if(code < 0) {
         Logger.TagLogger logger = KeyedStoreFactory.instance.getLogger();
         StringBuilder message = new StringBuilder();
         TextBuilder.appendDecoded(new byte[]{}, 251, message, code);
         logger.log(message.append(StringDecoder.decode(new byte[]{}, 111)).toString());
         return null;
      } else {
         boolean embedded = entry.getLink().isEmbedded();
         SessionInfo session = new SessionInfo(code, embedded, entry.getSource(), entry.getPayload());
         // Tag slots 1 to 4 fill user name, base URL, device id and session token, in that order.
         session.setUserName(tags.valueAt(1));
         session.setBaseUrl(tags.valueAt(2));
         session.setDeviceId(tags.valueAt(3));
         session.setSessionToken(tags.valueAt(4));
         session.setLanguageCode(tags.getPrefix());
         session.setDisplayName(tags.getCacheKey());
         session.setExtras(tags.toMap());
         session.setVerified(entry.isVerified());
         String scaleText = entry.getLink().getScalePercent();
         Float parsedScale;
         if(scaleText != null) {
            parsedScale = LazyFactory.toFloatOrNull(scaleText);
         } else {
            parsedScale = null;
         }

         float scale;
         if(parsedScale != null) {
            scale = parsedScale.floatValue();
         } else {
            scale = 100.0F;
         }

         // Percent text becomes a fraction, so "150" gives 1.5. Missing or unparsable text falls
         // back to 100 and gives 1.0.
         session.setScale(scale / 100.0F);
         // The active flag copies isSecure from the session after all the fields above are set.
         session.setActive(session.isSecure());
         AuthFragment.Companion companion = AuthFragment.Companion;
         return companion.newInstance(session);
      }
   }

   @Override
   public void bind(Descriptor config) {
      config.setPadding(0, 0, 0, 0);
      config.setFullScreen(true);
      config.setReady(false);
      // Gravity 17 is Android's value for centring on both axes.
      config.setGravity(17);
   }
}
