/*
 * Holds one layout's views (an icon, a container, a Lottie animation, a list, a title, a
 * description and a placeholder) in final fields set once at construction.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract because ViewDataBinding's binding methods are left to a subclass; this class only keeps
 * the view references.
 */
public abstract class LottieListLayoutBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final LottieAnimationView animation;
    public final RecyclerView list;
    public final TextView title;
    public final TextView description;
    public final FrameLayout placeholder;

    public LottieListLayoutBinding(Object parent, View root, int localFieldCount, ImageView icon,
            LinearLayout container, LottieAnimationView animation, RecyclerView list, TextView title,
            TextView description, FrameLayout placeholder) {
        // The parent, root view and local field count go to ViewDataBinding unchanged before any
        // view field is assigned.
        super(parent, root, localFieldCount);
        // Each view argument is kept as given, so a null argument leaves its final field null for
        // the binding's lifetime.
        this.icon = icon;
        this.container = container;
        this.animation = animation;
        this.list = list;
        this.title = title;
        this.description = description;
        this.placeholder = placeholder;
    }
}
