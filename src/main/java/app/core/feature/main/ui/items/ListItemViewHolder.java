package app.core.feature.main.ui.items;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.core.feature.main.databinding.AdInfo;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemViewHolder extends BaseItemRenderer {
    private AdInfo binding;

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem item) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, 221));
        Intrinsics.checkNotNullParameter(parent,
                TextDecoder.decode(new byte[]{}, 119));
        Intrinsics.checkNotNullParameter(item,
                TextDecoder.decode(new byte[]{}, 190));

        AdInfo current = AdInfo.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(current,
                TextDecoder.decode(new byte[]{}, 35));

        binding = current;
        View root = current.getRoot();
        Intrinsics.checkNotNullExpressionValue(root,
                TextDecoder.decode(new byte[]{}, 169));

        return root;
    }

    @Override
    public ImageView getBadgeView() {
        AdInfo current = binding;
        return current == null ? null : current.iconView;
    }

    @Override
    public View getActionView() {
        AdInfo current = binding;
        return current == null ? null : current.actionView;
    }

    @Override
    public ViewGroup getContainerView() {
        AdInfo current = binding;
        return current == null ? null : current.container;
    }

    @Override
    public TextView getTitleView() {
        AdInfo current = binding;
        return current == null ? null : current.titleText;
    }

    @Override
    public View getClickableView() {
        AdInfo current = binding;
        return current == null ? null : current.subtitleView;
    }

    @Override
    public TextView getCaptionView() {
        AdInfo current = binding;
        return current == null ? null : current.captionText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ad_info;
    }
}
