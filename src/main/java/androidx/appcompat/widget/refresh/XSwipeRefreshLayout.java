package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout of the app's lists that also loads more: when its list is scrolled to the end
 * while the load state is NORMAL (and no refresh runs), it asks its OnLoadListener for the next page once,
 * until the caller sets the state again (NORMAL: more may come; NO_MORE: the list is complete).
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState {
        NORMAL,
        LOADING,
        NO_MORE
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public boolean refreshing;
    private LoadState loadState = LoadState.NORMAL;
    private OnLoadListener onLoadListener;
    private RecyclerView list;

    private final RecyclerView.OnScrollListener endWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (list == null && child instanceof RecyclerView) {
            list = (RecyclerView) child;
            list.addOnScrollListener(endWatcher);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        super.setRefreshing(refreshing);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public void setLoadState(LoadState state) {
        this.loadState = state;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    private void loadMore() {
        if (loadState != LoadState.NORMAL || refreshing || onLoadListener == null) {
            return;
        }
        loadState = LoadState.LOADING;
        onLoadListener.onLoad();
    }
}
