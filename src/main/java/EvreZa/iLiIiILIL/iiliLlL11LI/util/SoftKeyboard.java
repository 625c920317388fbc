/*
 * Shows and hides the soft keyboard through the InputMethodManager taken from the Application held
 * by AppHolder, so AppHolder.init must run before any method here. Hiding needs a view's window
 * token. The Activity and Window variants use the focused view, or fall back to a tagged EditText
 * in the decor view, and pass it to hideKeyboardFromView. showKeyboard focuses the view and
 * requests the input method with a ShowResultReceiver, which toggles again if the keyboard is
 * reported hidden. It then also forces a toggle.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * SoftKeyboard
 *
 * show and hide soft keyboard.
 */
public final class SoftKeyboard {
    public static final SoftKeyboard INSTANCE = new SoftKeyboard();
    
    private SoftKeyboard() {
    }
    
    public final void showSoftKeyboard() {
        InputMethodManager manager = getInputMethodManager();
        if (manager == null) return;
        // SHOW_FORCED with HIDE_IMPLICIT_ONLY toggles the keyboard rather than only showing it, so
        // calling this while it is visible may hide it.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    
    public final InputMethodManager getInputMethodManager() {
        // Throws if AppHolder has no Application yet; a null service becomes a
        // NullPointerException instead of a null return.
        Object service = AppHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{},155));
        if (service == null) throw new NullPointerException(StringCipher.decode(new byte[]{},229));
        return (InputMethodManager)service;
    }
    
    public final void hideKeyboardFromView(View root) {
        Intrinsics.checkNotNullParameter(root, StringDecoder.decode(new byte[]{},249));
        InputMethodManager manager = getInputMethodManager();
        if (manager == null) return;
        // Flags 0 asks the input method to hide for the window that owns this view's token.
        manager.hideSoftInputFromWindow(root.getWindowToken(), 0);
    }
    
    public final void toggleKeyboard() {
        InputMethodManager manager = getInputMethodManager();
        if (manager != null) {
            manager.toggleSoftInput(0, 0);
        }
    }
    
    public final void hideKeyboardFromWindow(Window window) {
        Intrinsics.checkNotNullParameter(window, StringCipher.decode(new byte[]{},19));
        // Only a view in this window can supply the token used for hiding, so one must be found or
        // created.
        View focused = window.getCurrentFocus();
        if (focused == null) {
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, StringCipher.decode(new byte[]{},163));
            // Searches the decor view for a view carrying a decoded tag before creating a new one.
            focused = decorView.findViewWithTag(StringDecoder.decode(new byte[]{},197));
            if (focused == null) {
                // No focused view: add a zero-size EditText to hold the focus.
                View editText = new EditText(window.getContext());
                editText.setTag(StringDecoder.decode(new byte[]{},196));
                ((ViewGroup)decorView).addView(editText, 0, 0);
                focused = editText;
            }
            // Runs only on the fallback path; a view that already had focus is passed on
            // unchanged.
            focused.requestFocus();
        }
        this.hideKeyboardFromView(focused);
    }
    
    public final void showKeyboard(View view, int flags) {
        Intrinsics.checkNotNullParameter(view, StringCipher.decode(new byte[]{},22));
        InputMethodManager manager = this.getInputMethodManager();
        if (manager == null) return;
        // Both focus flags are set first, since requestFocus fails on a view that cannot take
        // focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // new Handler() binds to the calling thread's Looper, so the receiver's callback runs on
        // that thread, and calling from a thread without a Looper throws.
        Handler handler = new Handler();
        manager.showSoftInput(view, flags, new ShowResultReceiver(handler));
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    
    public final void hideKeyboardFromActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringCipher.decode(new byte[]{},198));
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringCipher.decode(new byte[]{},26));
        this.hideKeyboardFromWindow(window);
    }
    
    public final void showKeyboardFor(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{},236));
        // Uses flags 0 for the showSoftInput request.
        this.showKeyboard(view, 0);
    }

}
