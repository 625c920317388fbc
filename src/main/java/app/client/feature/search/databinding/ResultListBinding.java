/*
 * Gives a search result screen typed fields for its views, looked up once by id when the binding
 * is built, with the empty state held in a small object of its own.
 */
package app.client.feature.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout da0: a search result list with a title bar, pull-to-refresh list and empty view. */
public class ResultListBinding extends StaticLayoutBinding {
    public final View retryButton;
    public final TextView titleText;
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EmptyLayout emptyLayout;

    public ResultListBinding(Object bindingComponent, View root) {
        // Views are found with findViewById, so an id missing from the layout leaves its field
        // null instead of failing here.
        super(bindingComponent, root);
        this.retryButton = root.findViewById(R.id.result_list_back);
        this.titleText = root.findViewById(R.id.result_list_title);
        this.refreshLayout = root.findViewById(R.id.list_refresh);
        this.recyclerView = root.findViewById(R.id.list_recycler);
        // EmptyLayout keeps the view with id list_empty, which is null inside the wrapper when
        // that id is absent.
        this.emptyLayout = new EmptyLayout(root.findViewById(R.id.list_empty));
    }

    /** The included empty-state layout. */
    public static final class EmptyLayout {
        public final View emptyView;

        public EmptyLayout(View emptyView) {
            this.emptyView = emptyView;
        }
    }
}
