package app.calendar.plan.support;

import android.os.CountDownTimer;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

/**
 * Ties one countdown and its callback to a lifecycle owner, passing itself to the owner's
 * lifecycle when constructed.
 */
public final class PlanCountdownObserver implements DefaultLifecycleObserver {
   public CountDownTimer timer;
   public TimerCallback callback;

   public PlanCountdownObserver(LifecycleOwner lifecycleOwner) {
      lifecycleOwner.getLifecycle().addObserver(this);
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      // Stop the running countdown and drop the callback with the owner
      CountDownTimer currentTimer = this.timer;
      if (currentTimer != null) {
         currentTimer.cancel();
      }

      // With the callback null, any later tick or finish from the timer is silently dropped.
      this.callback = null;
   }

   /** Starts counting millis down, one tick a second, replacing a running countdown. */
   public final void start(long millis) {
      if (this.timer != null) {
         this.timer.cancel();
      }
      this.timer = new PlanCountdownTimer(this, millis, 1000L);
      this.timer.start();
   }

   public final void setTimerCallback(TimerCallback callback) {
      this.callback = callback;
   }

   public interface TimerCallback {
      void onTick(long millisUntilFinished);

      void onFinish();
   }
}
