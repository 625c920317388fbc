/*
 * Puts a shared front on image loading. Each ImageLoader2 method fails on null required arguments,
 * then forwards its arguments unchanged to the ImageLoader2 returned by the inherited get(). One
 * shared agent is reached through getInstance(), which reads the Lazy field built from Factory.
 * The convenience methods loadView, preloadView and preloadSized repeat one int argument to fit
 * the wider interface calls. The static Defaults helpers first zero chosen int arguments from a
 * bit mask, then call those convenience methods.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.sdk.base.LazyValue;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KsSplashAgent extends LazyValue<ImageLoader2> implements ImageLoader2 {

    public static final String decodedKey = app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 153);
    public static final Companion companion = new Companion(null);
    /**
     * Built through Factory, so the first read of this Lazy creates the KsSplashAgent that
     * getInstance() returns from then on.
     */
    private static final Lazy<KsSplashAgent> Lazy = LazyFactory.create(Factory.Factory);


    /**
     * Each call builds a fresh ImageLoaderImpl as the ImageLoader2 for this LazyValue.
     */
    @Override
    public ImageLoader2 create() {
        return new app.core.image.loader.ImageLoaderImpl();
    }

    @Override
    public boolean loadIntoContext(Context context, Object obj, int i, int i2, ValueConsumer<Tagged<Bitmap>> valueConsumer) {
        // checkNotNullParameter throws before any forwarding if context, obj or valueConsumer is
        // null; i and i2 are primitives and need no check.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 145));
        Intrinsics.checkNotNullParameter(obj, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 101));
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 92));
        // Argument order is kept as is, so the delegate alone decides what i and i2 mean and what
        // the returned boolean signals.
        return get().loadIntoContext(context, obj, i, i2, valueConsumer);
    }

    @Override
    public boolean loadIntoContextSized(Context context, Object source, int width, int height, int sized, ValueConsumer<Tagged<Bitmap>> result) {
        Intrinsics.checkNotNullParameter(context, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 202));
        Intrinsics.checkNotNullParameter(source, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 201));
        Intrinsics.checkNotNullParameter(result, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 17));
        return get().loadIntoContextSized(context, source, width, height, sized, result);
    }

    @Override
    public boolean loadIntoContextBasic(Context context, Object model, int width, int height, ValueConsumer<Tagged<Bitmap>> valueConsumer) {
        Intrinsics.checkNotNullParameter(context, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 178));
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, 2));
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 132));
        return get().loadIntoContextBasic(context, model, width, height, valueConsumer);
    }

    @Override
    public boolean loadIntoTarget(ImageView imageView, Object model, int index, int width, int height, int sized, int source) {
        // Only imageView and model are checked; the five ints pass straight through in the same
        // order.
        Intrinsics.checkNotNullParameter(imageView, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(model, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 155));
        return get().loadIntoTarget(imageView, model, index, width, height, sized, source);
    }

    @Override
    public boolean loadIntoView(ImageView imageView, Object obj, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(imageView, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 144));
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 146));
        return get().loadIntoView(imageView, obj, i, i2, i3, i4);
    }

    // Each int whose bit is set in i4 falls back to 0.
    public static boolean loadViewDefaults(KsSplashAgent agent, ImageView imageView, Object obj, int i, int i2, int i3, int i4, Object obj2) {
        // Bit 4 zeroes i, bit 8 zeroes i2 and bit 16 zeroes i3. For example, i4 = 12 calls
        // loadView(imageView, obj, 0, 0, i3). Bits 1 and 2 change nothing.
        return agent.loadView(imageView, obj, (i4 & 4) != 0 ? 0 : i, (i4 & 8) != 0 ? 0 : i2, (i4 & 16) != 0 ? 0 : i3);
    }

    @Override
    public boolean loadIntoViewSized(ImageView imageView, Object obj, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(imageView, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 109));
        Intrinsics.checkNotNullParameter(obj, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 196));
        return get().loadIntoViewSized(imageView, obj, i, i2, i3, i4);
    }

    public final boolean loadView(ImageView imageView, Object obj, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(imageView, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 183));
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 117));
        // The single i fills the first two int slots of loadIntoViewSized, so loadView(v, m, 100,
        // 1, 2) becomes loadIntoViewSized(v, m, 100, 100, 1, 2).
        return loadIntoViewSized(imageView, obj, i, i, i2, i3);
    }

    public static final class Companion {
        private Companion() {
        }

        private final KsSplashAgent getPreloader() {
            // The cast is needed because getLazyInstance() returns a raw Lazy; reading its value
            // runs Factory on first use.
            return (KsSplashAgent) KsSplashAgent.getLazyInstance().getValue();
        }

        public final KsSplashAgent getInstance() {
            return getPreloader();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Lazy getLazyInstance() {
        return Lazy;
    }

    // Each int whose bit is set in i4 falls back to 0.
    public static boolean preloadViewDefaults(KsSplashAgent agent, ImageView imageView, Object obj, int i, int i2, int i3, int i4, Object obj2) {
        // Uses the same mask scheme as loadViewDefaults: bits 4, 8 and 16 zero i, i2 and i3 before
        // preloadView runs.
        return agent.preloadView(imageView, obj, (i4 & 4) != 0 ? 0 : i, (i4 & 8) != 0 ? 0 : i2, (i4 & 16) != 0 ? 0 : i3);
    }

    // Each int whose bit is set in i5 falls back to 0.
    public static boolean preloadSizedDefaults(KsSplashAgent agent, ImageView imageView, Object obj, int i, int i2, int i3, int i4, int i5, Object obj2) {
        // Bits 4, 8, 16 and 32 zero i, i2, i3 and i4 in turn. For example, i5 = 40 (8 + 32) zeroes
        // i2 and i4 and keeps i and i3.
        return agent.preloadSized(imageView, obj, (i5 & 4) != 0 ? 0 : i, (i5 & 8) != 0 ? 0 : i2, (i5 & 16) != 0 ? 0 : i3, (i5 & 32) != 0 ? 0 : i4);
    }

    public final boolean preloadView(ImageView imageView, Object obj, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(imageView, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 196));
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 191));
        // Works like loadView but goes to loadIntoView, again repeating i: preloadView(v, m, 50,
        // 1, 2) calls loadIntoView(v, m, 50, 50, 1, 2).
        return loadIntoView(imageView, obj, i, i, i2, i3);
    }

    public final boolean preloadSized(ImageView imageView, Object obj, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(imageView, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 212));
        Intrinsics.checkNotNullParameter(obj, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 182));
        // Here i2 is the repeated value and fills the third and fourth int slots: preloadSized(v,
        // m, 1, 80, 3, 4) calls loadIntoTarget(v, m, 1, 80, 80, 3, 4).
        return loadIntoTarget(imageView, obj, i, i2, i2, i3, i4);
    }

    public static final KsSplashAgent getInstance() {
        // A static entry point that mirrors Companion.getInstance(), so Java callers reach the
        // shared agent without going through the companion field.
        return companion.getInstance();
    }
}
