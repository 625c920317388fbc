/*
 * Renders a list item through an inflated AdInfo binding and, unlike CompactItemView, hands over
 * only its badge, container and content views. inflateLayout must run before any getter: it stores
 * the binding they read, and each getter throws an UninitializedPropertyAccessException while it
 * is null. A new inflate replaces the stored binding.
 */
package app.core.list.items;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.core.list.binding.AdInfo;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class WideItemView extends BaseItemRenderer {

    /**
     * Null until inflateLayout runs; the three view getters read it.
     */
    private AdInfo binding;

    @Override
    public View inflateLayout(Context context, ViewGroup viewGroup, ListItem listItem) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 30));
        Intrinsics.checkNotNullParameter(viewGroup, TextDecoder.decode(new byte[]{}, 102));
        Intrinsics.checkNotNullParameter(listItem, StringDecoder.decode(new byte[]{}, 209));
        // attachToRoot is false, so viewGroup only supplies the layout parameters and the caller
        // gets a detached root view.
        AdInfo inflate = AdInfo.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 174));
        binding = inflate;
        if (inflate != null) {
            View root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, TextDecoder.decode(new byte[]{}, 187));
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 113));
        throw null;
    }

    @Override
    public int getLayoutId() {
        // Layout resource id reported to the base renderer; inflateLayout inflates through AdInfo
        // and does not use it.
        return R.layout.wq2;
    }

    @Override
    public ImageView getBadgeView() {
        // Read into a local once so the check and the returned view come from the same binding.
        AdInfo adInfo = binding;
        if (adInfo != null) {
            ImageView imageView = adInfo.badgeView;
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 130));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        AdInfo adInfo = binding;
        if (adInfo != null) {
            ViewGroup containerView = adInfo.containerView;
            return containerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, 157));
        throw null;
    }

    @Override
    public View getContentView() {
        AdInfo adInfo = binding;
        if (adInfo != null) {
            View view = adInfo.contentView;
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 189));
        throw null;
    }
}
