/*
 * Renders a list item into the compact banner layout. inflateLayout inflates the compact binding,
 * keeps it in the private binding field and returns its root. Each view getter then reads its
 * child view from that field: thumbnail, title, subtitle, caption, media, badge or container. A
 * getter called before inflateLayout finds the field null and throws instead of returning null, so
 * inflateLayout must run first.
 */
package app.core.ui.render.templates.compact.holder;

import app.ui.layout.binding.CompactBannerBinding;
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

public final class AppComponentHolder extends BaseItemRenderer {
    /**
     * Null until inflateLayout runs, and replaced by each later call, so the getters refer to the
     * most recently inflated layout.
     */
    private CompactBannerBinding binding;

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem data) {
        Preconditions.checkNotNullParameter(context, ByteDecoder.decode(new byte[]{}, 245));
        Preconditions.checkNotNullParameter(parent, ByteDecoder.decode(new byte[]{}, 77));
        Preconditions.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, 47));
        // Inflated with attachToRoot false, so the root comes back unattached and parent only
        // supplies its layout parameters.
        CompactBannerBinding binding = CompactBannerBinding.inflate(LayoutInflater.from(context), parent, false);
        Preconditions.checkNotNullExpressionValue(binding, ByteDecoder.decode(new byte[]{}, 96));
        this.binding = binding;
        // The field is read back after the assignment, so the throwing branch below runs only if
        // the field is null at this point.
        CompactBannerBinding compactBannerBinding = this.binding;
        if (compactBannerBinding != null) {
            View root = compactBannerBinding.getRoot();
            Preconditions.checkNotNullExpressionValue(root, ByteDecoder.decode(new byte[]{}, 180));

            return root;
        }
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 226));
        throw null;
    }

    @Override
    public ImageView getThumbnailView() {
        CompactBannerBinding compactBinding = this.binding;
        if (compactBinding != null) return compactBinding.thumbnailImage;
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 199));
        throw null;
    }

    @Override
    public TextView getTitleView() {
        CompactBannerBinding compactBinding = this.binding;
        if (compactBinding != null) return compactBinding.titleText;
        Preconditions.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 241));
        throw null;
    }

    @Override
    public TextView getSubtitleView() {
        CompactBannerBinding compactBinding = this.binding;
        if (compactBinding != null) return compactBinding.subtitleText;
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 223));
        throw null;
    }

    @Override
    public TextView getCaptionView() {
        CompactBannerBinding compactBinding = this.binding;
        if (compactBinding != null) return compactBinding.captionText;
        Preconditions.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 178));
        throw null;
    }

    @Override
    public View getMediaView() {
        CompactBannerBinding compactBinding = this.binding;
        if (compactBinding != null) return compactBinding.mediaView;
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 147));
        throw null;
    }

    @Override
    public ImageView getBadgeView() {
        CompactBannerBinding compactBinding = this.binding;
        if (compactBinding != null) return compactBinding.badgeImage;
        Preconditions.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 66));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        CompactBannerBinding compactBinding = this.binding;
        if (compactBinding != null) return compactBinding.container;
        Preconditions.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 220));
        throw null;
    }
}
