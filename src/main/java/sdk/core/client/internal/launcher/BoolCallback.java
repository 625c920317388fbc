/*
 * Single-method callback that receives a boolean value.
 */
package sdk.core.client.internal.launcher;

public interface BoolCallback {
    void onChanged(boolean value);
}
