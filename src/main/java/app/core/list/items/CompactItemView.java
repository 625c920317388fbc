package app.core.list.items;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.core.list.binding.CompactBinding;
import app.util.text.codec.strings.TextDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.almighty.expert.R;
import com.guard.text.StringDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

public final class CompactItemView extends BaseItemRenderer {

    private CompactBinding binding;

    @Override
    public View inflateLayout(Context context, ViewGroup viewGroup, ListItem listItem) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, TextDecoder.decode(new byte[]{}, 111));
        iLlII1Li1lIi1_2.ilIL1lIl1I1(viewGroup, TextDecoder.decode(new byte[]{}, 79));
        iLlII1Li1lIi1_2.ilIL1lIl1I1(listItem, StringDecoder.decode(new byte[]{}, 87));
        CompactBinding inflate = CompactBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        iLlII1Li1lIi1_2.I1LIliLliLIl(inflate, TextDecoder.decode(new byte[]{}, 127));
        binding = inflate;
        if (inflate != null) {
            View root = inflate.getRoot();
            iLlII1Li1lIi1_2.I1LIliLliLIl(root, TextDecoder.decode(new byte[]{}, 204));
            return root;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(TextDecoder.decode(new byte[]{}, 210));
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gll;
    }

    @Override
    public TextView getTitleView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            TextView textView = compactBinding.titleView;
            return textView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(StringDecoder.decode(new byte[]{}, 215));
        throw null;
    }

    @Override
    public TextView getSubtitleView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            TextView textView = compactBinding.subtitleView;
            return textView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(TextDecoder.decode(new byte[]{}, 67));
        throw null;
    }

    @Override
    public TextView getCaptionView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            TextView textView = compactBinding.captionView;
            return textView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(StringDecoder.decode(new byte[]{}, 16));
        throw null;
    }

    @Override
    public ImageView getBadgeView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            ImageView imageView = compactBinding.badgeView;
            return imageView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(TextDecoder.decode(new byte[]{}, 71));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            ViewGroup containerView = compactBinding.containerView;
            return containerView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(StringDecoder.decode(new byte[]{}, 119));
        throw null;
    }

    @Override
    public View getContentView() {
        CompactBinding compactBinding = binding;
        if (compactBinding != null) {
            View contentView = compactBinding.contentView;
            return contentView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(StringDecoder.decode(new byte[]{}, 70));
        throw null;
    }
}
