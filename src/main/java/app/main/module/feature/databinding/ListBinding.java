package app.main.module.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.core.module.feature.format.LauncherViewModel;
import com.almighty.expert.R;

/** Binding of the debug info page (layout debug_info_list): its list, and the debug view model it holds. */
public final class ListBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recyclerView;
    private LauncherViewModel viewModel;

    private ListBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public LauncherViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(LauncherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.debug_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListBinding(root, (RecyclerView) root.findViewById(R.id.debug_info_recycler));
    }
}
