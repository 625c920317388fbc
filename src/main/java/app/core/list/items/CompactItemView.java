/*
 * Renders a list item through an inflated CompactBinding and hands its title, subtitle, caption,
 * badge, container and content views to the base renderer. inflateLayout must run first: it stores
 * the binding that every getter reads, and each getter throws an
 * UninitializedPropertyAccessException while the binding is still null. Each inflate replaces the
 * stored binding, so the getters return views from the most recently inflated layout. The listItem
 * argument is checked for null but not otherwise used.
 */
package app.core.list.items;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.core.list.binding.CompactBinding;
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

public final class CompactItemView extends BaseItemRenderer {

    /**
     * Null until inflateLayout runs; all six view getters read it.
     */
    private CompactBinding binding;

    @Override
    public View inflateLayout(Context context, ViewGroup viewGroup, ListItem listItem) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 111));
        Intrinsics.checkNotNullParameter(viewGroup, TextDecoder.decode(new byte[]{}, 79));
        Intrinsics.checkNotNullParameter(listItem, StringDecoder.decode(new byte[]{}, 87));
        // attachToRoot is false, so the new view is not added to viewGroup here; it is only
        // returned, while viewGroup still supplies the layout parameters.
        CompactBinding inflate = CompactBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, TextDecoder.decode(new byte[]{}, 127));
        // Stored before returning so the getters below reach the views of this same layout.
        binding = inflate;
        if (inflate != null) {
            View root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, TextDecoder.decode(new byte[]{}, 204));
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 210));
        throw null;
    }

    @Override
    public int getLayoutId() {
        // Layout resource id reported to the base renderer; inflateLayout does not read it and
        // inflates through CompactBinding instead.
        return R.layout.gll;
    }

    @Override
    public TextView getTitleView() {
        // Copied to a local so the null check and the field read use the same reference.
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            TextView textView = compactBinding.titleView;
            return textView;
        }
        // Reached only when a getter is called before inflateLayout has stored a binding.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 215));
        throw null;
    }

    @Override
    public TextView getSubtitleView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            TextView textView = compactBinding.subtitleView;
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 67));
        throw null;
    }

    @Override
    public TextView getCaptionView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            TextView textView = compactBinding.captionView;
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 16));
        throw null;
    }

    @Override
    public ImageView getBadgeView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            ImageView imageView = compactBinding.badgeView;
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 71));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            ViewGroup containerView = compactBinding.containerView;
            return containerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 119));
        throw null;
    }

    @Override
    public View getContentView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            View contentView = compactBinding.contentView;
            return contentView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 70));
        throw null;
    }
}
