package app.feature.ui.screens.home.tasks.profile.toast;

import android.content.Context;
import android.widget.Toast;

/** Makes the short toasts of the tool-run list page (ListFragment): shown while its ad loads, cancelled after. */
public final class ToastFactory {
    public static final ToastFactory instance = new ToastFactory();

    private ToastFactory() {
    }

    public final Toast create(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
