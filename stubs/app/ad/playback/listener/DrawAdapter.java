// Stand-in for the ByteDance content SDK's draw-feed pager adapter (com.bytedance.sdk.dp internals,
// not served), under the name the app's callbacks use: the feed's items as pager pages, and the
// callback through which its pages reach the page's logic.
package app.ad.playback.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sdk.core.internal.feed.business.model.ItemDetail;
import sdk.core.internal.feed.business.model.VideoItem;

public class DrawAdapter extends PagerAdapter {
    private final List<Object> items = new ArrayList<>();

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(container.getContext());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface Listener {
        void autoScrollNext(boolean force);

        String getVideoPlayType(VideoItem item);

        void replaceItem(ItemDetail detail);

        void reportDrawFirst(Object item);

        Context currentContext();

        void showGuideOnce();

        void showMoreDialog(View view, VideoItem item);
    }
}
