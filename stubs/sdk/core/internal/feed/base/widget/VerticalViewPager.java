// Stand-in for the ByteDance content SDK's vertical view pager (com.bytedance.sdk.dp internals, not
// served): an AndroidX ViewPager; its renamed page switch is setCurrentItem.
package sdk.core.internal.feed.base.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
    }

    /** Moves to the page (renamed SDK member). */
    public void ilILLIIl1II1(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }
}
