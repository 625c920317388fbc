/*
 * Binds each Category to a card with its title, subtitle, an icon for its expanded flag, and a
 * nested RecyclerView listing its ItemModel entries through TitleAdapter. CardHolder finds the
 * card's views once. onBindViewHolder fills them and hands the same Category and holder to a
 * ToggleClickListener, so the Category's flag is the state read at bind time and on every click.
 */
package app.feature.category.binder;

import app.common.view.click.ClickHelper;
import app.coroutine.timer.model.Category;
import app.main.data.model.ItemModel;
import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CardAdapter extends ItemViewBinder<Category, CardAdapter.CardHolder> {
	@Override
	public CardHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false because RecyclerView attaches the item view itself; parent is
		// still passed so the layout's params resolve against it.
		View view = inflater.inflate(R.layout.rqs, parent, false);
		return new CardHolder(view);
	}

	@Override
	public void onBindViewHolder(CardHolder holder, Category category) {
		holder.getTitleView().setText(category.getTitle());
		holder.getSubtitleView().setText(category.getSubtitle());
		// The icon is tjj when the stored flag is true and wuj when it is false, the same rule
		// ToggleClickListener applies after a click.
		Glide.with(holder.getImageView()).load(category.isExpanded() ? R.drawable.tjj : R.drawable.wuj).into(holder.getImageView());
		// A new nested adapter is built on each bind, so the inner list shows the items of the
		// category just bound.
		MultiTypeAdapter adapter = new MultiTypeAdapter();
		adapter.register(ItemModel.class, new TitleAdapter());
		holder.getRecyclerView().setLayoutManager(new LinearLayoutManager(holder.getRecyclerView().getContext()));
		holder.getRecyclerView().setAdapter(adapter);
		adapter.setItems(category.getItems());
		adapter.notifyDataSetChanged();
		// The click mutates this Category object, so its expanded state outlives rebinding of the
		// holder.
		ClickHelper.setOnClick(holder.getCardView(), new ToggleClickListener(category, holder));
	}

	public static final class CardHolder extends RecyclerView.ViewHolder {
		private final TextView titleView;
		private final TextView subtitleView;
		private final ImageView imageView;
		private final RecyclerView recyclerView;
		private final CardView cardView;

		public final TextView getTitleView() {
			return this.titleView;
		}

		public final TextView getSubtitleView() {
			return this.subtitleView;
		}

		public final ImageView getImageView() {
			return this.imageView;
		}

		public final RecyclerView getRecyclerView() {
			return this.recyclerView;
		}

		public final CardView getCardView() {
			return this.cardView;
		}

		/**
		 * The casts need the views in layout rqs to have exactly these types; a view of another
		 * type throws ClassCastException here.
		 */
		public CardHolder(View view) {
			super(view);
			View child = view.findViewById(R.id.jxj);
			this.titleView = (TextView)child;
			child = view.findViewById(R.id.b6s);
			this.subtitleView = (TextView)child;
			child = view.findViewById(R.id.nn2);
			this.imageView = (ImageView)child;
			child = view.findViewById(R.id.ljv);
			this.recyclerView = (RecyclerView)child;
			child = view.findViewById(R.id.p4j);
			this.cardView = (CardView)child;
		}
	}
}
