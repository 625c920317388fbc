/*
 * Countdown timer that forwards each tick and the finish to whatever callback its observer holds
 * at that moment, and skips the call when none is set.
 */
package app.calendar.plan.support;

import android.os.CountDownTimer;

public final class PlanCountdownTimer extends CountDownTimer {
   public final PlanCountdownObserver observer;

   public PlanCountdownTimer(PlanCountdownObserver observer, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.observer = observer;
   }

   @Override
   public void onFinish() {
      // Report a final tick of zero before signalling completion
      PlanCountdownObserver.TimerCallback callback = this.observer.callback;
      if (callback != null) {
         callback.onTick(0L);
      }

      // Read again, so a callback cleared or swapped during the final onTick is respected.
      callback = this.observer.callback;
      if (callback != null) {
         callback.onFinish();
      }

   }

   @Override
   public void onTick(long millisUntilFinished) {
      PlanCountdownObserver.TimerCallback callback = this.observer.callback;
      if (callback != null) {
         callback.onTick(millisUntilFinished);
      }

   }
}
