/*
 * Single-method interface that hands an implementer one boolean value, usable as a lambda.
 */
package app.core.common.module.service.callback;

public interface BoolCallback {
    void onValueChanged(boolean z);
}
