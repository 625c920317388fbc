package app.core.feature.main.ui.items;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.client.ui.main.databinding.FontScaleLayoutBinding;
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

public final class CardItemViewHolder extends BaseItemRenderer {
    private FontScaleLayoutBinding binding;

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem item) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, 43));
        Intrinsics.checkNotNullParameter(parent,
                StringDecoder.decode(new byte[]{}, 10));
        Intrinsics.checkNotNullParameter(item,
                TextDecoder.decode(new byte[]{}, 156));

        FontScaleLayoutBinding current = FontScaleLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(current,
                StringDecoder.decode(new byte[]{}, 23));

        binding = current;
        View root = current.getRoot();
        Intrinsics.checkNotNullExpressionValue(root,
                TextDecoder.decode(new byte[]{}, 32));

        return root;
    }

    @Override
    public ImageView getBadgeView() {
        FontScaleLayoutBinding current = binding;
        return current == null ? null : current.iconView;
    }

    @Override
    public View getActionView() {
        FontScaleLayoutBinding current = binding;
        return current == null ? null : current.fontScaleMark;
    }

    @Override
    public ViewGroup getContainerView() {
        FontScaleLayoutBinding current = binding;
        return current == null ? null : current.container;
    }

    @Override
    public TextView getTitleView() {
        FontScaleLayoutBinding current = binding;
        return current == null ? null : current.titleText;
    }

    @Override
    public View getClickableView() {
        FontScaleLayoutBinding current = binding;
        return current == null ? null : current.closeButton;
    }

    @Override
    public TextView getCaptionView() {
        FontScaleLayoutBinding current = binding;
        return current == null ? null : current.subtitleText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.uikit_font_scale;
    }
}
