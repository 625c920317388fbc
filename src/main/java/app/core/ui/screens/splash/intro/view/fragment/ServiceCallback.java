/*
 * Sends analytics events for a wrapped ConfigEntry. Each of the onEvent4, onEvent3 and onEvent6
 * overrides first runs the base handling, then logs one event named after the entry's name with a
 * single key/value pair built from decoded constant strings. onEvent7 only delegates to the base
 * class.
 */
package app.core.ui.screens.splash.intro.view.fragment;

import app.util.text.codec.impl.TextDecoder;
import app.core.bridge.model.ConfigEntry;
import app.main.core.util.Analytics;
import app.core.data.source.model.request.entity.EventDispatcher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Pair;

public final class ServiceCallback extends EventDispatcher {
   /**
    * Gives the event name for every analytics call and is set once in the constructor.
    */
   public final ConfigEntry entry;

   public ServiceCallback(ConfigEntry entry) {
      super();
      this.entry = entry;
   }

   @Override
   public void onEvent7() {
      // Unlike the other overrides, this one logs nothing.
      super.onEvent7();
   }

   @Override
   public void onEvent4() {
      super.onEvent4();
      Analytics analytics = Analytics.INSTANCE;
      String name = this.entry.getName();
      String key = TextDecoder.decode(new byte[]{}, 171);
      String value = StringDecoder.decode(new byte[]{}, 181);
      // The pair passes through LazyFactory.of before it reaches logEvent. onEvent3 and onEvent6
      // repeat this pattern and differ only in the decoded key and value.
      analytics.logEvent(name, LazyFactory.of(new Pair<>(key, value)));
   }

   @Override
   public void onEvent3() {
      super.onEvent3();
      Analytics analytics = Analytics.INSTANCE;
      String name = this.entry.getName();
      String key = StringDecoder.decode(new byte[]{}, 182);
      String value = TextDecoder.decode(new byte[]{}, 145);
      analytics.logEvent(name, LazyFactory.of(new Pair<>(key, value)));
   }

   @Override
   public void onEvent6() {
      super.onEvent6();
      Analytics analytics = Analytics.INSTANCE;
      String name = this.entry.getName();
      String key = TextDecoder.decode(new byte[]{}, 220);
      String value = TextDecoder.decode(new byte[]{}, 157);
      analytics.logEvent(name, LazyFactory.of(new Pair<>(key, value)));
   }
}
