package app.feature.home.widget.model.base;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.feature.tracking.events.report.EventReporter;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

/**
 * Base model of a widget.
 */
public abstract class WidgetModel {

    private String title = "";
    private Fragment disposable;

    /**
     * @return The type number of this widget.
     */
    public abstract int getType();

    /**
     * @return The order of this widget.
     */
    public abstract int getOrder();

    /**
     * @return The key of this widget, also used by the default {@link #onStop()}.
     */
    public abstract String getKey();

    /**
     * @return The observable of this widget's data.
     */
    public abstract Observable<Fragment> observeData();

    public abstract Fragment createSubscription();

    /**
     * @return True by default.
     */
    public boolean onStart() {
        return true;
    }

    /**
     * Reports the key of this widget by default.
     */
    public void onStop() {
        EventReporter.instance.reportSingle(getKey());
    }

    /**
     * @return True by default.
     */
    public boolean isVisible() {
        return true;
    }

    public final Fragment getDisposable() {
        return disposable;
    }

    public final void setDisposable(Fragment disposable) {
        this.disposable = disposable;
    }

    /**
     * Get the displayed title used for the widget.
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Set the displayed title used for the widget.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 111));
        this.title = title;
    }
}
