package app.client.domain.settings;

import app.feature.common.overlay.AnimationPreloader;
import app.core.features.model.types.NotificationKind;
import com.app.web.opener.BindingException;
import app.feature.recents.core.EventDispatcher;
import app.core.services.events.config.ConfigStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.bytes.ByteDecoder;
import app.platform.runtime.logging.remote.api.Logger;
import app.platform.runtime.settings.model.RouteMessages;

import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Routes notification events and their cancellations by key, and runs blocks
 * whose failures are logged and routed as notifications.
 */
public final class NotificationRouter {

  /**
   * Sends the event for the key's type.
   *
   * <p>Without a tracked key list only the notification type is sent; with a list,
   * the key must be in it.</p>
   *
   * @param key Key whose type selects the event
   * @param data Value passed as the event parameter
   */
  static public final void routeNotification(final String key, final String data) {
    Intrinsics.checkNotNullParameter(key, ByteDecoder.decode(new byte[]{}, 79));
    Intrinsics.checkNotNullParameter(data, ByteDecoder.decode(new byte[]{}, 8));
    List<String> list = ConfigStore.INSTANCE.lookupList(StringDecoder.decode(new byte[]{}, 3));
    if (list == null) {
      if (Intrinsics.areEqual(key,
          NotificationKind.NOTIFICATION.getType())) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        String eventName = ByteDecoder.decode(new byte[]{}, 200);
        String paramName = StringDecoder.decode(new byte[]{}, 160);
        dispatcher.sendStaticWithParams(eventName, LazyFactory.toMap(new Pair<>(paramName, data)));
      }
    } else if (list.contains(key)) {
      if (Intrinsics.areEqual(key,
          NotificationKind.NOTIFICATION.getType())) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        String eventName = StringDecoder.decode(new byte[]{}, 202);
        String paramName = StringDecoder.decode(new byte[]{}, 234);
        dispatcher.sendStaticWithParams(eventName, LazyFactory.toMap(new Pair<>(paramName, data)));
      } else if (Intrinsics.areEqual(key,
          NotificationKind.NOTICE.getType())) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        String eventName = ByteDecoder.decode(new byte[]{}, 184);
        String paramName = ByteDecoder.decode(new byte[]{}, 188);
        dispatcher.sendStaticWithParams(eventName, LazyFactory.toMap(new Pair<>(paramName, data)));
      } else if (Intrinsics.areEqual(key,
          NotificationKind.ALERT.getType())) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        String eventName = ByteDecoder.decode(new byte[]{}, 28);
        String paramName = StringDecoder.decode(new byte[]{}, 192);
        dispatcher.sendStaticWithParams(eventName, LazyFactory.toMap(new Pair<>(paramName, data)));
      } else {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        String eventName = ByteDecoder.decode(new byte[]{}, 251);
        String paramName = ByteDecoder.decode(new byte[]{}, 34);
        dispatcher.sendStaticWithParams(eventName, LazyFactory.toMap(new Pair<>(paramName, data)));
      }
    }
  }

  /**
   * Runs a block for the given key.
   *
   * <p>Before the block runs, the start is logged and, unless the key is the notice
   * type, {@link #cancelNotice(String)} is called. If the block throws, the error is
   * logged with the {@link BindingException} code (or -1), code 1031 triggers a
   * preload, and unless the key is the notice type the code is routed through
   * {@link #routeNotification(String, String)}.</p>
   *
   * @param key Key used for the logger name and the routed events
   * @param callable Block to run
   */
  static public final void runGuarded(final String key, Function0<Unit> callable) {
    int errorCode;
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 178));
    Intrinsics.checkNotNullParameter(callable, ByteDecoder.decode(new byte[]{}, 91));
    try {
      Logger logger = Logger.getLogger(KeyedStoreFactory.instance.getPrefix() + ":" + key);
      logger.logMessage(Intrinsics.stringPlus(key, StringDecoder.decode(new byte[]{}, 147)));
      if (!Intrinsics.areEqual(key, NotificationKind.NOTICE.getType())) {
        NotificationRouter.cancelNotice(key);
      }

      callable.invoke();
    } catch (Exception ex) {
      if (ex instanceof BindingException) {
        errorCode = ((BindingException)ex).getErrorCode();
      } else {
        errorCode = -1;
      }

      Logger logger = Logger.getLogger(KeyedStoreFactory.instance.getPrefix() + ":" + key);
      String appTag = RouteMessages.AppSettings.getAppTag();
      logger.logError(Intrinsics.stringPlus(appTag, ByteDecoder.decode(new byte[]{}, 20)), ex.getMessage(), errorCode);
      if (errorCode == 1031) {
        AnimationPreloader.instance.preload(ByteDecoder.decode(new byte[]{}, 152), LazyFactory.toMap(new Pair<>(StringDecoder.decode(new byte[]{}, 92), key)));
      }

      if (!Intrinsics.areEqual(key, NotificationKind.NOTICE.getType())) {
        NotificationRouter.routeNotification(key, String.valueOf(errorCode));
      }
    }

  }

  /**
   * Sends the dispatcher text for the key's type, following the same key list
   * rules as {@link #routeNotification(String, String)}.
   *
   * @param key Key whose type selects the text
   */
  static public final void cancelNotice(final String key) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 42));
    List<String> list = ConfigStore.INSTANCE.lookupList(ByteDecoder.decode(new byte[]{}, 151));
    if (list == null) {
      if (Intrinsics.areEqual(key,
          NotificationKind.NOTIFICATION.getType())) {
        EventDispatcher.INSTANCE.sendText(ByteDecoder.decode(new byte[]{}, 85));
      }
    } else if (list.contains(key)) {
      if (Intrinsics.areEqual(key,
          NotificationKind.NOTIFICATION.getType())) {
        EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 218));
      } else if (Intrinsics.areEqual(key,
          NotificationKind.NOTICE.getType())) {
        EventDispatcher.INSTANCE.sendText(ByteDecoder.decode(new byte[]{}, 194));
      } else if (Intrinsics.areEqual(key,
          NotificationKind.ALERT.getType())) {
        EventDispatcher.INSTANCE.sendText(ByteDecoder.decode(new byte[]{}, 157));
      } else {
        EventDispatcher.INSTANCE.sendText(ByteDecoder.decode(new byte[]{}, 176));
      }
    }
  }
}
