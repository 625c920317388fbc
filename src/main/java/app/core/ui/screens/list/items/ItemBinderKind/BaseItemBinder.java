package app.core.ui.screens.list.items.ItemBinderKind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import com.drakeet.multitype.ItemViewBinder;
import core.remote.sync.model.ValueConsumer;

/**
 * Base of the feed rows that show a ready ad presenter: each row layout hands its views over through a
 * BindingViewHolder, and binding attaches the presenter to the row's container, its load states going to
 * the row's consumer.
 */
public abstract class BaseItemBinder extends ItemViewBinder<BasePresenter, RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, BasePresenter presenter) {
        BindingViewHolder<?> row = (BindingViewHolder<?>) holder;
        ViewGroup container = row.getRowContainer();
        container.setVisibility(View.VISIBLE);
        presenter.attach(container, row.getItemHolder());
    }

    /** Holder of one row layout's binding; the rows name the views their layout has. */
    public abstract static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private B binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
        }

        public final B getBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
            return binding;
        }

        public abstract ViewGroup getRowContainer();

        public abstract ViewGroup getFooterContainer();

        public abstract ValueConsumer<StatefulValue<HttpRequest>> getItemHolder();

        public TextView getTitleView() {
            return null;
        }

        public ImageView getIconView() {
            return null;
        }

        public View getDividerView() {
            return null;
        }

        public TextView getSubtitleView() {
            return null;
        }

        public View getSeparatorView() {
            return null;
        }
    }
}
