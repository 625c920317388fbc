/*
 * Contract for loading an image model in one of two ways: given a Context, the result goes to a
 * ValueConsumer of Tagged<Bitmap>; otherwise it goes straight into an ImageView. Each call returns
 * a boolean, and the meaning of the int arguments is left to the implementation.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader2 {
    boolean loadIntoContext(Context context, Object obj, int i, int i2, ValueConsumer<Tagged<Bitmap>> valueConsumer);

    boolean loadIntoContextBasic(Context context, Object model, int i, int i2, ValueConsumer<Tagged<Bitmap>> valueConsumer);

    boolean loadIntoContextSized(Context context, Object obj, int i, int i2, int i3, ValueConsumer<Tagged<Bitmap>> valueConsumer);

    boolean loadIntoTarget(ImageView imageView, Object model, int i, int i2, int i3,int i5, int i4);

    boolean loadIntoView(ImageView imageView, Object model, int i, int i2, int i3, int i4);

    boolean loadIntoViewSized(ImageView imageView, Object obj, int i, int i2, int i3, int i4);
}
