/*
 * Holds the refresh layout, the recycler and the empty view of a content tab's list, each found by
 * id under the root when the binding is built.
 */
package app.core.feature.page.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.client.feature.search.databinding.ResultListBinding;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout cpt: a content tab's pull-to-refresh list with its empty view. */
public class ListBinding extends StaticLayoutBinding {
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ResultListBinding.EmptyLayout emptyLayout;

    public ListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.refreshLayout = root.findViewById(R.id.list_refresh);
        this.recyclerView = root.findViewById(R.id.list_recycler);
        // The empty view's included root is handed whole to ResultListBinding's EmptyLayout
        // instead of being kept as a plain view.
        this.emptyLayout = new ResultListBinding.EmptyLayout(root.findViewById(R.id.list_empty));
    }
}
