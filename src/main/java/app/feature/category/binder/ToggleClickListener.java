package app.feature.category.binder;

import app.coroutine.timer.model.Category;
import app.image.loader.ImageLoader;

import android.view.View;

import com.almighty.expert.R;

import runtime.EmptyResult;
import runtime.core.functions.SingleArgFunction;
import runtime.core.support.LambdaBase;

/**
 * Expands or collapses a category's nested list and updates its arrow icon.
 */
public final class ToggleClickListener extends LambdaBase implements SingleArgFunction {
	public final Category $category;
	public final CardAdapter.CardHolder $holder;

	@Override
	public Object invoke(Object view) {
		this.toggleExpanded((View)view);
		return EmptyResult.INSTANCE;
	}

	public final void toggleExpanded(View view) {
		boolean expanded = this.$category.isExpanded();
		int icon;
		if (expanded) {
			this.$holder.getRecyclerView().setVisibility(8);
			this.$category.setExpanded(false);
			icon = this.$category.isExpanded() ? R.drawable.tjj : R.drawable.wuj;
			ImageLoader.with(this.$holder.getImageView()).load(icon).into(this.$holder.getImageView());
		} else {
			this.$holder.getRecyclerView().setVisibility(0);
			this.$category.setExpanded(true);
			icon = this.$category.isExpanded() ? R.drawable.tjj : R.drawable.wuj;
			ImageLoader.with(this.$holder.getImageView()).load(icon).into(this.$holder.getImageView());
		}

	}

	public ToggleClickListener(Category $category, CardAdapter.CardHolder $holder) {
		super(1);
		this.$category = $category;
		this.$holder = $holder;
	}
}
