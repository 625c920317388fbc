/*
 * Renders one ItemModel per row of a category's nested list: one text view holds the name and
 * detail, and another holds the count.
 */
package app.feature.category.binder;

import app.main.data.model.ItemModel;
import com.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;
import com.y.f.HCum;

public final class TitleAdapter extends ItemViewBinder<ItemModel, TitleAdapter.TitleHolder> {
	@Override
	public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		View view = inflater.inflate(R.layout.tit, parent, false);
		return new TitleHolder(view);
	}

	@Override
	public void onBindViewHolder(TitleHolder holder, ItemModel entry) {
		// The text is the name, the result of the first helper call, the detail, then the result
		// of HCum.IL1LLLii; each helper gets an empty byte array and a number.
		holder.getTitleView().setText(entry.getName() + EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 110) + entry.getDetail() + HCum.IL1LLLii(new byte[]{}, 72));
		// The count is converted to a String so that setText shows the number itself rather than
		// treating it as a resource id.
		holder.getCountView().setText(String.valueOf(entry.getCount()));
	}

	public static final class TitleHolder extends RecyclerView.ViewHolder {
		private final TextView titleView;
		private final TextView countView;

		public final TextView getTitleView() {
			return this.titleView;
		}

		public final TextView getCountView() {
			return this.countView;
		}

		public TitleHolder(View itemView) {
			super(itemView);
			View child = itemView.findViewById(R.id.edg);
			this.titleView = (TextView)child;
			child = itemView.findViewById(R.id.r9b);
			this.countView = (TextView)child;
		}
	}
}
