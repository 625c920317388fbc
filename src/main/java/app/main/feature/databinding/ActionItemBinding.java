package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding base class for the component view.
 */
public abstract class ActionItemBinding extends ViewDataBinding {
    /**
     * The button.
     */
    public final ImageButton button;

    /**
     * The title view.
     */
    public final TextView titleView;

    /**
     * The subtitle view.
     */
    public final TextView subtitleView2;

    /**
     * The content container.
     */
    public final FrameLayout container2;

    /**
     * Constructor.
     */
    public ActionItemBinding(
            final Object bindingComponentX,
            final View rootX,
            final int localFieldCount,
            final ImageButton button,
            final TextView titleView,
            final TextView subtitleView2,
            final FrameLayout container2) {
        super( bindingComponentX, rootX, localFieldCount );
        this.button = button;
        this.titleView = titleView;
        this.subtitleView2 = subtitleView2;
        this.container2 = container2;
    }

    /**
     * Binds the view.
     *
     * @param view
     *            The component's view.
     * @param component
     *            The view binding component.
     * @return The binding
     */
    @Deprecated
    public static ActionItemBinding bindWithComponent( final View view, final Object component ) {
        return (ActionItemBinding)ViewDataBinding.bind( component, view, R.layout.xxc );
    }

    /**
     * Binds the view.
     *
     * @param view
     *            The component's view.
     * @return The binding
     */
    public static ActionItemBinding bind( final View view ) {
        // read only; the value is not used
        final DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return bindWithComponent( view, null );
    }

    /**
     * Inflates the component.
     *
     * @param inflater
     *            The layout inflater.
     * @return The binding.
     */
    public static ActionItemBinding inflate( final LayoutInflater inflater ) {
        // read only; the value is not used
        final DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return ActionItemBinding.inflateWithComponent( inflater, null );
    }

    /**
     * Inflates the component.
     *
     * @param inflater
     *            The layout inflater.
     * @param parent
     *            The parent view.
     * @param attachToParent
     *            Whether to attach to parent
     * @return The binding.
     */
    public static ActionItemBinding inflate( final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent ) {
        // read only; the value is not used
        final DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return ActionItemBinding.inflateWithComponent( inflater, parent, attachToParent, null );
    }

    /**
     * Inflates the component.
     *
     * @param inflater
     *            The layout inflater.
     * @param component
     *            The view binding component.
     * @return The binding.
     */
    @Deprecated
    public static ActionItemBinding inflateWithComponent( final LayoutInflater inflater, final Object component ) {
        return (ActionItemBinding)ViewDataBinding.inflateInternal( inflater, R.layout.xxc, (ViewGroup)null, false, component );
    }

    /**
     * Inflates the component.
     *
     * @param inflater
     *            The layout inflater.
     * @param root
     *            The parent view.
     * @param attachToRoot
     *            Whether to attach to parent
     * @param component
     *            The view binding component.
     * @return The binding.
     */
    @Deprecated
    public static ActionItemBinding inflateWithComponent( final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component ) {
        return (ActionItemBinding)ViewDataBinding.inflateInternal( inflater, R.layout.xxc, root, attachToRoot, component );
    }
}
