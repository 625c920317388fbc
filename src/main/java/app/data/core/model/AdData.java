package app.data.core.model;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The content of one ready native ad: price, channel, id, images, text, icon, media type and, where the
 * SDK draws it itself, its view; the views a media ad view binds for clicks are kept here.
 */
public class AdData {
    private final String id;
    private final String content;
    private final String mediaType;
    private final List<String> imageUrls;
    private String price;
    private String channelId;
    private Bitmap iconBitmap;
    private View adView;
    private List<? extends View> boundViews;
    private InteractionConfig interaction;

    public AdData(String id, String content, String mediaType, List<String> imageUrls) {
        this.id = id;
        this.content = content;
        this.mediaType = mediaType;
        this.imageUrls = imageUrls;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getMediaType() {
        return mediaType;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getPrice() {
        return price;
    }

    public String getChannelId() {
        return channelId;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public View getAdView() {
        return adView;
    }

    public void bindViews(ViewGroup container, List<? extends View> views, FrameLayout.LayoutParams params) {
        this.boundViews = views;
    }

    public void bindInteraction(InteractionConfig config, List<? extends View> views,
                                FrameLayout.LayoutParams params) {
        this.interaction = config;
    }
}
