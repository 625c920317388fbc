/*
 * Keeps three LiveData texts (time, date, day) and a Calendar LiveData in step with the system
 * clock. One Calendar, created lazily, is reset to the current millis by updateTime, republished
 * and formatted with the patterns in FormatPatterns. A BroadcastReceiver calls updateTime on
 * either of two actions. onStart registers it and onStop unregisters it, each guarded by an
 * AtomicBoolean so repeated calls do nothing. The constructor refreshes once and registers at
 * once, and onCleared unregisters.
 */
package app.feature.home.widget.clock;

import app.mvvm.lifecycle.BaseViewModel;
import app.binding.core.common.util.logging.Logger;
import com.app.web.opener.StartStopCallback;
import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateFormat;

import androidx.lifecycle.MutableLiveData;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A ViewModel utilized in the clock widgets
 */
public final class ClockWidget extends BaseViewModel implements StartStopCallback {
  private final Logger.TagLogger analytics = Logger.getLogger(TextDecoder.decode(new byte[]{}, 114));

  /**
   * Built on the first currentTime() call; the factory also posts the new Calendar to
   * calendarData, so that LiveData must exist before this is first read.
   */
  private final Lazy now = LazyFactory.lazy(new CurrentCalendar());
  private final FormatPatterns formats;
  private final MutableLiveData<CharSequence> timeText;
  private final MutableLiveData<CharSequence> dateText;
  private final MutableLiveData<CharSequence> dayText;
  private final MutableLiveData<Calendar> calendarData;
  /**
   * True while timeReceiver is registered; compareAndSet makes each register or unregister happen
   * once per state change.
   */
  private final AtomicBoolean registered;
  private final BroadcastReceiver timeReceiver;

  // Creates the calendar on first use and publishes it.
  final class CurrentCalendar extends Lambda<Calendar>
        implements Function0<Calendar> {
    @Override
    public final Calendar invoke() {
      Calendar calendar = Calendar.getInstance();
      // postValue hands the value to the main thread asynchronously, so it may arrive after
      // updateTime's own setValue of the same instance.
      getCalendarData().postValue(calendar);
      return calendar;
    }

    public CurrentCalendar() {
      super(0);
    }
  }

  public ClockWidget() {
    final AtomicBoolean registeredFlag = new AtomicBoolean();
    this.registered = registeredFlag;
    this.timeReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 130));
        Intrinsics.checkNotNullParameter(intent, TextDecoder.decode(new byte[]{}, 79));
        // Only these two actions trigger a refresh; any other intent delivered here is ignored.
        if ((Intrinsics.areEqual(TextDecoder.decode(new byte[]{}, 72), intent.getAction())) || (Intrinsics.areEqual(TextDecoder.decode(new byte[]{}, 191), intent.getAction()))) {
          ClockWidget.this.updateTime();
        }
      }
    };
    this.formats = new FormatPatterns();
    MutableLiveData<CharSequence> timeData = new MutableLiveData<>();
    this.timeText = timeData;
    MutableLiveData<CharSequence> dateData = new MutableLiveData<>();
    this.dateText = dateData;
    MutableLiveData<CharSequence> dayData = new MutableLiveData<>();
    this.dayText = dayData;
    MutableLiveData<Calendar> calendarLiveData = new MutableLiveData<>();
    this.calendarData = calendarLiveData;
    // Every LiveData field and timeReceiver must be assigned above, since updateTime and onStart
    // read them.
    updateTime();
    onStart();
  }

  private final Calendar currentTime() {
    return (Calendar)this.now.getValue();
  }

  public final MutableLiveData<Calendar> getCalendarData() {
    return this.calendarData;
  }

  /**
   * Unregisters the time receiver if it is registered.
   */
  @Override
  public void onStop() {
    AtomicBoolean registeredFlag = this.registered;
    // Unregistering only when the flag flips from true to false avoids calling unregisterReceiver
    // on a receiver that isn't registered, which Android rejects with an exception.
    if (registeredFlag.compareAndSet(true, false)) {
      BroadcastReceiver receiver = this.timeReceiver;
      getContext().unregisterReceiver(receiver);
      Logger.TagLogger tagLogger = this.analytics;
      String message = TextDecoder.decode(new byte[]{}, 61);
      tagLogger.noticeMessage(message);
    }
  }

  public final MutableLiveData<CharSequence> getDateText() {
    return this.dateText;
  }

  public final MutableLiveData<CharSequence> getDayText() {
    return this.dayText;
  }

  public final MutableLiveData<CharSequence> getTimeText() {
    return this.timeText;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Releases the receiver registered in the constructor when the ViewModel is discarded.
    onStop();
  }

  public final void updateTime() {
    // The one shared Calendar is mutated in place, so every observer of calendarData holds the
    // same instance and sees it change.
    currentTime().setTimeInMillis(System.currentTimeMillis());
    getCalendarData().setValue(currentTime());

    getTimeText().setValue(DateFormat.format(this.formats.getHourPattern(), currentTime()));
    getDateText().setValue(DateFormat.format(this.formats.getDatePattern(), currentTime()));
    getDayText().setValue(DateFormat.format(this.formats.getDayPattern(), currentTime()));
  }

  /**
   * Registers the time receiver if it is not registered yet.
   */
  @Override
  public void onStart() {
    AtomicBoolean registeredFlag = this.registered;
    // Only the call that flips false to true registers, so a later onStart after the constructor's
    // adds no duplicate registration.
    if (registeredFlag.compareAndSet(false, true)) {
      IntentFilter filter = new IntentFilter();
      String firstAction = TextDecoder.decode(new byte[]{}, 219);
      filter.addAction(firstAction);
      String secondAction = StringDecoder.decode(new byte[]{}, 142);
      filter.addAction(secondAction);
      BroadcastReceiver receiver = this.timeReceiver;
      getContext().registerReceiver(receiver, filter);
      Logger.TagLogger tagLogger = this.analytics;
      String message = TextDecoder.decode(new byte[]{}, 59);
      tagLogger.noticeMessage(message);
    }
  }
}
