/*
 * Shows a list of Task rows with the task name and either a status icon or a progress spinner.
 * createViewHolder inflates the row layout and builds a StatusViewHolder, which caches the title,
 * icon and progress views once. bind sets the title and chooses which of the other two views is
 * visible from Task.getState().
 */
package app.ui.main.tools.scan.task.progress.adapter;

import app.feature.home.tools.list.model.entity.Task;
import app.base.adapter.BaseAdapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StatusAdapter extends BaseAdapter2<Task, StatusAdapter.StatusViewHolder> {

    @Override
    public StatusViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 179));
        Intrinsics.checkNotNullParameter(parent, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 18));
        // attachToRoot is false because RecyclerView attaches item views itself; the parent here
        // only supplies layout params.
        View itemView = layoutInflater.inflate(R.layout.a_9, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 180));
        return new StatusViewHolder(itemView);
    }

    @Override
    public void bind(StatusViewHolder holder, Task task) {
        Intrinsics.checkNotNullParameter(holder, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 180));
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, 207));
        // The title is set before the state check because every branch below returns without
        // touching it.
        holder.getTitleView().setText(task.getName());
        // Only state 3 shows the icon (0 is VISIBLE) and hides the progress bar (8 is GONE). State
        // 2 and every other value hide the icon and show the progress bar. For example, state 1
        // takes the inner fall-through and shows the spinner.
        int i = task.getState();
        if (i != 2) {
            if (i != 3) {
                // Each branch sets both views explicitly, because recycled holders keep whatever
                // visibility their last task left.
                holder.getIconView().setVisibility(8);
                holder.getProgressBar().setVisibility(0);
                return;
            }
            holder.getIconView().setVisibility(0);
            holder.getProgressBar().setVisibility(8);
            return;
        }
        holder.getIconView().setVisibility(8);
        holder.getProgressBar().setVisibility(0);
    }

    public final class StatusViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final ImageView iconView;
        private final ProgressBar progressBar;

        /**
         * The view lookups run once per holder, not per bind. A null lookup fails the Kotlin
         * intrinsic check, and a wrong view type fails the cast, so the layout must contain a
         * TextView, an ImageView and a ProgressBar with these three ids.
         */
        public StatusViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(StatusAdapter.this, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 167));
            Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(new byte[]{}, 140));
            View titleResult = itemView.findViewById(R.id.e5m);
            Intrinsics.checkNotNullExpressionValue(titleResult, StringDecoder.decode(new byte[]{}, 51));
            this.titleView = (TextView) titleResult;
            View iconResult = itemView.findViewById(R.id.fr0);
            Intrinsics.checkNotNullExpressionValue(iconResult, StringDecoder.decode(new byte[]{}, 22));
            this.iconView = (ImageView) iconResult;
            View progressResult = itemView.findViewById(R.id.spj);
            Intrinsics.checkNotNullExpressionValue(progressResult, StringDecoder.decode(new byte[]{}, 190));
            this.progressBar = (ProgressBar) progressResult;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        /**
         * bind reads these getters to toggle visibility; the holder itself never changes them
         * after construction.
         */
        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }
}
