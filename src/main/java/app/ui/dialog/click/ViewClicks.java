package app.ui.dialog.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Runs a function with the clicked view on each click. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        view.setOnClickListener(onClick::invoke);
    }
}
