package app.ui.common.helper;

import android.view.View;
import android.widget.Toast;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.ui.dialog.click.ViewClicks;
import kotlin.jvm.functions.Function1;

/** Short toasts in the app's context, and click listeners given as functions. */
public final class UiHelper {
    private UiHelper() {
    }

    public static void show(String text) {
        Toast.makeText(AppHolder.INSTANCE.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        ViewClicks.setClickListener(view, onClick);
    }
}
