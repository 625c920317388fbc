/*
 * Static binding helpers that take the target view as their first argument and apply image
 * loading, colours, backgrounds, visibility and list setup to it. The two image loaders build a
 * Glide request from the view, skip the load when Glide cannot be obtained, attach placeholder,
 * error and transition or transformation options, and then hand the request to the view. The
 * methods whose names end in $default each resolve a bit mask into default values and then call
 * the matching full method. None of the helpers keeps state between calls; each works only on the
 * view and arguments it is given.
 */
package app.image.transform;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.binding.core.common.util.logging.Logger;
import app.pkginfo.ThemeColors;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.support.text.codec.strings.EncodedStrings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * View 相关的静态绑定方法，参数中显式接收 view。
 */
public final class ViewBindings {

    /** 加载图片（空 URL 时显示占位图）。 */
    public static void loadImage(ImageView view, String imageUrl, Boolean crossFade, Drawable placeholder) {
        // A null or empty URL starts no request, and a null placeholder here clears the image.
        if (imageUrl == null || imageUrl.length() == 0) {
            view.setImageDrawable(placeholder);
            return;
        }

        RequestManager request;
        try {
            request = Glide.with(view);
        } catch (Throwable error) {
            // If Glide cannot be bound to the view, the failure is only logged and the method
            // returns, so the view keeps whatever it showed before.
            Logger.info(Intrinsics.stringPlus(EncodedStrings.decode(new byte[]{}, 3), error.getMessage()));
            return;
        }

        RequestBuilder<Drawable> builder = request.load(imageUrl);
        // 占位图与错误图
        if (placeholder != null) {
            // The same drawable is used as the error image, so a failed load looks the same as a
            // missing URL.
            RequestBuilder<Drawable> withPlaceholder = builder.placeholder(placeholder);
            withPlaceholder = withPlaceholder.error(placeholder);
            builder = withPlaceholder;
        }

        RequestBuilder<Drawable> finalBuilder;
        // areEqual is null-tolerant, so a null crossFade falls through to dontAnimate just like
        // false.
        if (Intrinsics.areEqual(crossFade, true)) {
            finalBuilder = builder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
        } else {
            finalBuilder = builder.dontAnimate();
        }
        finalBuilder.into(view);
    }

    // Kotlin 默认参数桥接：mask 中置位的参数使用默认值
    public static void loadImage$default(ImageView view, String imageUrl, Boolean crossFade, Drawable placeholder,
                                         int mask, Object marker) {
        // Only bit 4 is resolved here: with mask 4, crossFade becomes false whatever was passed,
        // while imageUrl and placeholder are always passed through unchanged.
        loadImage(view, imageUrl, (mask & 4) != 0 ? Boolean.FALSE : crossFade, placeholder);
    }

    /** 按状态设置主题文本颜色 */
    public static void setThemeTextColor(TextView view, boolean isDarkTheme) {
        // In the dark theme the secondary colour is used instead of the normal text colour.
        if (isDarkTheme) {
            view.setTextColor(ThemeColors.getSecondaryColor(view.getContext()));
        } else {
            view.setTextColor(ThemeColors.getTextColor(view.getContext()));
        }
    }

    /** 设置激活状态 */
    public static void setActivatedState(View view, boolean activated) {
        view.setActivated(activated);
    }

    // Kotlin 默认参数桥接：mask 中置位的参数使用默认值
    public static void setupRecyclerView$default(RecyclerView view, RecyclerView.Adapter adapter,
                                                 boolean reverseLayout, int mask, Object marker) {
        // With mask 2 set, reverseLayout is forced to false and the adapter is passed through as
        // given.
        setupRecyclerView(view, adapter, (mask & 2) != 0 ? false : reverseLayout);
    }

    /** 设置ImageView资源 */
    public static void setImageResId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** 设置背景 */
    public static void setBackgroundByState(View view, boolean state,
                                             int stateTrueRes, int stateFalseRes) {
        if (state) {
            view.setBackgroundResource(stateTrueRes);
        } else {
            view.setBackgroundResource(stateFalseRes);
        }
    }

    // Kotlin 默认参数桥接：mask 中置位的参数使用默认值
    public static void setBackgroundByState$default(View view, boolean state, int stateTrueRes, int stateFalseRes,
                                                    int mask, Object marker) {
        // Bit 2 resets stateTrueRes and bit 4 resets stateFalseRes to resource id 0; for example,
        // mask 6 passes 0 for both.
        setBackgroundByState(view, state, (mask & 2) != 0 ? 0 : stateTrueRes, (mask & 4) != 0 ? 0 : stateFalseRes);
    }

    /** 设置选中状态 */
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** 设置文本颜色 */
    public static void setTextColorOrDefault(TextView view, boolean applyColor) {
        if (applyColor) {
            view.setTextColor(ThemeColors.getTextColor(view.getContext()));
        } else {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // string it accepts.
            view.setTextColor(Color.parseColor(EncodedStrings.decode(new byte[]{}, 98)));
        }
    }

    /**
     * 加载图片（支持更多自定义参数的完整版本）。
     *
     * @param view View
     * @param imageUrl 图片 URL
     * @param isCircular 是否裁剪为圆形
     * @param cornerRadius 统一圆角半径（0 表示不启用）
     * @param topCornerLeftRadius 左上角圆角半径（0 表示不启用）
     * @param topCornerRightRadius 右上角圆角半径（0 表示不启用）
     * @param bottomCornerLeftRadius 左下角圆角半径（0 表示不启用）
     * @param bottomCornerRightRadius 右下角圆角半径（0 表示不启用）
     * @param placeholderResId 占位图资源
     * @param errorResId 错误状态资源
     */
    public static void loadImageWithTransform(
            ImageView view,
            String imageUrl,
            boolean isCircular,
            int cornerRadius,
            int topCornerLeftRadius,
            int topCornerRightRadius,
            int bottomCornerLeftRadius,
            int bottomCornerRightRadius,
            int placeholderResId,
            int errorResId,
            float placeholderWidth
    ) {
        Context context = view.getContext();
        // Glide refuses to start a load for a destroyed Activity, so the method returns before
        // building any request.
        if (context instanceof Activity activity) {
            if (Intrinsics.areEqual(activity.isDestroyed(), true)) {
                return;
            }
        }
        // 根据 ImageView 的 ScaleType 选择基础变换，其余类型使用 CenterCrop
        ImageView.ScaleType scaleType = view.getScaleType();
        BitmapTransformation baseTransform;
        // This scale-based transform is used only when no circle or rounding is requested; the
        // rounding branches below replace it rather than add to it.
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            baseTransform = new FitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            baseTransform = new CenterInside();
        } else {
            baseTransform = new CenterCrop();
        }

        RequestManager request;
        try {
            request = Glide.with(view);
        } catch (Throwable error) {
            Logger.info(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 13), error.getMessage()));
            return;
        }

        RequestBuilder<Drawable> builder = request.load(imageUrl);

        // 组装变换
        BitmapTransformation[] transforms;
        // Precedence is circle, then uniform radius, then per-corner radii; for example,
        // isCircular false, cornerRadius 8 and topCornerLeftRadius 16 give RoundedCorners(8), and
        // the per-corner values are ignored.
        if (isCircular) {
            // 裁剪为圆形
            transforms = new BitmapTransformation[] { new CircleCrop() };
        } else if (cornerRadius > 0) {
            // 四角统一圆角
            transforms = new BitmapTransformation[] { new RoundedCorners(cornerRadius) };
        } else if (topCornerLeftRadius > 0 || topCornerRightRadius > 0 || bottomCornerLeftRadius > 0 || bottomCornerRightRadius > 0) {
            // 按四角分别设置圆角半径（左上、左下、右上、右下）
            transforms = new BitmapTransformation[] {
                new RoundedCornersTransform(
                    view.getContext(),
                    topCornerLeftRadius,
                    bottomCornerLeftRadius,
                    topCornerRightRadius,
                    bottomCornerRightRadius
                )
            };
        } else {
            // With no shaping requested, only the transform chosen from the ScaleType is applied.
            transforms = new BitmapTransformation[] { baseTransform };
        }

        // Placeholder and error are set by resource id after the transform, and the finished
        // request is then sent to the view.
        builder = builder
            .transform(transforms)
            .placeholder(placeholderResId)
            .error(errorResId);

        builder.into(view);
    }

    // Kotlin 默认参数桥接：mask 中置位的参数使用默认值，错误图默认与占位图相同
    public static void loadImageWithTransform$default(ImageView view, String imageUrl, boolean isCircular,
                                                      int cornerRadius, int topCornerLeftRadius,
                                                      int topCornerRightRadius, int bottomCornerLeftRadius,
                                                      int bottomCornerRightRadius, int placeholderResId,
                                                      int errorResId, float placeholderWidth, int mask,
                                                      Object marker) {
        // The placeholder stays 0 when bit 0x80 is set, and that resolved value also feeds the
        // error default below.
        int placeholder = 0;
        boolean circular = (mask & 2) != 0 ? false : isCircular;
        int radius = (mask & 4) != 0 ? 0 : cornerRadius;
        int topLeft = (mask & 8) != 0 ? 0 : topCornerLeftRadius;
        // Each corner radius is zeroed by its own bit, from 0x8 up to 0x40, so masking every
        // corner together with bit 0x4 leaves only the circle or the ScaleType branch reachable.
        int topRight = (mask & 0x10) != 0 ? 0 : topCornerRightRadius;
        int bottomLeft = (mask & 0x20) != 0 ? 0 : bottomCornerLeftRadius;
        int bottomRight = (mask & 0x40) != 0 ? 0 : bottomCornerRightRadius;
        if ((mask & 0x80) == 0) {
            placeholder = placeholderResId;
        }
        // With bit 0x100 set, the error image reuses the resolved placeholder; for example, mask
        // 0x180 gives 0 for both, and mask 0x100 with placeholderResId R gives R for both.
        loadImageWithTransform(view, imageUrl, circular, radius, topLeft, topRight, bottomLeft, bottomRight,
                placeholder, (mask & 0x100) != 0 ? placeholder : errorResId,
                (mask & 0x200) != 0 ? 1.0F : placeholderWidth);
    }

    /**
     * 设置ImageView的Bitmap。
     */
    public static void setImageBitmapChecked(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    /**
     * 显示/隐藏View（使用 View.VISIBLE/GONE）。
     */
    public static void setGone(View view, boolean gone) {
        // GONE removes the view from layout, unlike INVISIBLE, so its siblings reflow into the
        // freed space.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** 显示/隐藏View（带过渡动画）。 */
    public static void setGoneAnimated(View view, boolean gone) {
        int newVisibility = gone ? View.GONE : View.VISIBLE;
        // A transition starts only when the visibility actually changes, so repeated binds with
        // the same value animate nothing.
        if (view.getVisibility() != newVisibility) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                // The transition is started on the parent so the neighbours' movement is animated
                // too; without a ViewGroup parent the change is applied instantly.
                TransitionManager.beginDelayedTransition((ViewGroup) parent);
            }
            view.setVisibility(newVisibility);
        }
    }

    /** 设置RecyclerView */
    public static void setupRecyclerView(
            RecyclerView view,
            RecyclerView.Adapter<?> adapter,
            boolean reverseLayout
    ) {
        // A null adapter leaves the RecyclerView entirely unconfigured, including its layout
        // manager and item animator.
        if (adapter == null) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // stackFromEnd keeps items in top-to-bottom order but fills the list from the bottom edge,
        // which is different from setReverseLayout.
        layoutManager.setStackFromEnd(reverseLayout);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        view.setLayoutManager(layoutManager);
        view.setItemAnimator(new DefaultItemAnimator());
        view.setAdapter(adapter);
        // Overscroll effects are turned off after the adapter is attached, whatever the list size.
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
