package app.client.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.almighty.expert.R;

/** View binding of the info list (layout settings_info_fragment): a flag switch over the list. */
public final class InfoFragmentBinding implements ViewBinding {
    private final View root;
    public final SwitchCompat flagSwitch;
    public final RecyclerView recyclerView;

    private InfoFragmentBinding(View root, SwitchCompat flagSwitch, RecyclerView recyclerView) {
        this.root = root;
        this.flagSwitch = flagSwitch;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoFragmentBinding bind(View root) {
        return new InfoFragmentBinding(root, (SwitchCompat) root.findViewById(R.id.settings_info_flag_switch),
                (RecyclerView) root.findViewById(R.id.settings_info_recycler));
    }
}
