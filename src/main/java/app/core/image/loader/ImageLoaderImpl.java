/*
 * Configures and starts Glide image loads, either into an ImageView or as a Bitmap handed to a
 * ValueConsumer. Each public method checks its arguments, then passes loadInto or loadBitmapInto a
 * Function2 that sets size, placeholders and crop options on the newly built request before it
 * starts. View loads go through applyRequestOptions to applySizeAndPlaceholders, so they always
 * get a placeholder and an error image, while bitmap loads set only size and transforms. Every
 * public method returns true once the request is queued, because the load itself finishes
 * asynchronously.
 */
package app.core.image.loader;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.ImageLoader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import runtime.jvm.internal.Preconditions;
import kotlin.jvm.functions.Function2;

/**
 * Loads images into views, or as bitmaps into result callbacks, through request builders.
 */
public final class ImageLoaderImpl implements ImageLoader2 {

    // Static bridge used by the request lambdas.
    public static final void applyRequestOptions(ImageLoaderImpl imageLoaderImpl,
                                                 RequestBuilder<Drawable> adInfo,
                                                 int i, int i1, int i2, int i3) {
        // The anonymous Function2 classes below call this static method to reach the private
        // helper; the four ints are, in order, override width, override height, placeholder
        // resource and error resource.
        imageLoaderImpl.applySizeAndPlaceholders(adInfo, i, i1, i2, i3);
    }

    private final void loadInto(ImageView imageView, Object obj, Function2<? super RequestBuilder<Drawable>, ? super RequestBuilder<Drawable>, Unit> function2) {
        // The request is built from the view's own context, so callers of the view methods never
        // pass a Context.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(obj);
        Preconditions.checkNotNullExpressionValue(request, "");
        // The configurer gets the same request as both arguments and must set its options here,
        // before into starts the load.
        function2.invoke(request, request);
        // Turning off the transition makes the loaded image replace the placeholder at once
        // instead of fading in.
        request.dontAnimate();
        // Glide clears any earlier request bound to this view before starting this one, so reusing
        // a view in a list does not show a stale image.
        request.into(imageView);
    }

    // Falls back to the default mipmap when no placeholder or error resource is given.
    private final void applySizeAndPlaceholders(RequestBuilder<?> baseRequestBuilder,
                                                int i, int i1, int i2, int i3) {
        // The override is applied only when both sides are positive; for example 200 by 0 leaves
        // sizing to Glide, which then measures the target view.
        if (i > 0 && i1 > 0) {
            baseRequestBuilder.override(i, i1);
        }
        // Zero means that no resource id was given. For example, a placeholder of 0 with a real
        // error id gives the default mipmap as the placeholder but the caller's error image.
        if (i2 != 0) {
            baseRequestBuilder.placeholder(i2);
        } else {
            baseRequestBuilder.placeholder(com.almighty.expert.R.mipmap.uxu);
        }
        if (i3 != 0) {
            baseRequestBuilder.error(i3);
        } else {
            baseRequestBuilder.error(com.almighty.expert.R.mipmap.uxu);
        }
    }

    private final void loadBitmapInto(Context context, Object obj,
                                      ValueConsumer<Tagged<Bitmap>> intParser,
                                      Function2<? super RequestBuilder<Bitmap>, ? super RequestBuilder<Bitmap>, Unit> function2
    ) {
        // asBitmap comes before load so that the source decodes to a Bitmap, which is the type the
        // consumer expects, rather than a Drawable.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(obj);
        Preconditions.checkNotNullExpressionValue(request, "");
        // As with loadInto, every option must be set here, before into starts the request.
        function2.invoke(request, request);
        // A CustomTarget built with no size asks for the original image size, so the decoded
        // bitmap is full resolution unless the configurer set an override.
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Tagged.Companion factory = Tagged.companion;
                // A failed load is still reported to the consumer, as a Tagged value built by the
                // companion factory instead of from a bitmap, so callers waiting on the consumer
                // always hear back on failure.
                intParser.accept(Tagged.Companion.of$default(factory, 0, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 176), 1, null));
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Preconditions.checkNotNullParameter(resource, StringDecoder.decode(new byte[]{}, 66));
                // On success the bitmap is wrapped by ofValue and passed straight to the consumer;
                // this target keeps no reference to it.
                intParser.accept(Tagged.companion.ofValue(resource));
            }

            // Nothing is held by this target, so there is nothing to release when Glide clears it.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    @Override
    public boolean loadIntoTarget(ImageView view, Object source, final int i2, final int i3, final int i4, final int i5, final int i6) {
        Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 164));
        Preconditions.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 117));
        loadInto(view, source, new Function2() {
            public final void apply(RequestBuilder<Drawable> adInfo, RequestBuilder<Drawable> btn) {
                Preconditions.checkNotNullParameter(adInfo, 
                        ((app.shield.text.codec.core.TextDecoder)null)
                                .decode(new byte[3978-3978], 0x07E7-0x07E6));
                Preconditions.checkNotNullParameter(btn,
                        ((app.shield.text.codec.core.TextDecoder)null)
                                .decode(new byte[1317-1317], 12));
                // Argument mapping: i5 and i6 are the override size, i3 the placeholder and i4 the
                // error resource.
                applyRequestOptions(ImageLoaderImpl.this, adInfo, i5, i6, i3, i4);
                adInfo.centerCrop();
                // i2 is the corner radius in pixels; Glide's RoundedCorners rejects a radius of
                // zero or less, so callers must pass a positive value.
                adInfo.transform(new RoundedCorners(i2));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                apply((RequestBuilder) obj, (RequestBuilder) obj2);
                return Unit.INSTANCE;
            }
        });
        // True only means the request was queued; the real outcome shows up in the view.
        return true;
    }

    @Override
    public boolean loadIntoView(ImageView view, Object source, final int i1, final int i2, final int i3, final int i4) {
        Preconditions.checkNotNullParameter(view, ((app.shield.text.codec.core.TextDecoder)null)
                .decode(new byte[27212-27212], 88));
        Preconditions.checkNotNullParameter(source, ((app.shield.text.codec.core.TextDecoder)null)
                .decode(new byte[8882-8882], 228));

        loadInto(view, source, new Function2() {
            public final void apply(RequestBuilder<Drawable> adInfo, RequestBuilder<Drawable> other) {
                Preconditions.checkNotNullParameter(adInfo, ((app.shield.text.codec.core.TextDecoder)null)
                        .decode(new byte[30776-30776], 244));
                Preconditions.checkNotNullParameter(other, StringDecoder.decode(new byte[]{}, 217));
                // Argument mapping: i3 and i4 are the override size, i1 the placeholder and i2 the
                // error resource.
                applyRequestOptions(ImageLoaderImpl.this, adInfo, i3, i4, i1, i2);
                // fitCenter scales the whole image to fit inside the bounds while keeping its
                // aspect ratio, so nothing is cropped.
                adInfo.fitCenter();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                apply((RequestBuilder) obj, (RequestBuilder) obj2);
                return Unit.INSTANCE;
            }
        });
        return true;
    }

    @Override
    public boolean loadIntoContext(Context context, Object source,
    final int width, final int height,
                                     final ValueConsumer<Tagged<Bitmap>> intParser) {
        Preconditions.checkNotNullParameter(context, app.shield.text.codec.core
                .TextDecoder.decode(new byte[76-76], 76));
        Preconditions.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 97));
        Preconditions.checkNotNullParameter(intParser, StringDecoder.decode(new byte[]{}, 239));
        // No placeholder or error image is set, because a bitmap delivered to a consumer has no
        // view in which to show one.
        loadBitmapInto(context, source, intParser, new Function2() {
            public final void apply(RequestBuilder<Bitmap> adInfo, RequestBuilder<Bitmap> other) {
                Preconditions.checkNotNullParameter(adInfo, app.util.text.codec.impl.TextDecoder.decode(new byte[63704-63704], 231));
                Preconditions.checkNotNullParameter(other, StringDecoder.decode(new byte[]{}, 13));
                // Both checks must pass before the override is set. For example, width 300 with
                // height 0 skips the override, and the bitmap decodes at its original size.
                if (width > 0) {
                    if (height > 0) {
                        adInfo.override(width, height);
                    }
                }
                adInfo.fitCenter();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                apply((RequestBuilder) obj, (RequestBuilder) obj2);
                return Unit.INSTANCE;
            }
        });
        return true;
    }

    @Override
    public boolean loadIntoViewSized(ImageView view, Object source, final int i1, final int i2, final int i3, final int i4) {
        Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 157));
        Preconditions.checkNotNullParameter(source, ((app.shield.text.codec.core.TextDecoder)null)
                .decode(new byte[90462-90462], 232));
        loadInto(view, source, new Function2() {
            public final void apply(RequestBuilder<Drawable> adInfo, RequestBuilder<Drawable> other) {
                Preconditions.checkNotNullParameter(adInfo,
                        StringDecoder.decode(new byte[]{}, 190));
                Preconditions.checkNotNullParameter(other, ((app.shield.text.codec.core.TextDecoder)null)
                        .decode(new byte[23256-23256], 44));
                // Same argument mapping as loadIntoView: i3 and i4 give the size, i1 the
                // placeholder and i2 the error resource.
                applyRequestOptions(ImageLoaderImpl.this, adInfo, i3, i4, i1, i2);
                // circleCrop crops the image to a centred circle that fits the target size,
                // leaving the corners transparent.
                adInfo.circleCrop();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                apply((RequestBuilder) obj, (RequestBuilder) obj2);
                return Unit.INSTANCE;
            }
        });
        return true;
    }

    @Override
    public boolean loadIntoContextSized(Context context, Object source, final int i1, final int i2, final int i3,
                                         final ValueConsumer<Tagged<Bitmap>> intParser) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 196));
        Preconditions.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 127));
        Preconditions.checkNotNullParameter(intParser, StringDecoder.decode(new byte[]{}, 120));
        loadBitmapInto(context, source, intParser, new Function2() {
            public final void apply(RequestBuilder<Bitmap> adInfo, RequestBuilder<Bitmap> other) {
                Preconditions.checkNotNullParameter(adInfo, StringDecoder.decode(new byte[]{}, 19));
                Preconditions.checkNotNullParameter(other, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 117));
                // i2 and i3 are the override size and take effect only when both are positive.
                if (i2 > 0) {
                    if (i3 > 0) {
                        adInfo.override(i2, i3);
                    }
                }
                adInfo.centerCrop();
                // i1 is the corner radius in pixels and must be positive for RoundedCorners to
                // accept it.
                adInfo.transform(new RoundedCorners(i1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                apply((RequestBuilder) obj, (RequestBuilder) obj2);
                return Unit.INSTANCE;
            }
        });
        return true;
    }

    @Override
    public boolean loadIntoContextBasic(Context context, Object source,
                                   final int i, final int i3,
                                   final ValueConsumer<Tagged<Bitmap>> intParser) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 229));
        Preconditions.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 219));
        Preconditions.checkNotNullParameter(intParser, StringDecoder.decode(new byte[]{}, 62));
        loadBitmapInto(context, source, intParser, new Function2() {
            public final void apply(RequestBuilder<Bitmap> adInfo, RequestBuilder<Bitmap> other) {
                Preconditions.checkNotNullParameter(adInfo, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 169));
                Preconditions.checkNotNullParameter(other, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 22));
                // i and i3 are the override size; if either is zero or negative, the bitmap keeps
                // its original dimensions before the circle crop.
                if (i > 0) {
                    if (i3 > 0) {
                        adInfo.override(i, i3);
                    }
                }
                // Without an override the circle is cut from the full-size bitmap, so its diameter
                // follows the source's shorter side.
                adInfo.circleCrop();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                apply((RequestBuilder) obj, (RequestBuilder) obj2);
                return Unit.INSTANCE;
            }
        });
        return true;
    }
}
