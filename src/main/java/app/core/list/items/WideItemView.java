package app.core.list.items;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.core.list.binding.AdInfo;
import app.util.text.codec.strings.TextDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.almighty.expert.R;
import com.guard.text.StringDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

public final class WideItemView extends BaseItemRenderer {

    private AdInfo binding;

    @Override
    public View inflateLayout(Context context, ViewGroup viewGroup, ListItem listItem) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, TextDecoder.decode(new byte[]{}, 30));
        iLlII1Li1lIi1_2.ilIL1lIl1I1(viewGroup, TextDecoder.decode(new byte[]{}, 102));
        iLlII1Li1lIi1_2.ilIL1lIl1I1(listItem, StringDecoder.decode(new byte[]{}, 209));
        AdInfo inflate = AdInfo.inflate(LayoutInflater.from(context), viewGroup, false);
        iLlII1Li1lIi1_2.I1LIliLliLIl(inflate, StringDecoder.decode(new byte[]{}, 174));
        binding = inflate;
        if (inflate != null) {
            View root = inflate.getRoot();
            iLlII1Li1lIi1_2.I1LIliLliLIl(root, TextDecoder.decode(new byte[]{}, 187));
            return root;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(TextDecoder.decode(new byte[]{}, 113));
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wq2;
    }

    @Override
    public ImageView getBadgeView() {
        AdInfo adInfo = binding;
        if (adInfo != null) {
            ImageView imageView = adInfo.badgeView;
            return imageView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(TextDecoder.decode(new byte[]{}, 130));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        AdInfo adInfo = binding;
        if (adInfo != null) {
            ViewGroup containerView = adInfo.containerView;
            return containerView;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(TextDecoder.decode(new byte[]{}, 157));
        throw null;
    }

    @Override
    public View getContentView() {
        AdInfo adInfo = binding;
        if (adInfo != null) {
            View view = adInfo.contentView;
            return view;
        }
        iLlII1Li1lIi1_2.IIlilLilLlI(StringDecoder.decode(new byte[]{}, 189));
        throw null;
    }
}
