/*
 * Loads pages of items from a session repository and keeps one page loader per key. loadPage
 * launches a coroutine that calls syncItems with the page index and publishes the tagged result
 * through pages. entryFor creates loaders lazily and caches them in entries. Every loader shares
 * the store's own source.
 */
package app.feature.reader.pages.list.store.viewmodel;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.content.feed.ui.list.paging.PageLoader;
import app.core.network.service.session.SessionRepository;
import app.ui.screen.base.CoroutineLauncher;
import app.core.sdk.feed.source.model.StringPair;
import core.remote.sync.model.Tagged;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageStore extends CoroutineLauncher {
   public static final PageStore.Companion Companion = new PageStore.Companion((DefaultConstructorMarker)null);
   public static final String tag = StringDecoder.decode(new byte[]{}, 250);
   /**
    * Shared by loadPage and every PageLoader that entryFor creates.
    */
   private final SessionRepository source;
   /**
    * loadPage writes this with setValue, which LiveData permits only on the main thread.
    */
   private final MutableLiveData<Tagged<List<StringPair>>> pages;
   /**
    * Lookups depend on StringPair equality and hashing, and the plain HashMap does no locking.
    */
   private final HashMap<StringPair, PageLoader> entries;

   public PageStore(SessionRepository source) {
      super();
      // A null source throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(source, StringCipher.decode(new byte[]{}, 191));
      this.source = source;
      this.pages = new MutableLiveData<>();
      this.entries = new HashMap<>();
   }

   /**
    * Lets the nested coroutine block read the private source field.
    */
   public static final SessionRepository getSource(PageStore store) {
      return store.source;
   }

   /**
    * Each call launches its own coroutine, so pages ends up holding whichever call finishes last,
    * not the latest index.
    */
   public final void loadPage(final int index) {
      // Suspending block: fetches the page from the source and publishes the result to pages.
      final class LoadPageLambda extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
         public int label;

         public LoadPageLambda(Continuation<? super Unit> completion) {
            super(1, (Continuation) completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 starts the work and label 1 resumes after syncItems suspended.
            switch(this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               SessionRepository pageSource = PageStore.getSource(PageStore.this);
               int pageIndex = index;
               // The label is set before the call so that a resumption enters case 1.
               this.label = 1;
               result = pageSource.syncItems(pageIndex, this);
               if (result == suspended) {
                  return suspended;
               }
               break;
            case 1:
               // On resumption, result carries the syncItems value, or a failure that this
               // rethrows.
               LazyFactory.throwOnFailure(result);
               break;
            default:
               // Any other label means the block was resumed after it had already finished.
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 48));
            }

            // Whatever syncItems produced is published unchecked as the new page value.
            Tagged it = (Tagged)result;
            PageStore.this.getPages().setValue(it);
            return Unit.INSTANCE;
         }

         @Override
         public final Continuation<Unit> create(Continuation<?> completion) {
            // Each create call returns a fresh instance starting at label 0.
            return (Continuation<Unit>)(Continuation)new LoadPageLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(Continuation<? super Unit> completion) {
            return ((LoadPageLambda)(Object)this.create(completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      this.launchCoroutine(new LoadPageLambda(null));
   }

   public final HashMap<StringPair, PageLoader> getEntries() {
      return this.entries;
   }

   public final MutableLiveData<Tagged<List<StringPair>>> getPages() {
      return this.pages;
   }

   // Returns the cached entry for the key, creating it on first use.
   public final PageLoader entryFor(StringPair key) {
      // For example, the first call for key k stores a new loader, and a second call for k returns
      // that same loader; HashMap also accepts a null key.
      PageLoader entry = this.entries.get(key);
      if (entry == null) {
         entry = new PageLoader(this.source);
         this.entries.put(key, entry);
      }

      return entry;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
