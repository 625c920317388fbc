/*
 * Builds a native ad view whose layout comes from a JSON string read through adManager. The JSON
 * gives a media frame, a background view and a title view bounds in one shared coordinate space,
 * and this view sizes itself to the union of those bounds. initViews creates the views inside
 * contentFrame and records their ids in a ViewBinder builder. hasAdResources parses the JSON,
 * applies colours and layout params, then attaches the logo to mediaFrame and registers the three
 * children in childViews. setImageViewParams and setMediaViewParams centre the ad's bitmap or
 * media view inside mediaFrame. hasAdResources expects initViews to have run and should run only
 * once, because it adds logoContainer as a child.
 */
package ads.sdk.nativead.view.template;

import app.util.text.codec.bytes.ByteDecoder;
import app.assets.crypto.Logger;
import ads.nativead.view.NativeAd;
import ads.banner.view.BaseAdView;
import ads.nativead.view.ViewBinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public class NativeTextAdView extends BaseAdView {

    private static final String TAG = null;

    private FrameLayout contentFrame;
    private FrameLayout mediaFrame;
    private View backgroundView;
    private TextView titleView;
    private LinearLayout logoContainer;

    public NativeTextAdView(Context context, NativeAd ad) {
        super(context, ad);
        Logger.log(ByteDecoder.decode(new byte[]{}, 88), ByteDecoder.decode(new byte[]{}, 40) + ad);
    }

    @Override
    public boolean hasAdResources() {
        try {
        // If parsing fails with JSONException, the catch below skips the whole layout step, but
        // the logo and childViews are still set up and the method still returns true.
        final String jsonValue = adManager.getString(ByteDecoder.decode(new byte[]{}, 35));
        JSONObject jsonObject = new JSONObject(jsonValue);
        Logger.log(ByteDecoder.decode(new byte[]{}, 118), StringDecoder.decode(new byte[]{}, 40) + jsonValue);
            JSONObject parentJsonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 98));
            JSONArray jsonArray = jsonObject.optJSONArray(ByteDecoder.decode(new byte[]{}, 92));
            // Layout happens only when the array has at least one element and the parent object is
            // present; otherwise every view keeps the params it got in initViews.
            if (jsonArray != null && jsonArray.length() > 0 && parentJsonObject != null) {
                // The first element holds the background box and colour. The optional second
                // element holds the title box and colour.
                JSONObject childSingleJsonObject1 = jsonArray.optJSONObject(0);
                JSONObject childSingleJsonObject2 = jsonArray.length() > 1 ? jsonArray.optJSONObject(1) : null;
                // 标题背景颜色
                if (childSingleJsonObject2 != null) {
                    final String title_bg_color = childSingleJsonObject2.optString(ByteDecoder.decode(new byte[]{}, 49));
                    // A colour is applied only when the string is non-empty and contains the
                    // decoded marker. Color.parseColor throws IllegalArgumentException on a bad
                    // format, and the JSONException catch does not handle it.
                    if (!TextUtils.isEmpty(title_bg_color) && title_bg_color.contains(ByteDecoder.decode(new byte[]{}, 157))) {
                        titleView.setBackgroundColor(Color.parseColor(title_bg_color));
                    }
                }
                // 内容背景颜色
                final String bg_color = childSingleJsonObject1.optString(ByteDecoder.decode(new byte[]{}, 204));
                if (!TextUtils.isEmpty(bg_color) && bg_color.contains(ByteDecoder.decode(new byte[]{}, 35))) {
                    backgroundView.setBackgroundColor(Color.parseColor(bg_color));
                }
                // 布局参数初始化
                final int bg_x = childSingleJsonObject1.optInt(ByteDecoder.decode(new byte[]{}, 200));
                final int bg_y = childSingleJsonObject1.optInt(ByteDecoder.decode(new byte[]{}, 129));
                final int bg_w = childSingleJsonObject1.optInt(ByteDecoder.decode(new byte[]{}, 235));
                final int bg_h = childSingleJsonObject1.optInt(StringDecoder.decode(new byte[]{}, 74));
                int bg_right = bg_x + bg_w;
                int bg_bottom = bg_y + bg_h;
                // The first, second and title boxes all start as copies of the background box.
                // Without a second element, the title covers exactly the background.
                int bg_first_x = bg_x, bg_first_y = bg_y, bg_first_w = bg_w, bg_first_h = bg_h;
                int bg_first_right = bg_right, bg_first_bottom = bg_bottom;
                int bg_second_x = bg_x, bg_second_y = bg_y, bg_second_w = bg_w, bg_second_h = bg_h;
                int bg_second_right = bg_right, bg_second_bottom = bg_bottom;
                int title_x = bg_x, title_y = bg_y, title_w = bg_w, title_h = bg_h;
                int title_right = bg_right, title_bottom = bg_bottom;
                // When the second element exists, it sets both the second box and the title box,
                // so the title always matches the second box.
                if (childSingleJsonObject2 != null) {
                    bg_second_x = childSingleJsonObject2.optInt(StringDecoder.decode(new byte[]{}, 4));
                    bg_second_y = childSingleJsonObject2.optInt(StringDecoder.decode(new byte[]{}, 209));
                    bg_second_w = childSingleJsonObject2.optInt(StringDecoder.decode(new byte[]{}, 207));
                    bg_second_h = childSingleJsonObject2.optInt(ByteDecoder.decode(new byte[]{}, 233));

                    bg_second_right = bg_second_x + bg_second_w;
                    bg_second_bottom = bg_second_y + bg_second_h;
                    title_x = bg_second_x;
                    title_y = bg_second_y;
                    title_w = bg_second_w;
                    title_h = bg_second_h;
                    title_right = bg_second_right;
                    title_bottom = bg_second_bottom;
                }
                // 图片控件
                final int image_x = parentJsonObject.optInt(ByteDecoder.decode(new byte[]{}, 157));
                final int image_y = parentJsonObject.optInt(StringDecoder.decode(new byte[]{}, 167));
                final int image_w = parentJsonObject.optInt(StringDecoder.decode(new byte[]{}, 118));
                final int image_h = parentJsonObject.optInt(StringDecoder.decode(new byte[]{}, 39));
                int image_right = image_x + image_w;
                int image_bottom = image_y + image_h;

                // These steps compute the union bounding box. Take a background at x 10, y 20,
                // size 100x50 (right 110, bottom 70) and an image at 0,0, size 80x80 (right 80,
                // bottom 80). Then min_x and min_y are 0, max_right is 110, max_bottom is 80, and
                // the view comes out 110x80.
                int min_x = Math.min(bg_x, bg_first_x);
                min_x = Math.min(min_x, bg_second_x);
                min_x = Math.min(min_x, image_x);
                int min_y = Math.min(bg_y, bg_first_y);
                min_y = Math.min(min_y, bg_second_y);
                min_y = Math.min(min_y, image_y);

                int max_right = Math.max(bg_right, bg_first_right);
                max_right = Math.max(max_right, bg_second_right);
                max_right = Math.max(max_right, image_right);

                final int self_w = max_right - min_x;

                int max_bottom = Math.max(bg_bottom, bg_first_bottom);
                max_bottom = Math.max(max_bottom, bg_second_bottom);
                max_bottom = Math.max(max_bottom, image_bottom);

                final int self_h = max_bottom - min_y;

                // The view sits at the union's top-left corner, so each child's margins below are
                // its own offset from that corner rather than from the parent.
                FrameLayout.LayoutParams selfLp = new FrameLayout.LayoutParams(self_w, self_h);
                selfLp.topMargin = min_y;
                selfLp.leftMargin = min_x;
                setLayoutParams(selfLp);

                FrameLayout.LayoutParams bgLp = new FrameLayout.LayoutParams(bg_w, bg_h);
                // With the example above, the background gets topMargin 20 - 0 = 20 and leftMargin
                // 10 - 0 = 10.
                bgLp.topMargin = bg_y - min_y;
                bgLp.leftMargin = bg_x - min_x;
                backgroundView.setLayoutParams(bgLp);

                FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(title_w, title_h);
                titleLp.topMargin = title_y - min_y;
                titleLp.leftMargin = title_x - min_x;
                titleView.setLayoutParams(titleLp);

                // mediaFrame gets the image box, shifted by the same union origin as the other
                // children.
                FrameLayout.LayoutParams mediaLp = new FrameLayout.LayoutParams(image_w, image_h);
                mediaLp.topMargin = image_y - min_y;
                mediaLp.leftMargin = image_x - min_x;
                mediaFrame.setLayoutParams(mediaLp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The logo is attached to mediaFrame's bottom-right whether or not the JSON gave a layout,
        // so it moves with the media.
        FrameLayout.LayoutParams logLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logLp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        mediaFrame.addView(logoContainer, logLp);
        setGGLogo(logoContainer);

        // These three are registered in this order after layout.
        childViews.add(backgroundView);
        childViews.add(mediaFrame);
        childViews.add(titleView);

        return true;
    }

    @Override
    public String getAdType() {
        return ByteDecoder.decode(new byte[]{}, 7);
    }

    @Override
    public void initViews() {
    mediaFrame = new FrameLayout(getContext());
    backgroundView = new View(getContext());
    titleView = new TextView(getContext());
    contentFrame = new FrameLayout(getContext());

        logoContainer = new LinearLayout(getContext());
        logoContainer.setOrientation(LinearLayout.HORIZONTAL);

        // mediaFrame is added first, so the background and title views draw on top of it.
        contentFrame.addView(mediaFrame);
        contentFrame.addView(backgroundView);
        contentFrame.addView(titleView);

        // contentFrame wraps its content, and its size follows from the children's layout params
        // set in hasAdResources.
        addView(contentFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mediaFrame.setId(R.id.a1y);
        backgroundView.setId(R.id.xe_);
        titleView.setId(R.id.ewl);

        // Both start transparent, so without a colour from the JSON the media underneath stays
        // visible.
        backgroundView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setBackgroundColor(Color.TRANSPARENT);

        logoContainer.setId(R.id.g7x);

        // The media-view id maps to titleView, the icon id to mediaFrame (where setImageViewParams
        // puts the bitmap) and the ad-source id to the logo container.
        adConfig = new ViewBinder.Builder(contentFrame).setMediaViewId(R.id.ewl).setIconId(R.id.a1y).setAdSourceId(R.id.g7x);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call adds a new ImageView that fills mediaFrame and is centred in it. Repeated
        // calls stack images, all with the same id.
        ImageView iconIv = new ImageView(getContext());
        iconIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconIv.setId(R.id.ckd);
        iconIv.setImageBitmap(bitmap);

        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iconLp.gravity = Gravity.CENTER;
        mediaFrame.addView(iconIv, iconLp);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The media view fills mediaFrame and is centred in it, alongside any logo or image
        // already added there.
        FrameLayout.LayoutParams mediaLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaLp.gravity = Gravity.CENTER;
        mediaFrame.addView(mediaView, mediaLp);
    }
}
