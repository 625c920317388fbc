/*
 * RouteNavigator launches ARouter routes described by a RouteRequest. navigateToFragment puts the
 * request's path, group and, when non-empty, its query into string extras on one postcard and
 * returns the navigation result only if it is a Fragment. navigate and requireService do not use
 * extras: they first put the whole request into the shared TimedCache instance under a fixed key,
 * then navigate to a fixed route. requireService casts the result to BaseFragment2. RouteRequest
 * is a mutable data holder with value-based equals and hashCode, plus helpers that copy its fields
 * onto other objects.
 */
package com.app.feature.browser.web;

import androidx.fragment.app.Fragment;
import app.binding.core.common.util.logging.Logger;
import app.core.util.common.base.concurrent.TimedCache;
import app.lifecycle.BaseFragment2;
import app.coroutine.intrinsics.RouterContext;
import com.alibaba.android.arouter.launcher.ARouter;
import app.support.lang.data.DataClassHelper;
import com.app.commonlib.navigation.web.AdDefaultsHolder;
import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.strings.codec.StringDecoder;
import com.syvivo.mainapp.MainActivity;

public final class RouteNavigator {
   public static final RouteNavigator INSTANCE = new RouteNavigator();
   public static final String TAG = TextDecoder.decode(new byte[]{}, 80);
   
   public static final String ROUTE = StringDecoder.decode(new byte[]{}, 39);
   
   private RouteNavigator() {
   }
   
   /**
    * Returns null whenever ARouter's result is not a Fragment, including a null result, so callers
    * must handle null.
    */
   public static final Fragment navigateToFragment(Context context, RouteRequest request) {
      Preconditions.checkNotNull(request, StringDecoder.decode(new byte[]{}, 218));
      ARouter router = ARouter.getInstance();
      Preconditions.checkState(router, StringDecoder.decode(new byte[]{}, 135));
      Postcard postcard = router.build(StringDecoder.decode(new byte[]{}, 164)).withString(TextDecoder.decode(new byte[]{}, 28), request.getPath()).withString(TextDecoder.decode(new byte[]{}, 242), request.getGroup());
      // The query is never null, because every constructor, copy and setter checks it. An empty
      // query leaves the extra out instead of setting it to an empty string.
      if (request.getQuery().length() > 0) {
         postcard.withString(TextDecoder.decode(new byte[]{}, 135), request.getQuery());
      }
      Object object = postcard.navigation();
      if (object instanceof Fragment) {
         return (Fragment)object;
      } else {
         return null;
      }
   }
   
   /**
    * The request is stored in the cache before either branch runs. It is therefore cached whether
    * or not a context is given, and whether or not the navigation succeeds.
    */
   public static final void navigate(Context context, RouteRequest request) {
      Preconditions.checkNotNull(request, TextDecoder.decode(new byte[]{}, 229));
      TimedCache.Companion.getInstance().put(StringDecoder.decode(new byte[]{}, 23), request);
      Logger.debugAlt(TextDecoder.decode(new byte[]{}, 242), Preconditions.formatValue(TextDecoder.decode(new byte[]{}, 107), request.getPath()));
      // With a context, the postcard is built through a RouterContext wrapping it and navigated
      // with that wrapper's base context. Without one, the global ARouter instance navigates with
      // no context.
      if (context != null) {
         RouterContext routerContext = new RouterContext(context);
         String route = StringDecoder.decode(new byte[]{}, 101);
         Postcard postcard = routerContext.getHost().build(route);
         Preconditions.checkState(postcard, TextDecoder.decode(new byte[]{}, 139));
         postcard.navigation(routerContext.getBaseContext());
      } else {
         ARouter router = ARouter.getInstance();
         Preconditions.checkState(router, StringDecoder.decode(new byte[]{}, 49));
         router.build(StringDecoder.decode(new byte[]{}, 187)).navigation();
      }
   }
   
   /**
    * Caches the request the same way navigate does, then requires a result. A null result throws
    * NullPointerException, and a non-null result of another type fails the cast with
    * ClassCastException.
    */
   public static final BaseFragment2 requireService(Context app, RouteRequest request) {
      Preconditions.checkNotNull(request, StringDecoder.decode(new byte[]{}, 87));
      TimedCache.Companion.getInstance().put(TextDecoder.decode(new byte[]{}, 164), request);
      ARouter router = ARouter.getInstance();
      Preconditions.checkState(router, TextDecoder.decode(new byte[]{}, 168));
      Object object = router.build(TextDecoder.decode(new byte[]{}, 144)).navigation();
      if (object != null) {
         return (BaseFragment2) object;
      } else {
         throw new NullPointerException(TextDecoder.decode(new byte[]{}, 115));
      }
   }
   
   /**
    * All four strings are non-null at every point, because the constructor, copy and every setter
    * check them. enabled is a plain flag.
    */
   public static final class RouteRequest {
      private String path;
      
      private String group;
      
      private String target;
      
      private String query;
      
      private boolean enabled;
      
      public RouteRequest(String path, String group, String target, String query, boolean enabled) {
         Preconditions.checkNotNull(path, TextDecoder.decode(new byte[]{}, 94));
         Preconditions.checkNotNull(group, TextDecoder.decode(new byte[]{}, 23));
         Preconditions.checkNotNull(target, TextDecoder.decode(new byte[]{}, 216));
         Preconditions.checkNotNull(query, TextDecoder.decode(new byte[]{}, 105));
         this.path = path;
         this.group = group;
         this.target = target;
         this.query = query;
         this.enabled = enabled;
      }
      
      public final String component1() {
         return this.path;
      }
      
      public final String component2() {
         return this.group;
      }
      
      public final String component3() {
         return this.target;
      }
      
      public final String component4() {
         return this.query;
      }
      
      public final boolean component5() {
         return this.enabled;
      }
      
      /**
       * The null checks run here and again in the constructor it delegates to. The receiver is
       * never modified; a new instance is always returned.
       */
      public final RouteRequest copy(String path, String group, String target, String query, boolean enabled) {
         Preconditions.checkNotNull(path, StringDecoder.decode(new byte[]{}, 198));
         Preconditions.checkNotNull(group, TextDecoder.decode(new byte[]{}, 239));
         Preconditions.checkNotNull(target, StringDecoder.decode(new byte[]{}, 159));
         Preconditions.checkNotNull(query, TextDecoder.decode(new byte[]{}, 232));
         return new RouteRequest(path, group, target, query, enabled);
      }
      
      @Override
      public String toString() {
         // Labels and field values are appended in declaration order. The builder, the enabled
         // value and the closing ')' are passed to DataClassHelper.finishToString.
         return DataClassHelper.finishToString(new StringBuilder()
               .append(StringDecoder.decode(new byte[]{}, 43)).append(this.path)
               .append(StringDecoder.decode(new byte[]{}, 132)).append(this.group)
               .append(TextDecoder.decode(new byte[]{}, 193)).append(this.target)
               .append(TextDecoder.decode(new byte[]{}, 47)).append(this.query)
               .append(StringDecoder.decode(new byte[]{}, 201)), this.enabled, ')');
      }
      
      @Override
      public int hashCode() {
         // The hash starts with path's hash times 31, and DataClassHelper.hashField folds in
         // group, target and query with multiplier 31. enabled is then added as 1 or 0 with no
         // further multiply. Two requests that differ only in enabled therefore have hashes
         // exactly 1 apart.
         int hash = this.path.hashCode() * 31;
         int groupHash = DataClassHelper.hashField(this.group, hash, 31);
         int targetHash = DataClassHelper.hashField(this.target, groupHash, 31);
         int queryHash = DataClassHelper.hashField(this.query, targetHash, 31);
         int enabledValue = this.enabled ? 1 : 0;
         return queryHash + enabledValue;
      }
      
      @Override
      public boolean equals(Object o) {
         // All five fields are compared, the same fields hashCode uses, so equal objects always
         // hash alike. Because every field has a setter, mutating a request that is used as a hash
         // key breaks later lookups.
         if (this == o) {
            return true;
         } else {
            if (o instanceof RouteRequest) {
               RouteRequest other = (RouteRequest) o;
   
               if (Preconditions.areEqual(this.path, other.path)) {
                  if (Preconditions.areEqual(this.group, other.group)) {
                     if (Preconditions.areEqual(this.target, other.target)) {
                        if (Preconditions.areEqual(this.query, other.query)) {
                           return this.enabled == other.enabled;
                        }
                     }
                  }
               }
            }
            return false;
         }
      }
      
      public final String getPath() {
         return this.path;
      }
      
      public final String getGroup() {
         return this.group;
      }
      
      public final String getQuery() {
         return this.query;
      }
      
      public final boolean isEnabledState() {
         return this.enabled;
      }
      
      /**
       * Every setter changes the equals and hashCode results. The same non-null rule as the
       * constructor applies.
       */
      public final void setPath(String path) {
         Preconditions.checkNotNull(path, TextDecoder.decode(new byte[]{}, 42));
         this.path = path;
      }
      
      public final void setTarget(String target) {
         Preconditions.checkNotNull(target, TextDecoder.decode(new byte[]{}, 190));
         this.target = target;
      }
      
      public final void setQuery(String query) {
         Preconditions.checkNotNull(query, TextDecoder.decode(new byte[]{}, 163));
         this.query = query;
      }
      
      public final void setGroup(String group) {
         Preconditions.checkNotNull(group, StringDecoder.decode(new byte[]{}, 114));
         this.group = group;
      }
      
      public final void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }
      
      /**
       * The field names do not match across the two types: path becomes title, group subtitle,
       * query label, target prefsName and enabled isReady.
       */
      public final void copyTo(MainActivity target) {
         Preconditions.checkNotNull(target, StringDecoder.decode(new byte[]{}, 164));
         target.title = this.path;
         target.subtitle = this.group;
         target.label = this.query;
         target.prefsName = this.target;
         target.isReady = this.enabled;
      }
      
      /**
       * group is not copied here. path goes to url, query to pageTitle, target to pageKey and
       * enabled to shouldRedirect.
       */
      public final void copyInto(AdDefaultsHolder burst) {
         Preconditions.checkNotNull(burst, TextDecoder.decode(new byte[]{}, 187));
         burst.url = this.path;
         burst.pageTitle = this.query;
         burst.pageKey = this.target;
         burst.shouldRedirect = this.enabled;
      }
      
      /**
       * Only group is transferred, into the fragment's title.
       */
      public final void copyGroupTo(ToolbarFragment fragment) {
         Preconditions.checkNotNull(fragment, TextDecoder.decode(new byte[]{}, 163));
         fragment.title = this.group;
      }
      
      // Bits in mask mark the arguments that fall back to their defaults.
      public RouteRequest(String path, String group, String target, String query, boolean enabled, int mask, ConstructorMarker marker) {
         // Bit 1 is not checked, so path is always taken as given. Bits 2, 4 and 8 replace group,
         // target and query with an empty string, and bit 16 forces enabled to false. For example,
         // mask 6 blanks group and target and keeps query and enabled.
         this(path, (mask & 2) != 0 ? "" : group, (mask & 4) != 0 ? "" : target, (mask & 8) != 0 ? "" : query, (mask & 16) != 0 ? false : enabled);
      }
      
      public final String getTarget() {
         return this.target;
      }
      
      // Bits in mask mark the arguments taken from the source instance.
      public static RouteRequest copyDefault(RouteRequest source, String path, String group, String target, String query, boolean enabled, int mask, Object marker) {
         // Bit 1 selects path, 2 group, 4 target, 8 query and 16 enabled. For example, mask 17
         // keeps source's path and enabled and takes group, target and query from the arguments.
         // The result goes through copy, so source is left unchanged.
         if ((mask & 1) != 0)
            path = source.path;
         if ((mask & 2) != 0)
            group = source.group;
         if ((mask & 4) != 0)
            target = source.target;
         if ((mask & 8) != 0)
            query = source.query;
         if ((mask & 16) != 0)
            enabled = source.enabled;
         return source.copy(path, group, target, query, enabled);
      }
      
   }
}
