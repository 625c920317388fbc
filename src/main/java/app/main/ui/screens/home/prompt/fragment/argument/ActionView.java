/*
 * Action item that forwards each click to an optional listener set through a chainable setter,
 * while binding does nothing.
 */
package app.main.ui.screens.home.prompt.fragment.argument;

import android.content.Context;
import android.view.View;

public class ActionView extends ActionBase<ActionView>{

    public interface ClickListener {
        void onClick(View view, ActionView item);
    }

    private ClickListener clickListener;

public ActionView() {
        super();
    }

/**
 * Of the two constructors, only this one calls initialize, so instances from create() skip that
 * step.
 */
public ActionView(Context context) {
        super();
        initialize(context);
    }

public static ActionView fromContext( Context context) {
        return new ActionView(context);
    }

public static ActionView create() {
        return new ActionView();
    }

@Override
public void onBind() {
    }

@Override
public  void onClick( View itemView, ActionView card) {

        // The field is read once into a local so that the null check and the call see the same
        // listener; with none set, the click is dropped.
        ClickListener p_clickListener = clickListener;
        if ( p_clickListener != null ) {
            p_clickListener.onClick(itemView, card);
        }

    }

/**
 * Returns this so the call can be chained after create or fromContext; passing null stops clicks
 * from being forwarded.
 */
public  ActionView setClickListener( ActionView.ClickListener callback) {

        clickListener = callback;
        return this;
    }

}
