/*
 * Keeps one lazily built SessionManager that, once started, subscribes to the ad loader's
 * responses and turns each into session settings. Each response's remote config goes to
 * applySession. That method copies the message config into the shared SessionConfig registry,
 * stores a font size level in UserStore, and publishes a success result holding an SDK session
 * config, which is built from a fixed type when the config is absent. Nothing happens until start
 * is called; its subscription is made once per instance, while handler registration repeats on
 * every call. Callers reach the instance through getInstance, which goes through Accessor to the
 * lazy holder.
 */
package app.core.ads.config.session;

import core.remote.sync.model.Tagged;
import app.core.base.diagnostics.logging.LogWriter;
import app.sdk.core.feature.config.SessionConfig;
import app.core.common.settings.store.flags.FlagSource;
import app.core.lib.log.settings.impl.AppSettings;
import app.sdk.base.log.SdkLogger;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import sdk.client.library.core.network.model.ApiResponse;
import app.core.module.remote.config.RemoteConfig2;
import app.main.common.data.session.UserStore;
import com.garrolix.feature.ad.data.bean.AdConfigSource;
import app.util.text.codec.bytes.ByteDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionManager {
   public static final String TAG = ByteDecoder.decode(new byte[]{}, 144);
   public static final Accessor ACCESSOR = new Accessor(null);
   private static final Lazy<SessionManager> lazyInstance = LazyFactory.create(InstanceFactory.INSTANCE);
   /**
    * Set by the first start call, so the loader subscription is made only once per instance.
    */
   private final AtomicBoolean initialized = new AtomicBoolean(false);

   /**
    * When the message config is present it supplies the SDK type, auth code and app id; otherwise
    * sdkConfig stays null and is replaced below by a fallback.
    */
   private final void applySession(RemoteConfig2 remoteConfig) {
      app.core.sdk.feed.source.model.SessionConfig sdkConfig;
      if (remoteConfig == null) {
         SdkLogger.INSTANCE.logVerbose(ByteDecoder.decode(new byte[]{}, 7), ByteDecoder.decode(new byte[]{}, 133));
         sdkConfig = null;
      } else {
         AdConfigSource adConfig = remoteConfig.getMsgConfig();
         if (adConfig != null) {
            sdkConfig = new app.core.sdk.feed.source.model.SessionConfig(adConfig.getSdkType());
            sdkConfig.setAuthCode(adConfig.getBaiduConfig());
            sdkConfig.setAppId(adConfig.getTtConfig());
            SessionConfig.SessionConfigCompanion companion = SessionConfig.Companion;
            companion.getInstance().setEnabled(adConfig.isUseNewsAd());
            companion.getInstance().setMode(adConfig.getNewsFirstAdOrDefault());
            companion.getInstance().setPageSize(adConfig.getNewsAdIntervalOrDefault());
            SessionConfig registry = companion.getInstance();
            int newsFont = adConfig.getNewsFontOrDefault();
            // 0 and 2 are kept, any other value becomes 1
            int fontLevel = 2;
            if (newsFont != 0) {
               // Traced: 1 makes fontLevel 1, 5 also gives 1 through the second test, and 2 fails
               // both tests and keeps the preset 2.
               if (newsFont == 1 || newsFont != 2) {
                  fontLevel = 1;
               }
            } else {
               fontLevel = 0;
            }
            UserStore.Companion.getInstance().setFontSizeLevel(fontLevel);
         } else {
            SdkLogger.INSTANCE.logVerbose(ByteDecoder.decode(new byte[]{}, 30), ByteDecoder.decode(new byte[]{}, 118));
            sdkConfig = null;
         }
      }

      if (sdkConfig == null) {
         sdkConfig = new app.core.sdk.feed.source.model.SessionConfig(ByteDecoder.decode(new byte[]{}, 218));
      }

      SdkLogger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 85), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 45), sdkConfig));
      // A success result is published even for the fallback, so observers of pending results get a
      // value after every load.
      SessionConfig.Companion.getInstance().getPendingResults().setValue(Tagged.Companion.success(sdkConfig));
      // Each call adds one more listener that logs flag changes.
      FlagSource.getInstance().addListener(enabled -> onFlagChanged(enabled));
   }

   /**
    * A null response is passed on as a null config, which sends applySession down the fallback
    * path; otherwise the response data is cast to RemoteConfig2.
    */
   private static final void onSessionLoaded(SessionManager manager, ApiResponse response) {
      manager.applySession(response == null ? null : (RemoteConfig2) response.getData());
   }

   private static final void onFlagChanged(Boolean enabled) {
      LogWriter.writeWithDefaults(AppSettings.instance, StringDecoder.decode(new byte[]{}, 126), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 186), enabled), null, 4, null);
   }

   private SessionManager() {
   }

   private final void registerListeners() {
      SessionConfig.SessionConfigCompanion companion = SessionConfig.Companion;
      // Adds a push event handler and an event tracker to the shared registry, each under its own
      // key.
      companion.getInstance().addItem(ByteDecoder.decode(new byte[]{}, 26), new PushEventHandler());
      companion.getInstance().addItem(StringDecoder.decode(new byte[]{}, 10), new EventTracker());
   }

   public static final Lazy getInstanceLazy() {
      return lazyInstance;
   }

   public static final SessionManager getInstance() {
      return ACCESSOR.instance();
   }

   public final void start() {
      // compareAndSet succeeds only while the flag is still false, so a second start call skips
      // the subscription.
      if (this.initialized.compareAndSet(false, true)) {
         SessionManager self = this;
         AdLoadManager.Companion.getInstance().getLoader().subscribe(response -> onSessionLoaded(self, response));
      }

      this.registerListeners();
   }

   public SessionManager(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Accessor {
      public static final KProperty<Object>[] properties;

      /**
       * The cast is needed because getInstanceLazy returns a raw Lazy.
       */
      private final SessionManager resolveInstance() {
         return (SessionManager) SessionManager.getInstanceLazy().getValue();
      }

      public final SessionManager instance() {
         return this.resolveInstance();
      }

      static {
         KProperty[] delegated = new KProperty[1];
         PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Accessor.class), ByteDecoder.decode(new byte[]{}, 114), ByteDecoder.decode(new byte[]{}, 226));
         Reflection.property1(property);
         delegated[0] = property;
         properties = delegated;
      }

      private Accessor() {
      }

      public Accessor(DefaultConstructorMarker marker) {
         this();
      }
   }
}
