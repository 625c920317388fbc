package app.core.feature.main.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Data-binding mapper of the content feed layouts: maps each layout to its binding class.
 */
public class FeedBindingMapper extends DataBinderMapper {
    private static final String CONTENT_TAG = "layout/fragment_content_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_content) {
            return new ContentBinding(component, view);
        }
        if (layoutId == R.layout.item_card) {
            return new app.ui.main.screen.databinding.CardBinding(component, view);
        }
        if (layoutId == R.layout.tou) {
            return new app.client.ui.main.databinding.ImageCardBinding(component, view);
        }
        if (layoutId == R.layout.f3u) {
            return new app.client.ui.main.databinding.TextCardBinding(component, view);
        }
        if (layoutId == R.layout.x0b) {
            return new app.main.ui.home.databinding.FeedItemBinding(component, view);
        }
        if (layoutId == R.layout.sru) {
            return new WebPageBinding(component, view);
        }
        if (layoutId == R.layout.uikit_splash) {
            return new app.main.core.databinding.ItemImageBinding(component, view);
        }
        if (layoutId == R.layout.uikit_card_list) {
            return new app.ui.layout.binding.CardListBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_text_row) {
            return new app.core.ui.screens.databinding.TextRowBinding(component, view);
        }
        if (layoutId == R.layout.item_image_row) {
            return new app.core.ui.screens.databinding.AdInfo(component, view);
        }
        if (layoutId == R.layout.item_running_border) {
            return new app.client.ui.main.databinding.RunningBorderBindingImpl(component, view);
        }
        if (layoutId == R.layout.da0) {
            return new app.client.feature.search.databinding.ResultListBinding(component, view);
        }
        if (layoutId == R.layout.cpt) {
            return new app.core.feature.page.databinding.ListBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length != 1 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (CONTENT_TAG.equals(tag)) {
            return R.layout.fragment_content;
        }
        switch (tag == null ? "" : tag) {
            case "layout/item_card_0":
                return R.layout.item_card;
            case "layout/tou_0":
                return R.layout.tou;
            case "layout/f3u_0":
                return R.layout.f3u;
            case "layout/x0b_0":
                return R.layout.x0b;
            case "layout/sru_0":
                return R.layout.sru;
            case "layout/uikit_splash_0":
                return R.layout.uikit_splash;
            case "layout/item_text_row_0":
                return R.layout.item_text_row;
            case "layout/item_image_row_0":
                return R.layout.item_image_row;
            case "layout/item_running_border_0":
                return R.layout.item_running_border;
            case "layout/da0_0":
                return R.layout.da0;
            case "layout/cpt_0":
                return R.layout.cpt;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
