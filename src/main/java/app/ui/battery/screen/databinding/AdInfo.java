/*
 * Keeps the root view and the eight stage mark views of the charging-timer layout, numbered
 * levelView1 to levelView8 in constructor order; a subclass supplies them and they never change.
 */
package app.ui.battery.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the charging-timer screen (layout rzt): the eight charge-stage marks, dimmed or lit by level. */
public abstract class AdInfo extends ViewDataBinding {
    public final View levelView1;
    public final View levelView2;
    public final View levelView3;
    public final View levelView4;
    public final View levelView5;
    public final View levelView6;
    public final View levelView7;
    public final View levelView8;

    protected AdInfo(Object bindingComponent, View root, int localFieldCount, View levelView1, View levelView2,
            View levelView3, View levelView4, View levelView5, View levelView6, View levelView7, View levelView8) {
        // The component, root and local field count go to ViewDataBinding; the eight marks are
        // then stored in the same order as the parameters, so swapping two arguments swaps their
        // marks.
        super(bindingComponent, root, localFieldCount);
        this.levelView1 = levelView1;
        this.levelView2 = levelView2;
        this.levelView3 = levelView3;
        this.levelView4 = levelView4;
        this.levelView5 = levelView5;
        this.levelView6 = levelView6;
        this.levelView7 = levelView7;
        this.levelView8 = levelView8;
    }
}
