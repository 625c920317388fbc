/*
 * Renders a list item into the banner layout. inflateLayout inflates the binding, stores it
 * through setBinding and returns its root. The getters then give the base renderer the binding's
 * title, caption, badge and container views, and return null for subtitle and media. A getter
 * called before inflateLayout reaches getBinding while no binding is stored, and it throws.
 */
package app.core.ui.render.templates.banner;

import app.ui.layout.binding.BannerBinding;
import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.util.text.codec.bytes.ByteDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class BannerHolder extends BaseItemRenderer {
    /**
     * Public and mutable, and null until inflateLayout or setBinding runs, which is why every
     * getter reads it through getBinding.
     */
    public BannerBinding binding;

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem data) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 39));
        Preconditions.checkNotNullParameter(parent, ByteDecoder.decode(new byte[]{}, 47));
        Preconditions.checkNotNullParameter(data, ByteDecoder.decode(new byte[]{}, 11));
        // attachToRoot is false, so the returned root is not added to parent here and the caller
        // must attach it.
        BannerBinding binding = BannerBinding.inflate(LayoutInflater.from(context), parent, false);
        Preconditions.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, 133));
        setBinding(binding);
        View root = getBinding().getRoot();
        Preconditions.checkNotNullExpressionValue(root, ByteDecoder.decode(new byte[]{}, 106));

        return root;
    }

    @Override
    public TextView getTitleView() {
        return getBinding().titleText;
    }

    @Override
    public TextView getSubtitleView() {
        return(null);
    }

    @Override
    public TextView getCaptionView() {
        return getBinding().captionText;
    }

    @Override
    public ImageView getBadgeView() {
        return getBinding().badgeImage;
    }

    @Override
    public View getMediaView() {
        return(null);
    }

    @Override
    public ViewGroup getContainerView() {
        return getBinding().container;
    }

    public final void setBinding(BannerBinding bannerBinding) {
        Preconditions.checkNotNullParameter(bannerBinding, ByteDecoder.decode(new byte[]{}, 85));
        binding = bannerBinding;
    }

    public final BannerBinding getBinding() {
        BannerBinding bannerBinding = binding;
        // A getter used before inflateLayout fails at once instead of returning null. The throw
        // null after the call only gives the compiler a path that does not return.
        if (bannerBinding != null) return bannerBinding;
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 251));
        throw null;
    }
}
