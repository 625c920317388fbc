/*
 * Singleton one-argument Kotlin lambda used as a click handler: given the clicked View, it calls
 * LazyFactory.open with the view's Context and a string produced by HCum.IL1LLLii, then returns
 * Unit.
 */
package app.ui.timer.screens.list;

import app.common.factory.LazyFactory;

import android.content.Context;
import android.view.View;

import com.y.f.HCum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextClickAction extends Lambda implements Function1 {
    public static final ContextClickAction INSTANCE;

    @Override
    public Object invoke(Object argument) {
        View it = (View)argument;
        Context context = it.getContext();
        LazyFactory.open(context, HCum.IL1LLLii(new byte[]{}, 239));
        return Unit.INSTANCE;
    }

    public ContextClickAction() {
        // Arity 1 matches Function1.
        super(1);
    }

    static {
        ContextClickAction action = new ContextClickAction();
        INSTANCE = action;
    }
}
