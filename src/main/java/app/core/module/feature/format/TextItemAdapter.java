/*
 * Shows each HistoryEntry as a row holding one text label. createViewHolder inflates the row
 * layout and wraps it in an ItemViewHolder, which finds its TextView once. bind then only writes
 * the entry's text into that cached view.
 */
package app.core.module.feature.format;

import com.app.feature.main.history.model.HistoryEntry;
import app.base.adapter.BaseAdapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class TextItemAdapter extends BaseAdapter2<HistoryEntry, TextItemAdapter.ItemViewHolder> {
    @Override
    public ItemViewHolder createViewHolder(LayoutInflater inflater,
                                           ViewGroup parent) {
        Preconditions.checkNotNull(inflater,
                app.support.text.codec.strings.EncodedStrings.decode(new byte[]{}, 233));
        Preconditions.checkNotNull(parent,
                app.support.text.codec.strings.EncodedStrings.decode(new byte[]{}, 247));
        // Passing false attaches nothing here, since the RecyclerView adds the row itself; parent
        // still supplies the layout parameters.
        View view = inflater.inflate(R.layout.mis, parent, false);
        Preconditions.checkExpressionNotNull(view,
                app.support.text.codec.strings.EncodedStrings.decode(new byte[]{}, 96));
        return new ItemViewHolder(view);
    }


    @Override
    public void bind(ItemViewHolder holder, HistoryEntry item) {
        Preconditions.checkNotNull(holder, StringDecoder.decode(new byte[]{}, 215));
        Preconditions.checkNotNull(item,
                app.support.text.codec.strings.EncodedStrings.decode(new byte[]{}, 76));
        // Holders are reused across entries, so setting the text every time replaces whatever an
        // earlier entry left.
        holder.getTextView().setText(item.getText());
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter, which is the outer
     * instance checked in the constructor.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {


        private final TextView textView;


        public final TextView getTextView() {
            return this.textView;
        }

        public ItemViewHolder(View
                                          view) {
            super(view);
            Preconditions.checkNotNull(TextItemAdapter.this, StringDecoder.decode(new byte[]{}, 122));
            Preconditions.checkNotNull(view, StringDecoder.decode(new byte[]{}, 127));
            // The view is looked up once per holder so that bind does no searching. The cast below
            // throws if pa1 is not a TextView.
            View labelView=view
                    .findViewById(R.id.pa1);
            Preconditions.checkExpressionNotNull(labelView,
                    app.support.text.codec.strings.EncodedStrings.decode(new byte[]{}, 114));
            this.textView = (TextView) labelView;
        }
    }
}
