package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/**
 * Binding of the cleaner's guide dialog (layout clean_guide_dialog): the views the guide ListObserver sets.
 * Written from its one caller; it finds its views by id, so it needs no data-binding mapper entry.
 */
public class FactoryBase extends NoVariableBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final Button actionButton;

    protected FactoryBase(View root) {
        super(null, root, 0);
        this.rootLayout = (ConstraintLayout) root;
        this.titleView = root.findViewById(R.id.clean_guide_title);
        this.subtitleView = root.findViewById(R.id.clean_guide_subtitle);
        this.recyclerView = root.findViewById(R.id.clean_guide_list);
        this.actionButton = root.findViewById(R.id.clean_guide_button);
    }

    public static FactoryBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FactoryBase(inflater.inflate(R.layout.clean_guide_dialog, parent, attachToParent));
    }
}
