package reactive.functions;

import androidx.lifecycle.Observer;

/** A consumer of live-data values: each value the observed data takes is handed to {@link #accept(Object)}. */
public interface Consumer2 extends Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
