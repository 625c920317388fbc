package app.feature.expert.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feature.expert.model.ExpertItem;

import com.almighty.expert.R;
import com.drakeet.multitype.ItemViewBinder;

/** Row binder of the expert list: shows the expert's name. */
public final class ExpertItemBinder extends ItemViewBinder<ExpertItem, ExpertItemBinder.Holder> {

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.expert_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, ExpertItem item) {
        holder.name.setText(item.getName());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.expert_name);
        }
    }
}
