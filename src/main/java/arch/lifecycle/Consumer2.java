package arch.lifecycle;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer whose callback is named {@link #accept}: the charging screens observe their state through
 * it, so each value LiveData hands to {@link #onChanged} goes to {@link #accept}.
 */
public interface Consumer2<T> extends Observer<T> {
    void accept(T value);

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}
