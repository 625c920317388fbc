package app.platform.shared.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.almighty.expert.R;

/** View binding of the debug sheet (layout debug): a guard view and the debug switch over the list of rows. */
public final class DebugBinding implements ViewBinding {
    private final View root;
    public final View guardView;
    public final SwitchCompat debugSwitch;
    public final RecyclerView recyclerView;

    private DebugBinding(View root, View guardView, SwitchCompat debugSwitch, RecyclerView recyclerView) {
        this.root = root;
        this.guardView = guardView;
        this.debugSwitch = debugSwitch;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DebugBinding bind(View root) {
        return new DebugBinding(root, root.findViewById(R.id.debug_guard),
                (SwitchCompat) root.findViewById(R.id.debug_switch),
                (RecyclerView) root.findViewById(R.id.debug_recycler));
    }
}
