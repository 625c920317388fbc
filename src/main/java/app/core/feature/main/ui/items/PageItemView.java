/*
 * Renders one list item by inflating its layout through a generated binding and keeping that
 * binding so the base renderer can later fetch its badge, action, container, title, caption and
 * clickable views. inflateLayout must run first, because until then every view getter returns
 * null.
 */
package app.core.feature.main.ui.items;

import app.ui.feature.page.binding.PageItemBinding;

import com.strings.codec.StringDecoder;
import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.almighty.expert.R;
import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PageItemView extends BaseItemRenderer {
    /**
     * Set only by inflateLayout and null until then, which is why each getter checks it.
     */
    private PageItemBinding binding;

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem model) {
        // A null context, parent or model throws here, before anything is inflated.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 151));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, 2));
        Intrinsics.checkNotNullParameter(model, TextDecoder.decode(new byte[]{}, 35));
        // Passing false leaves attaching the view to parent to the caller, and the model plays no
        // part in building the layout.
        PageItemBinding contentView = PageItemBinding.getContentView(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(contentView, TextDecoder.decode(new byte[]{}, 100));
        // Stored before returning so the getters below see the newly inflated views.
        this.binding = contentView;
        View root = contentView.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, TextDecoder.decode(new byte[]{}, 150));
        return root;
    }

    @Override
    public ImageView getBadgeView() {
        PageItemBinding binding = this.binding;
        return binding == null ? null : binding.badgeView;
    }

    @Override
    public View getActionView() {
        PageItemBinding binding = this.binding;
        return binding == null ? null : binding.actionView;
    }

    @Override
    public ViewGroup getContainerView() {
        PageItemBinding binding = this.binding;
        return binding == null ? null : binding.containerView;
    }

    @Override
    public TextView getTitleView() {
        PageItemBinding binding = this.binding;
        return binding == null ? null : binding.titleView;
    }

    @Override
    public View getClickableView() {
        PageItemBinding binding = this.binding;
        // The clickable view is the binding's contentView field, not the root returned by
        // inflateLayout.
        return binding == null ? null : binding.contentView;
    }

    @Override
    public TextView getCaptionView() {
        PageItemBinding binding = this.binding;
        return binding == null ? null : binding.captionView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ihd;
    }
}
