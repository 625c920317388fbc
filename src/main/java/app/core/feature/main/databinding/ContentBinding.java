package app.core.feature.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/**
 * Binding of layout/fragment_content (the news content screen): the loading view and the
 * container the news widget goes into.
 */
public class ContentBinding extends NoVariableBinding {
    public final View loadingView;
    public final FrameLayout childContainer;

    public ContentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.childContainer = root.findViewById(R.id.child_container);
        root.setTag(null);
    }
}
