package app.core.feature.main.ui.items;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.client.ui.main.databinding.FontScaleHeaderBinding;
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

public final class BannerItemViewHolder extends BaseItemRenderer {
    private FontScaleHeaderBinding binding;

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem item) {
        Intrinsics.checkNotNullParameter(context,
                TextDecoder.decode(new byte[]{}, 32));
        Intrinsics.checkNotNullParameter(parent,
                StringDecoder.decode(new byte[]{}, 219));
        Intrinsics.checkNotNullParameter(item,
                StringDecoder.decode(new byte[]{}, 177));

        FontScaleHeaderBinding current = FontScaleHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(current,
                StringDecoder.decode(new byte[]{}, 133));

        binding = current;
        View root = current.getRoot();
        Intrinsics.checkNotNullExpressionValue(root,
                TextDecoder.decode(new byte[]{}, 90));

        return root;
    }

    @Override
    public ImageView getBadgeView() {
        FontScaleHeaderBinding current = binding;
        return current == null ? null : current.iconView;
    }

    @Override
    public View getActionView() {
        FontScaleHeaderBinding current = binding;
        return current == null ? null : current.fontScaleMark;
    }

    @Override
    public ViewGroup getContainerView() {
        FontScaleHeaderBinding current = binding;
        return current == null ? null : current.container;
    }

    @Override
    public TextView getTitleView() {
        FontScaleHeaderBinding current = binding;
        return current == null ? null : current.subtitleText;
    }

    @Override
    public View getClickableView() {
        FontScaleHeaderBinding current = binding;
        return current == null ? null : current.closeButton;
    }

    @Override
    public TextView getCaptionView() {
        FontScaleHeaderBinding current = binding;
        return current == null ? null : current.titleText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.npg;
    }
}
