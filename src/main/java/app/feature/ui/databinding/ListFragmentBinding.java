package app.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of the tool-run list page (layout list_fragment): title, the list of steps, the banner frame. */
public final class ListFragmentBinding extends NoVariableBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final FrameLayout bannerContainer;

    private ListFragmentBinding(View root) {
        super(null, root, 0);
        this.titleView = root.findViewById(R.id.list_fragment_title);
        this.recyclerView = root.findViewById(R.id.list_fragment_recycler);
        this.bannerContainer = root.findViewById(R.id.list_fragment_banner);
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ListFragmentBinding(inflater.inflate(R.layout.list_fragment, parent, attachToParent));
    }
}
