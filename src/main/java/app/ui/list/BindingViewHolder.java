package app.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.support.decode.StringDecoder;

import stdlib.platform.internal.Preconditions;

import lib.binding.EventLogger;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    private final EventLogger binding;

    public  BindingViewHolder(EventLogger binding) {
        super(binding.getRoot());
        Preconditions.checkNotNullParameter(binding, StringDecoder.decode( new byte[]{}, 211));
        this.binding = binding;
    }

    public final EventLogger getBinding() {
        return binding;
    }

    public Context getContext() {
        Context context = this.itemView.getContext();
        Preconditions.checkNotNull(context, app.util.text.codec.strings.TextDecoder.decode( new byte[]{}, 119));
        return context;
    }

    public abstract void bind(Object item,int position);
}
