package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding base class for the component view.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * The icon view.
     */
    public final ImageView iconView;

    /**
     * The title view.
     */
    public final TextView titleView;

    /**
     * The thumbnail view.
     */
    public final ImageView thumbnailView;

    /**
     * The subtitle view.
     */
    public final TextView subtitleView;

    /**
     * The content container.
     */
    public final FrameLayout container;

    /**
     * Constructor.
     */
    public ListItemBinding(
            final Object bindingComponentX,
            final View rootX,
            final int localFieldCount,
            final ImageView iconView,
            final TextView titleView,
            final ImageView thumbnailView,
            final TextView subtitleView,
            final FrameLayout container) {
        super( bindingComponentX, rootX, localFieldCount );
        this.iconView = iconView;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.container = container;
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
    public static ListItemBinding bindWithComponent( final View view, final Object component ) {
        return (ListItemBinding)ViewDataBinding.bind( component, view, R.layout.g8b );
    }

    /**
     * Binds the view.
     *
     * @param view
     *            The component's view.
     * @return The binding
     */
    public static ListItemBinding bind( final View view ) {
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
    public static ListItemBinding inflate( final LayoutInflater inflater ) {
        // read only; the value is not used
        final DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return ListItemBinding.inflateWithComponent( inflater, null );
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
    public static ListItemBinding inflate( final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent ) {
        // read only; the value is not used
        final DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return ListItemBinding.inflateWithComponent( inflater, parent, attachToParent, null );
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
    public static ListItemBinding inflateWithComponent( final LayoutInflater inflater, final Object component ) {
        return (ListItemBinding)ViewDataBinding.inflateInternal( inflater, R.layout.g8b, (ViewGroup)null, false, component );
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
    public static ListItemBinding inflateWithComponent( final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component ) {
        return (ListItemBinding)ViewDataBinding.inflateInternal( inflater, R.layout.g8b, root, attachToRoot, component );
    }
}
