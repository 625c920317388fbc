/*
 * Attaches click handlers through RxView click streams with throttleFirst, so only the first click
 * in each 500 ms window reaches the handler.
 */
package app.main.core.login;

import com.jakewharton.rxbinding4.view.RxView;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

public final class ViewClicksKt {
   public static final void setThrottledClickListener(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.NotNull android.view.View.OnClickListener listener) {
      // throttleFirst passes a click and drops any that follow within 500 ms: taps at 0, 200 and
      // 600 ms deliver the ones at 0 and 600.
      RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(unit -> dispatchClick(listener, view, unit));
   }

   public static final void setThrottledClickAction(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.NotNull Function1<? super View, Unit> action) {
      // Same throttling as above, but the view is passed to a Kotlin function instead of an
      // OnClickListener.
      RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(unit -> invokeClick(action, view, unit));
   }

   private static final void dispatchClick(View.OnClickListener listener, View view, Unit unit) {
      listener.onClick(view);
   }

   private static final void invokeClick(Function1 action, View view, Unit unit) {
      action.invoke(view);
   }
}
