/*
 * Shows a list of AppEntry items, each row with the entry's icon and its path text.
 * createViewHolder inflates the row layout and wraps it in an ImageTextViewHolder. That holder
 * looks up the image and text views once, in its constructor. bind then only copies the entry's
 * drawable and path into those cached views, with no layout lookups per bind.
 */
package app.ui.main.tools.scan.task.progress.adapter;

import app.feature.home.tools.list.model.entity.AppEntry;
import app.util.text.codec.impl.TextDecoder;
import app.base.adapter.BaseAdapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

// The adapter is responsible for making a view for each item in data set.
public final class ImageTextAdapter extends BaseAdapter2<AppEntry, ImageTextAdapter.ImageTextViewHolder> {

    @Override
    public ImageTextViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 118));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, 80));
        // Passing false for attachToRoot lets the parent supply layout params while leaving
        // attachment to the RecyclerView, which would fail if the view already had a parent.
        View view = layoutInflater.inflate(R.layout.uie, parent, false);
        // The Kotlin intrinsic throws if inflate returned null, so the holder is never built
        // around a missing view.
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 6));
        return new ImageTextViewHolder(view);
    }

    @Override
    public void bind(ImageTextViewHolder holder, AppEntry app) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, 20));
        Intrinsics.checkNotNullParameter(app, TextDecoder.decode(new byte[]{}, 140));
        // Both views are overwritten on every bind, so a recycled row keeps no icon or path from
        // its previous entry.
        holder.getImageView().setImageDrawable(app.getIcon());
        holder.getTextView().setText(app.getPath());
    }

    // The ViewHolder provides access to all of the views for a data item in a view.
    public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
        // On the adapter site we need to hook up the views in ViewHolder since they’ll be needed in bindViewHolder
        private final ImageView imageView;
        /**
         * Filled from R.id.w_e and shows the entry's path.
         */
        private final TextView textView;

        /**
         * As an inner class, each holder keeps a reference to its enclosing adapter, which the
         * first null check below tests.
         */
        public ImageTextViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ImageTextAdapter.this, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 132));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 214));
            // The cast on the following lines throws ClassCastException if the layout's view with
            // this id is not an ImageView.
            View findViewById = view.findViewById(R.id.f8b);
            Intrinsics.checkNotNullExpressionValue(findViewById, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 184));
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.w_e);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(new byte[]{}, 32));
            this.textView = (TextView) findViewById2;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }
}
