/*
 * Declares the data-binding base for a tab layout holding five frame containers. A subclass
 * resolves the views and passes them to the constructor, which hands the shared binding state to
 * ViewDataBinding and keeps each frame in a final field for callers to fill.
 */
package app.plan.databinding.tab;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.talvalix.compent_ui.widget.AutoStateInsetView;

public abstract class AbstractPlanTabBinding extends ViewDataBinding {

    public final FrameLayout fifthFrame;

    public final FrameLayout firstFrame;

    public final FrameLayout fourthFrame;

    public final FrameLayout secondFrame;

    public final FrameLayout thirdFrame;

    public AbstractPlanTabBinding(Object obj, View view, int i, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame, AutoStateInsetView topInset) {
        super(obj, view, i);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
    }
}
