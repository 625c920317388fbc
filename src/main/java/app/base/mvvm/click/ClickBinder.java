package app.base.mvvm.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Binds a click on a view to a one-argument action, which receives the clicked view. */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, Function1 action) {
        view.setOnClickListener(action::invoke);
    }
}
