/*
 * Renders a list item into a banner layout whose media view is resized by a scale factor passed to
 * the constructor. inflateLayout inflates the binding into mBinding, multiplies the media view's
 * layout width and height by scale, writes the params back and returns the root. The getters then
 * expose the title and container, and the media view unless DeviceIdentityManager reports
 * restricted. Getters called before inflateLayout throw because mBinding is still null.
 */
package app.core.ui.render.templates.banner;

import app.feature.recents.core.DeviceIdentityManager;
import app.ui.layout.binding.ScaledBannerBinding;
import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;
import app.util.text.codec.bytes.ByteDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class ScaledBannerHolder extends BaseItemRenderer {
    private ScaledBannerBinding mBinding;
    /**
     * Read only in inflateLayout, so setScale changes the size of views inflated later but not of
     * one already built.
     */
    private float scale;

    public ScaledBannerHolder(float scale) {
        this.scale = scale;
    }

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem data) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 102));
        Preconditions.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, 195));
        Preconditions.checkNotNullParameter(data, ByteDecoder.decode(new byte[]{}, 143));
        ScaledBannerBinding binding = ScaledBannerBinding.inflate(LayoutInflater.from(context), parent, false);
        Preconditions.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, 88));
        this.mBinding = binding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 11));
            throw null;
        }
        View mediaView = binding.mediaView;
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // Scale the media view's size by the configured factor
        params.width = (int) (((float) params.width * scale));
        // The int cast truncates toward zero. A 101-pixel height at scale 0.5 gives 50.5 and
        // becomes 50, and a 200-pixel width at 1.5 becomes 300.
        params.height = (int) (((float) params.height * scale));
        ScaledBannerBinding scaledBannerBinding2 = this.mBinding;
        if (scaledBannerBinding2 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 214));
            throw null;
        }
        View it = scaledBannerBinding2.mediaView;
        // The changed params object is set back on the view so the new size takes effect and a
        // layout pass is requested.
        it.setLayoutParams(params);

        ScaledBannerBinding scaledBannerBinding3 = this.mBinding;
        if (scaledBannerBinding3 == null) {
            Preconditions.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 27));
            throw null;
        }
        View root = scaledBannerBinding3.getRoot();
        Preconditions.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, 215));

        return root;
    }

    @Override
    public View getMediaView() {
        // While isRestricted() is true, no media view is handed out, though the scaled view still
        // exists in the inflated layout.
        if (DeviceIdentityManager.INSTANCE.isRestricted()) {
            return(null);
        }else {
            ScaledBannerBinding binding = this.mBinding;
            if (binding == null) {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 120));
                throw null;
            }
            return(binding.mediaView);
        }
    }

    @Override
    public TextView getTitleView() {
        ScaledBannerBinding binding = this.mBinding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 104));
            throw null;
        }
        return binding.titleText;
    }

    @Override
    public TextView getSubtitleView() {
        // Returns null, so this renderer offers no subtitle view. getCaptionView and getBadgeView
        // are not overridden here, so the base class decides them.
        return(null);
    }

    @Override
    public ViewGroup getContainerView() {
        ScaledBannerBinding binding = this.mBinding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 142));
            throw null;
        }
        return binding.container;
    }

    public final void setScale(float f) {
        this.scale = f;
    }

    public final float getScale() {
        return scale;
    }
}
