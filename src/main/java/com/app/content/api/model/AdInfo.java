package com.app.content.api.model;

import com.app.core.base.log.Logger;
import com.app.core.base.ui.debug.Loggers;
import app.core.sdk.feed.source.model.Item;
import com.app.core.base.ui.item.ItemListener;
import app.core.sdk.feed.source.model.ViewBundle;
import com.app.core.context.ContextHolder;
import core.remote.sync.model.ValueConsumer;
import com.app.feature.feed.report.AdReporter;
import com.strings.codec.text.util.StringCodec;

import android.content.Context;
import android.view.View;

import com.strings.codec.StringDecoder;
import com.web.browser.WebActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdInfo
        extends BaseModel {
    private final String key;

    public AdInfo(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, StringCodec.decode(new byte[]{}, 74));
        this.key = str;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public final void populateItems(ItemListener listener, List<FeedItem> feedItemList) {
        Intrinsics.checkNotNullParameter(feedItemList, StringDecoder.decode(new byte[]{}, 204));
        ArrayList arrayList = new ArrayList();
        for (FeedItem feedItem : feedItemList) {
            Item item = new Item();
            item.setAuthor(feedItem.getTitle());
            item.setFooter("");
            item.setSource(feedItem.getSource());
            item.setSummary(feedItem.getSummary());
            item.setTimestamp(feedItem.getTimestamp());
            item.setBody(feedItem.getUrl());
            item.setLanguage(StringDecoder.decode(new byte[]{}, 46));
            item.setLink(new ItemClickHandler(item));
            item.setClickListener(listener);
            List<String> tags = item.getTags();
            int type = 0;
            if ((tags == null ? 0 : tags.size()) > 0) {
                type = 1;
            }
            item.setType(type);
            arrayList.add(item);
        }
        setItems(arrayList);
        setItemListener(listener);
    }

    public final class ItemClickHandler
            implements ValueConsumer<ViewBundle> {
        private final Item boundItem;
        private Context context;
        private final View.OnClickListener clickListener;

        public ItemClickHandler(Item item) {

            Intrinsics.checkNotNullParameter(AdInfo.this, StringDecoder.decode(new byte[]{}, 63));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 90));
            this.boundItem = item;

            Context context = ContextHolder.INSTANCE.getContext();

            this.context = context;
            ItemClickHandler handler = this;
            this.clickListener = view -> onClick(handler, AdInfo.this, view);
        }

        public final Item getBoundItem() {
            return this.boundItem;
        }


        private static final void onLaunched(AdInfo adInfo, ItemClickHandler handler, Boolean bool) {
            Intrinsics.checkNotNullParameter(adInfo, StringCodec.decode(new byte[]{}, 23));
            Intrinsics.checkNotNullParameter(handler, StringCodec.decode(new byte[]{}, 46));
            Logger.log$default(Loggers.DEFAULT, StringDecoder.decode(new byte[]{}, 74), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 120), bool), null, 4, null);
            AdReporter.INSTANCE.reportLaunch(adInfo.getLabel(), handler.context, handler.getBoundItem());
        }

        private static final void onClick(ItemClickHandler handler, AdInfo adInfo, View view) {
            Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(new byte[]{}, 103));
            Intrinsics.checkNotNullParameter(adInfo, StringCodec.decode(new byte[]{}, 202));

            WebActivity.Companion launcher = WebActivity.Companion;
            Context context = handler.context;

            String url = handler.getBoundItem().getUrl();
            if (url == null)
                url = "";

            String headline = handler.getBoundItem().getTitle();
            if (headline == null)
                headline = "";

            launcher.startActivity(context, url, headline, 1, bool -> onLaunched(adInfo, handler, bool));

            AdReporter.INSTANCE.reportClick(adInfo.getLabel(), handler.context, handler.getBoundItem());
        }

        @Override
        public void accept(ViewBundle viewBundle) {
            Intrinsics.checkNotNullParameter(viewBundle, StringDecoder.decode(new byte[]{}, 74));
            Context context = viewBundle.getAnchor().getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringCodec.decode(new byte[]{}, 239));
            this.context = context;
            Iterator<View> it = viewBundle.getLeftViews().iterator();
            while (it.hasNext()) {
                it.next().setOnClickListener(this.clickListener);
            }
        }
    }


}
