/*
 * Single-method interface with the same shape as BoolCallback, delivering one boolean value.
 */
package app.core.common.module.service.callback;

public interface BoolListener {
    void onValueChanged(boolean z);
}
