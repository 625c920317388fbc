/*
 * An image view that defers loading its URL with Glide until the next layout pass, then clears the
 * URL so later layouts do not load it again.
 */
package app.ads.baidu;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ImageLoadView extends AppCompatImageView {

    public String imageUrl;
    public int imageType, defaultImageType = 1;

    public ImageLoadView(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(imageUrl !=null){
            // imageType starts at 0 while defaultImageType is 1, so only after setImageType(1) is
            // the image loaded as a bitmap; other types use Glide's default decoding.
            if(imageType == defaultImageType){
                Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .into(this);
            } else {
                Glide.with(this)
                        .load(imageUrl)
                        .into(this);
            }
            imageUrl =null;
        }

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setImageUrl(String imageUrl) {
        // Setting a URL does not request layout; the load waits for the next onLayout.
        this.imageUrl = imageUrl;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
