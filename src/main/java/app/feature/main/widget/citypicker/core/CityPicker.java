/*
 * Keeps one shared picker that gathers display options, launches CityPickerActivity, and hears the
 * result over the default EventBus. The constructor registers the instance with the bus, and init
 * also replaces its Lazy builder on every call. The setters forward to that builder and return
 * this for chaining, and show hands the builder to the activity. A CacheRecord or CloseEvent then
 * arrives on the main thread; either one calls release, which unregisters the picker and clears
 * the instance, so init must run again before the next use.
 */
package app.feature.main.widget.citypicker.core;

import app.feature.main.widget.citypicker.model.Lazy;
import app.feature.main.widget.citypicker.model.ListObserver;
import app.feature.main.widget.citypicker.model.CacheRecord;
import app.feature.main.widget.citypicker.listener.CityListener;
import app.feature.main.widget.citypicker.model.CloseEvent;

import android.content.Context;
import android.content.Intent;

import com.citypicker.ui.CityPickerActivity;
import com.strings.codec.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CityPicker {
    /**
     * Replaced on each init and set to null by release; most setters reach it through the static
     * instance rather than this.
     */
    public Lazy builder;
    public CityListener listener;
    /**
     * Static and cleared by release; nothing in this class assigns it.
     */
    public static CacheRecord record;

    // 单例模式
    public static CityPicker instance;

    /**
     * Posts a ListObserver carrying the city on the default bus whether or not a picker instance
     * exists.
     */
    public static void post(String city) {
        doPost(city);
    }

    private static void doPost(String city) {
        EventBus.getDefault().post(new ListObserver(city));
    }

    private CityPicker() {
        EventBus.getDefault().register(this);
    }

    public static CityPicker init(Context context) {
        // Double-checked creation under the class lock, so concurrent first calls build a single
        // picker.
        if (instance == null) {
            synchronized (CityPicker.class) {
                if (instance == null)
                    instance = new CityPicker();
            }
        }
        // Runs on every call, even for an existing instance, so options set before this call are
        // discarded; the application context keeps the builder from holding the caller's activity.
        instance.builder = new Lazy(context.getApplicationContext());
        return instance;
    }

    /**
     * 设置窗口
     */
    public CityPicker setTheme(int theme) {
        instance.builder.setTheme(theme);
        return this;
    }

    /**
     * 设置点击回调
     */
    public CityPicker setListener(CityListener listener) {
        // Unlike the other setters, the listener is stored on the picker itself and is read when a
        // CacheRecord arrives.
        this.listener = listener;
        return this;
    }

    /**
     * 进出动画
     */
    public CityPicker setAnimation(int anim) {
        instance.builder.setAnimation(anim);
        return this;
    }

    /**
     * 弹出窗口距离左右边框的空隙大小
     */
    public CityPicker setPadding(int padding) {
        instance.builder.setPadding(padding);
        return this;
    }

    public CityPicker setRadius(int radius) {
        instance.builder.setRadius(radius);
        return this;
    }

    public CityPicker setMaxSelect(int maxSelect) {
        instance.builder.setMaxSelect(maxSelect);
        return this;
    }

    /**
     * 设置选城外最多能选几个城市
     */
    public CityPicker setLimit(int limit) {
        instance.builder.setLimit(limit);
        return this;
    }

    /**
     * 设置弹出窗口的背景
     */
    public CityPicker setBackground(int color) {
        instance.builder.setBackground(color);
        return this;
    }

    public CityPicker setMargin(int margin) {
        instance.builder.setMargin(margin);
        return this;
    }

    /**
     * 设置是否显示
     */
    public CityPicker setVisible(boolean visible) {
        builder.setVisible(visible);
        return this;
    }

    /**
     * 设置弹出窗口是否可以取消
     */
    public CityPicker setCancelable(boolean cancelable) {
        instance.builder.setCancelable(cancelable);
        return this;
    }

    public CityPicker setItems(String... items) {
        instance.builder.setItems(items);
        return this;
    }

    @Deprecated
    public CityPicker setTitle(String title) {
        instance.builder.setTitle(title);
        return this;
    }

    /**
     * 设置完之后显示
     */
    public void show() {
        // FLAG_ACTIVITY_NEW_TASK is required here because the starting context is the application
        // context, not an activity.
        Intent intent = new Intent(instance.builder.getContext(), CityPickerActivity.class);
        // Intent.putExtra only takes such an object if Lazy is Parcelable or Serializable.
        intent.putExtra(StringDecoder.decode(new byte[]{}, 242), builder);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        instance.builder.getContext().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenCityPickerChecked(CacheRecord record) {
        // The listener is optional; release runs in either case, so one choice ends the session.
        if (listener != null)
            listener.onChosen(record);
        release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenCityPickerClosed(CloseEvent action) {
        release();
    }

    public void release() {
        // After this, init must be called again before setting options or calling show, because
        // instance and builder are null.
        EventBus.getDefault().unregister(this);
        instance = null;
        builder = null;
        record = null;
    }
}
