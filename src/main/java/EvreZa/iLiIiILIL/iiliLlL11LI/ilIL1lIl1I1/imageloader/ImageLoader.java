package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.client.shared.core.imageloader.logging.PrefStore;
import app.core.base.diagnostics.logging.LogWriter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.text.codec.cipher.StringCipher;

/**
 * Image engine that loads nothing: every request is logged and reported as
 * not handled.
 */
public final class ImageLoader implements ImageLoader2 {

    @Override
    public boolean loadIntoTarget(ImageView target, Object model, int width, int height, int placeholderResId, int errorResId, int fallbackResId) {
        LogWriter.log$default(PrefStore.INSTANCE,
                StringCipher.decode(new byte[]{}, 186),
                StringDecoder.decode(new byte[]{}, 255), null, 4, null);
        return false;
    }

    @Override
    public boolean loadIntoView(ImageView target, Object model, int width, int height, int placeholderResId, int errorResId) {
        LogWriter.log$default(PrefStore.INSTANCE,
                StringCipher.decode(new byte[]{}, 152),
                StringCipher.decode(new byte[]{}, 40), null, 4, null);
        return false;
    }

    @Override
    public boolean loadIntoViewSized(ImageView target, Object model, int width, int height, int placeholderResId, int errorResId) {
        LogWriter.log$default(PrefStore.INSTANCE,
                StringCipher.decode(new byte[]{}, 141),
                StringDecoder.decode(new byte[]{}, 36), null, 4, null);
        return false;
    }

    @Override
    public boolean loadIntoContext(Context context, Object model, int width, int height, ValueConsumer<Tagged<Bitmap>> callback) {
        LogWriter.log$default(PrefStore.INSTANCE,
                StringCipher.decode(new byte[]{}, 6),
                StringCipher.decode(new byte[]{}, 121), null, 4, null);
        return false;
    }

    @Override
    public boolean loadIntoContextSized(Context context, Object model, int width, int height, int radiusResId, ValueConsumer<Tagged<Bitmap>> callback) {
        LogWriter.log$default(PrefStore.INSTANCE,
                StringDecoder.decode(new byte[]{}, 20),
                StringDecoder.decode(new byte[]{}, 3), null, 4, null);
        return false;
    }

    @Override
    public boolean loadIntoContextBasic(Context context, Object model, int width, int height, ValueConsumer<Tagged<Bitmap>> callback) {
        LogWriter.log$default(PrefStore.INSTANCE,
                StringDecoder.decode(new byte[]{}, 19),
                StringDecoder.decode(new byte[]{}, 103), null, 4, null);
        return false;
    }


    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Marker marker = new Marker(null);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 96);
}
