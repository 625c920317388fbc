/*
 * Lifecycle component that drives one ad loader for a single component config and forwards loaded
 * payloads to an event consumer. requestLoad starts the loader, and checkReady decides whether the
 * loaded ad may be presented. onResponse turns responses that carry a payload into LoadEvents, and
 * close shuts down the base component and then the loader. AdapterFactory builds the loader from
 * this task, and every path reaches it through getLoader.
 */
package app.sdk.ads.core;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.sdk.ads.core.display.AdResponse;
import app.core.module.base.logging.MediaAdView;
import sdk.ads.impl.core.loader.impl.AbstractAdLoader;
import app.sdk.shared.common.ads.logging.LogLevel;
import app.sdk.shared.common.ads.request.LoadEvent;
import app.sdk.shared.common.ads.request.model.AdPayload;
import app.sdk.shared.common.ads.request.model.ComponentConfig;
import app.sdk.shared.common.ads.request.model.TaskOwner;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import app.core.base.diagnostics.logging.LogWriter;
import app.sdk.shared.events.EventConsumer;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import runtime.LazyValue;
import runtime.jvm.internal.Preconditions;

public final class LoaderTask extends LifecycleComponent {

   private final ComponentConfig component;
   private final EventConsumer<LoadEvent<TaskOwner>> consumer;
   private final LazyValue lazyState;
   private final TaskOwner owner;
   private final String taskName;

    public LoaderTask(TaskOwner owner, ComponentConfig component, EventConsumer<LoadEvent<TaskOwner>> consumer) {
        // owner.repository() runs before the null checks below, so a null owner fails on that call
        // rather than in checkNotNull.
        super(owner.repository());
        Preconditions.checkNotNull(owner, StringCipher.decode(new byte[]{}, 231));
        Preconditions.checkNotNull(component, StringDecoder.decode(new byte[]{}, 233));
        Preconditions.checkNotNull(consumer, StringCipher.decode(new byte[]{}, 191));
        this.owner = owner;
        this.component = component;
        this.consumer = consumer;
        // Log tag made of a decoded prefix, the component name and a closing bracket.
        this.taskName = StringCipher.decode(new byte[]{}, 74) + component.getName() + ']';
        // lazyState holds the loader that AdapterFactory creates from this task; getLoader reads
        // it.
        this.lazyState = LazyFactory.lazy(new AdapterFactory(this));
    }

   // Checked exceptions are passed on undeclared through sneakyThrow.
   @Override
   public boolean checkReady() {
      try {
         LogLevel level = LogLevel.DEBUG;
         LogWriter.log(level, this.taskName, StringDecoder.decode(new byte[]{}, 90), null, 4, null);
         // Checks run in a fixed order: a loaded ad, a registered host, host ownership by this
         // task, then a loader that is not cancelled. Each failing check except cancellation logs
         // and returns false; cancellation throws.
         MediaAdView adView = this.getLoader().getAd();
         if (adView == null) {
            LogWriter.log(level, this.taskName, StringCipher.decode(new byte[]{}, 242), null, 4, null);
            return false;
         } else {
            ViewHost host = this.getRegistry().getHost();
            if (host == null) {
               LogWriter.log(level, this.taskName, StringDecoder.decode(new byte[]{}, 16), null, 4, null);
               return false;
            } else if (!host.isCurrentOwner(this.toString())) {
               LogWriter.log(level, this.taskName, StringDecoder.decode(new byte[]{}, 215), null, 4, null);
               return false;
            } else if (this.getLoader().isCancelled()) {
               throw new Exception(StringDecoder.decode(new byte[]{}, 14));
            } else {
               // Whatever present returns becomes the readiness result.
               return adView.present(this.owner, this.getRegistry(), this.getLoader());
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, including the Exception raised for a cancelled loader, reaches the
         // caller unchanged. The throw keyword only satisfies the compiler, because sneakyThrow
         // never returns.
         throw sneakyThrow(thrown);
      }
   }

   public static final ComponentConfig getComponent(LoaderTask task) {
      return task.component;
   }

   @Override
   public AbstractAdLoader getLoader() {
      return (AbstractAdLoader)this.lazyState.getValue();
   }

   public static final TaskOwner getOwner(LoaderTask task) {
      return task.owner;
   }

   @Override
   public void close() {
      // Base cleanup runs before the loader is closed.
      super.close();
      this.getLoader().close();
   }

   @Override
   public void requestLoad() {
      LogWriter.log(LogLevel.DEBUG, this.taskName, StringCipher.decode(new byte[]{}, 137), null, 4, null);
      this.getLoader().load();
   }

   @Override
   public void onResponse(AdResponse response, String message) {
      Preconditions.checkNotNull(response, StringDecoder.decode(new byte[]{}, 68));
      Preconditions.checkNotNull(message, StringDecoder.decode(new byte[]{}, 152));
      super.onResponse(response, message);
      AdPayload payload = response.getPayload();
      // A response without a payload goes only to the base handler, and no event is emitted.
      if (payload != null) {
         TaskOwner taskOwner = this.owner;
         LoadEvent<TaskOwner> event = new LoadEvent<>(taskOwner, payload, message);
         this.consumer.accept(event);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is, and
      // callers need no checked-exception declaration.
      throw (T) thrown;
   }
}
