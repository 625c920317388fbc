/*
 * Builds, but does not show, a custom Toast whose view comes from ToastViewBinding with the given
 * message in its text view. The caller must call show on the result.
 */
package app.main.ui.features.tools.menu.screens.toast;

import app.main.ui.databinding.ToastViewBinding;
import com.strings.codec.StringDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.almighty.expert.R;
import app.core.text.codec.cipher.StringCipher;

import runtime.jvm.internal.Preconditions;

public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public final Toast makeToast(Context context, String message) {
        Preconditions.checkParameterNotNull(context, StringCipher.decode(new byte[]{}, 105));
        Preconditions.checkParameterNotNull(message, StringCipher.decode(new byte[]{}, 1));
        // The inflated root is checked for null before its text view is looked up.
        ViewGroup viewGroup = ToastViewBinding.inflate(LayoutInflater.from(context)).root;
        Preconditions.checkValueNotNull(viewGroup, StringDecoder.decode(new byte[]{}, 124));
        ((TextView) viewGroup.findViewById(R.id.f9g)).setText(message);
        Toast toast = new Toast(context);
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1), with no horizontal offset and a
        // downward offset of 70 pixels.
        toast.setGravity(49, 0, 70);
        // 1 equals Toast.LENGTH_LONG.
        toast.setDuration(1);
        toast.setView(viewGroup);
        return toast;
    }
}
