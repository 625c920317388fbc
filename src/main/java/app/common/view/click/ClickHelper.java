package app.common.view.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click handling written as a Kotlin lambda: the lambda gets the tapped view.
 */
public final class ClickHelper {
    private ClickHelper() {
    }

    public static void setOnClick(View view, final Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }
}
