package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.almighty.expert.R;

/** View binding of layout toast_view: the toast's root frame, whose text view (f9g) shows the message. */
public final class ToastViewBinding {
    public final ViewGroup root;

    private ToastViewBinding(ViewGroup root) {
        this.root = root;
    }

    public static ToastViewBinding inflate(LayoutInflater inflater) {
        return new ToastViewBinding((ViewGroup) inflater.inflate(R.layout.toast_view, null, false));
    }
}
