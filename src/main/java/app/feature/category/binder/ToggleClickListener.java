/*
 * As a Kotlin Function1 with arity one, invoke gets the clicked view, runs toggleExpanded and
 * returns Unit.
 */
package app.feature.category.binder;

import app.coroutine.timer.model.Category;
import com.bumptech.glide.Glide;

import android.view.View;

import com.almighty.expert.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Expands or collapses a category's nested list and updates its arrow icon.
 */
public final class ToggleClickListener extends Lambda implements Function1 {
	public final Category $category;
	public final CardAdapter.CardHolder $holder;

	@Override
	public Object invoke(Object view) {
		this.toggleExpanded((View)view);
		return Unit.INSTANCE;
	}

	public final void toggleExpanded(View view) {
		// Each branch acts on the state before the click. It sets visibility first (8 is
		// View.GONE, 0 is View.VISIBLE), then stores the opposite flag, then picks the icon from
		// the new flag, so collapsing loads wuj and expanding loads tjj.
		boolean expanded = this.$category.isExpanded();
		int icon;
		if (expanded) {
			this.$holder.getRecyclerView().setVisibility(8);
			this.$category.setExpanded(false);
			icon = this.$category.isExpanded() ? R.drawable.tjj : R.drawable.wuj;
			Glide.with(this.$holder.getImageView()).load(icon).into(this.$holder.getImageView());
		} else {
			this.$holder.getRecyclerView().setVisibility(0);
			this.$category.setExpanded(true);
			icon = this.$category.isExpanded() ? R.drawable.tjj : R.drawable.wuj;
			Glide.with(this.$holder.getImageView()).load(icon).into(this.$holder.getImageView());
		}

	}

	public ToggleClickListener(Category $category, CardAdapter.CardHolder $holder) {
		super(1);
		this.$category = $category;
		this.$holder = $holder;
	}
}
