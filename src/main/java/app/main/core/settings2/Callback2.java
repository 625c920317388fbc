/*
 * Single-method callback that receives one value of type T.
 */
package app.main.core.settings2;

public interface Callback2<T> {
    void accept(T value);
}
