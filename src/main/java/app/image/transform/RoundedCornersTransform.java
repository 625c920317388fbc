/*
 * Builds a Glide bitmap transformation that copies a source bitmap into a pooled ARGB_8888 bitmap
 * of the same size, keeping only the area inside a rounded rectangle whose four corners each get
 * their own radius. The constructors convert dp radii to whole pixels once and also build a text
 * key from the raw dp values. That key feeds the disk cache digest and the hash code, while
 * equality compares only the pixel radii.
 */
package app.image.transform;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.strings.codec.text.util.StringCodec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;

/**
 * 기능: 원본 이미지를 보존하면서 모서리마다 따로 지정한 반경으로 둥글게 깎는 비트맵 변환입니다.
 */
public final class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Corner radii in pixels. dpToPx has already rounded them to whole numbers, and they are kept
     * as floats for the path radii array.
     */
    private final float topLeftRadius;
    private final float topRightRadius;
    private final float bottomRightRadius;
    private final float bottomLeftRadius;
    /**
     * The bytes of cacheKey in Key.CHARSET, written unchanged into the disk cache digest.
     */
    private final byte[] idBytes;
    /**
     * A decoded prefix followed by the four radii as dp values, taken before pixel conversion.
     */
    private final String cacheKey;

    /**
     * Arguments arrive as top-left, bottom-left, top-right, bottom-right, which differs from the
     * field order, so callers must pass bottom-left second.
     */
    @SuppressWarnings("MagicNumber")
    public RoundedCornersTransform(
        Context context,
        float topLeftRadius,
        float bottomLeftRadius,
        float topRightRadius,
        float bottomRightRadius
    ) {
        super();
        // The key appends the dp inputs in top-left, top-right, bottom-left, bottom-right order,
        // so equal dp values give equal keys on any screen density.
        this.cacheKey = StringCodec.decode(new byte[]{}, 188) + topLeftRadius + topRightRadius + bottomLeftRadius + bottomRightRadius;
        // For example, 8 dp at density 2.75 gives 8 × 2.75 + 0.5 = 22.5, which is truncated to 22
        // px.
        this.topLeftRadius = dpToPx(context, topLeftRadius);
        this.topRightRadius = dpToPx(context, topRightRadius);
        this.bottomRightRadius = dpToPx(context, bottomRightRadius);
        this.bottomLeftRadius = dpToPx(context, bottomLeftRadius);
        this.idBytes = cacheKey.getBytes(Key.CHARSET);
    }

    // defaultsMask에 켜진 비트의 반경은 0으로 채웁니다.
    @SuppressWarnings("MagicNumber")
    public RoundedCornersTransform(
        Context context,
        float topLeftRadius,
        float bottomLeftRadius,
        float topRightRadius,
        float bottomRightRadius,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        // Bit 2 maps to top-left, 4 to bottom-left, 8 to top-right and 0x10 to bottom-right. For
        // example, mask 6 zeroes top-left and bottom-left and keeps the other two. The marker
        // argument is never read.
        this(context,
                (defaultsMask & 2) != 0 ? 0F : topLeftRadius,
                (defaultsMask & 4) != 0 ? 0F : bottomLeftRadius,
                (defaultsMask & 8) != 0 ? 0F : topRightRadius,
                (defaultsMask & 0x10) != 0 ? 0F : bottomRightRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the key bytes go into the digest, so the cache entry depends on the prefix and the
        // dp values alone.
        messageDigest.update(idBytes);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size, and outWidth and outHeight are not read.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is enabled so that pixels outside the path can stay transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 곡선 경계가 매끄럽도록 안티앨리어싱을 켭니다.
        paint.setAntiAlias(true);
        // 원본 비트맵을 CLAMP 모드 셰이더로 칠합니다.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // 좌상, 우상, 우하, 좌하 순서로 모서리마다 (x, y) 반경 쌍을 지정합니다.
        RectF rect = new RectF(0F, 0F, (float) width, (float) height);
        // Equal x and y values make each corner a circular arc of that radius.
        float[] radii = {
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius,
        };
        android.graphics.Path path = new android.graphics.Path();
        // 둥근 사각형 경로 안쪽만 원본으로 칠합니다.
        path.addRoundRect(rect, radii, android.graphics.Path.Direction.CW);
        // Source pixels map one to one, because the rect starts at the origin and matches the
        // source size.
        canvas.drawPath(path, paint);

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof RoundedCornersTransform) {
            RoundedCornersTransform that = (RoundedCornersTransform) other;
            // px로 변환된 네 반경만 비교합니다.
            return Intrinsics.areEqual((Float) topLeftRadius, that.topLeftRadius)
                    && Intrinsics.areEqual((Float) topRightRadius, that.topRightRadius)
                    && Intrinsics.areEqual((Float) bottomLeftRadius, that.bottomLeftRadius)
                    && Intrinsics.areEqual((Float) bottomRightRadius, that.bottomRightRadius);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds the raw float bits of each pixel radius to the key's hash, so swapping two radii
        // does not change this sum.
        int result = cacheKey.hashCode();
        result = result + java.lang.Float.floatToIntBits(topLeftRadius);
        result = result + java.lang.Float.floatToIntBits(topRightRadius);
        result = result + java.lang.Float.floatToIntBits(bottomLeftRadius);
        result = result + java.lang.Float.floatToIntBits(bottomRightRadius);
        return result;
    }

    @SuppressWarnings("MagicNumber")
    public final int dpToPx(Context context, float value) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (value * scale + 0.5F);
    }
}
