/*
 * Routes between screens with ARouter, handing a Fragment over through the process-wide TimedCache
 * singleton. The navigate helpers first obtain a Fragment, either by resolving a fragment route
 * through ARouter or by calling a factory. They put it in the cache, and only then start
 * navigation to the target path. Navigation goes either through a RouterContext's host with its
 * base context, or through the global ARouter instance. The other helpers wrap a Context, expose
 * the router, cache or Postcard extras to a lambda, or read back cached values.
 */
package app.coroutine.intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.text.codec.impl.TextDecoder;
import app.core.util.common.base.concurrent.TimedCache;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouterNavigationKt {
   /**
    * Resolves fragmentPath with a context-free navigation() call. When that result is not a
    * Fragment, for example null, nothing is cached and no navigation to path happens.
    */
   public static final void navigateToRoute(RouterContext context, String path, String fragmentPath) {
      Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 43));
      Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 14));
      Intrinsics.checkNotNullParameter(fragmentPath, TextDecoder.decode(new byte[]{}, 90));
      Intrinsics.checkNotNullExpressionValue(ARouter.getInstance(), StringDecoder.decode(new byte[]{}, 69));
      Object target = ARouter.getInstance().build(fragmentPath).navigation();
      Fragment fragment;
      if (target instanceof Fragment) {
         fragment = (Fragment)target;
      } else {
         fragment = null;
      }

      if (fragment != null) {
         // The cache write comes before navigation starts, so the Fragment is already stored when
         // the route to path is opened.
         TimedCache.Companion.getInstance().put(TextDecoder.decode(new byte[]{}, 226), fragment);
         Postcard postcard = context.getHost().build(path);
         Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder.decode(new byte[]{}, 173));
         // Navigates with the wrapper's base Context rather than with no context, unlike the
         // ARouter-based variants below.
         postcard.navigation(context.getBaseContext());
      }
   }

   /**
    * Same flow as navigateToRoute, but it ignores the router argument. It resolves and navigates
    * through ARouter.getInstance() with no Context.
    */
   public static final void navigateForResult(ARouter router, String path, String fragmentPath) {
      Intrinsics.checkNotNullParameter(router, StringDecoder.decode(new byte[]{}, 221));
      Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 139));
      Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder.decode(new byte[]{}, 62));
      Intrinsics.checkNotNullExpressionValue(ARouter.getInstance(), StringDecoder.decode(new byte[]{}, 91));
      Object target = ARouter.getInstance().build(fragmentPath).navigation();
      Fragment fragment;
      if (target instanceof Fragment) {
         fragment = (Fragment)target;
      } else {
         fragment = null;
      }

      if (fragment != null) {
         TimedCache.Companion.getInstance().put(TextDecoder.decode(new byte[]{}, 190), fragment);
         ARouter.getInstance().build(path).navigation();
      }
   }

   /**
    * The factory runs unconditionally, and its result is cached without a type or null check
    * before navigation through the context's host.
    */
   public static final void navigateWithBaseContext(RouterContext context, String path, Function0<? extends Fragment> factory) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 13));
      Intrinsics.checkNotNullParameter(path, TextDecoder.decode(new byte[]{}, 63));
      Intrinsics.checkNotNullParameter(factory, StringDecoder.decode(new byte[]{}, 55));
      Fragment fragment = factory.invoke();
      TimedCache.Companion.getInstance().put(TextDecoder.decode(new byte[]{}, 222), fragment);
      Postcard postcard = context.getHost().build(path);
      Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder.decode(new byte[]{}, 151));
      postcard.navigation(context.getBaseContext());
   }

   /**
    * Caches the factory's Fragment, then navigates via the global ARouter instance. The router
    * argument is not used for either step.
    */
   public static final void navigateLazyStored(ARouter router, String path, Function0<? extends Fragment> factory) {
      Intrinsics.checkNotNullParameter(router, StringDecoder.decode(new byte[]{}, 247));
      Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 151));
      Intrinsics.checkNotNullParameter(factory, StringDecoder.decode(new byte[]{}, 178));
      Fragment fragment = factory.invoke();
      TimedCache.Companion.getInstance().put(StringDecoder.decode(new byte[]{}, 159), fragment);
      ARouter.getInstance().build(path).navigation();
   }

   public static final RouterContext wrapContext(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 26));
      return new RouterContext(context);
   }

   /**
    * requireActivity throws IllegalStateException when the fragment is not attached to an
    * activity. In that case no RouterContext is built.
    */
   public static final RouterContext wrapFragmentActivity(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, TextDecoder.decode(new byte[]{}, 45));
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, 143));
      return new RouterContext(activity);
   }

   /**
    * Returns the shared ARouter singleton, so every caller gets the same instance.
    */
   public static final ARouter createRouter() {
      ARouter router = ARouter.getInstance();
      Intrinsics.checkNotNullExpressionValue(router, TextDecoder.decode(new byte[]{}, 255));
      return router;
   }

   /**
    * Gives the block the singleton cache. Anything the block stores is visible to the navigation
    * helpers above.
    */
   public static final void withStore(Function1<? super TimedCache, Unit> block) {
      Intrinsics.checkNotNullParameter(block, TextDecoder.decode(new byte[]{}, 189));
      block.invoke(TimedCache.Companion.getInstance());
   }

   /**
    * The block edits the Postcard's own extras Bundle in place. The same postcard is returned so
    * calls can be chained before navigation().
    */
   public static final Postcard withExtras(Postcard postcard, Function1<? super Bundle, Unit> block) {
      Intrinsics.checkNotNullParameter(postcard, TextDecoder.decode(new byte[]{}, 13));
      Intrinsics.checkNotNullParameter(block, TextDecoder.decode(new byte[]{}, 31));
      Bundle extras = postcard.getExtras();
      Intrinsics.checkNotNullExpressionValue(extras, TextDecoder.decode(new byte[]{}, 16));
      block.invoke(extras);
      return postcard;
   }

   public static final Fragment navigateToPath(ARouter router, String path) {
      Intrinsics.checkNotNullParameter(router, StringDecoder.decode(new byte[]{}, 254));
      Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 44));
      // The navigation to path is started before the reification failure below is thrown, so its
      // effect has already happened.
      ARouter.getInstance().build(path).navigation();
      // Body of a reified inline function; it cannot complete when called directly.
      StringDecoder.decode(new byte[]{}, 59);
      Intrinsics.needClassReification();
      throw null;
   }

   public static final Fragment navigateWithCallback(ARouter router, String path, Function1 block) {
      Intrinsics.checkNotNullParameter(router, TextDecoder.decode(new byte[]{}, 134));
      Intrinsics.checkNotNullParameter(path, TextDecoder.decode(new byte[]{}, 118));
      Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, 23));
      // The block can configure the Postcard before navigation(), for example adding extras
      // through withExtras.
      Postcard postcard = ARouter.getInstance().build(path);
      Intrinsics.checkNotNullExpressionValue(postcard, TextDecoder.decode(new byte[]{}, 36));
      block.invoke(postcard);
      postcard.navigation();
      // Body of a reified inline function; it cannot complete when called directly.
      TextDecoder.decode(new byte[]{}, 129);
      Intrinsics.needClassReification();
      throw null;
   }

   public static final Object lookupValue(TimedCache cache, Object key) {
      Intrinsics.checkNotNullParameter(cache, TextDecoder.decode(new byte[]{}, 227));
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 141));
      // The lookup result is discarded. The cache argument is also unused, since the singleton is
      // queried instead.
      TimedCache.Companion.getInstance().get(key);
      // Body of a reified inline function; it cannot complete when called directly.
      TextDecoder.decode(new byte[]{}, 109);
      Intrinsics.needClassReification();
      throw null;
   }

   /**
    * Reads key from the singleton cache, ignoring the cache parameter. A non-null value is put
    * back under the same key before it is returned, and a missing key returns null without any
    * write. The cast to T is unchecked here, so a value of another type only fails where the
    * caller uses it as T.
    */
   public static final <T> T resolveCached(TimedCache cache, Object key) {
      Intrinsics.checkNotNullParameter(cache, StringDecoder.decode(new byte[]{}, 168));
      Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 119));
      TimedCache store = TimedCache.Companion.getInstance();
      Object value = store.get(key);
      if (value != null) {
         store.put(key, value);
      }

      return (T)value;
   }
}
