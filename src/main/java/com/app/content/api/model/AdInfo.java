/*
 * Turns FeedItem records into displayable Item entries and handles their clicks. populateItems
 * copies each record's title, source, content and URL into a new Item, gives it its own
 * ItemClickHandler and the channel pair, and then stores the list and channel on the BaseModel.
 * When accept receives a ViewBundle, the handler takes the anchor view's Context and puts one
 * shared click listener on every left view. A click opens the item's URL in WebPageActivity and
 * dispatches an attach event keyed by the model's label. The callback given to the launcher logs
 * the Boolean it receives and dispatches the matching detach event.
 */
package com.app.content.api.model;

import app.core.base.diagnostics.logging.LogWriter;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import app.core.sdk.feed.source.model.ViewBundle;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import core.remote.sync.model.ValueConsumer;
import app.main.ui.home.binding.LifecycleDispatcher;
import com.strings.codec.text.util.StringCodec;

import android.content.Context;
import android.view.View;

import com.strings.codec.StringDecoder;
import com.quararo.web.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdInfo
        extends BaseModel {
    /**
     * Holds the same string passed to the BaseModel constructor; the getKey override returns this
     * copy.
     */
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

    /**
     * Only feedItemList is null-checked. listener may be null and is stored unchanged on every
     * item and as the model's channel.
     */
    public final void populateItems(StringPair listener, List<FeedItem> feedItemList) {
        Intrinsics.checkNotNullParameter(feedItemList, StringDecoder.decode(new byte[]{}, 204));
        ArrayList arrayList = new ArrayList();
        for (FeedItem feedItem : feedItemList) {
            Item item = new Item();
            item.setTitle(feedItem.getTitle());
            item.setFooter("");
            item.setSource(feedItem.getSource());
            item.setSummary(feedItem.getContent());
            // the feed items carry no time: the item keeps its unset timestamp
            item.setBody(feedItem.getUrl());
            item.setLanguage(StringDecoder.decode(new byte[]{}, 46));
            item.setCallback(new ItemClickHandler(item));
            item.setPair(listener);
            // The Item was just created, so its tags come from Item's own default. type becomes 1
            // only when that list is non-empty; a null or empty list gives 0.
            List<String> tags = item.getTags();
            int type = 0;
            if ((tags == null ? 0 : tags.size()) > 0) {
                type = 1;
            }
            item.setType(type);
            arrayList.add(item);
        }
        // Replaces any earlier item list rather than appending, so calling populateItems again
        // shows only the new records.
        setItems(arrayList);
        setChannel(listener);
    }

    /**
     * One instance exists per Item, and it keeps the enclosing AdInfo so click events can use that
     * model's label.
     */
    public final class ItemClickHandler
            implements ValueConsumer<ViewBundle> {
        private final Item boundItem;
        /**
         * Starts as the AppHolder context and is replaced by the view's context on each accept.
         * onClick and onLaunched read whichever context is current when they run.
         */
        private Context context;
        private final View.OnClickListener clickListener;

        public ItemClickHandler(Item item) {

            Intrinsics.checkNotNullParameter(AdInfo.this, StringDecoder.decode(new byte[]{}, 63));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 90));
            this.boundItem = item;

            Context context = AppHolder.INSTANCE.getContext();

            this.context = context;
            ItemClickHandler handler = this;
            // The listener is built once, so every view wired by accept shares this same instance
            // and routes to the same item.
            this.clickListener = view -> onClick(handler, AdInfo.this, view);
        }

        public final Item getBoundItem() {
            return this.boundItem;
        }


        /**
         * Runs only when the launcher invokes the callback; it reads handler.context at that
         * moment, not at click time.
         */
        private static final void onLaunched(AdInfo adInfo, ItemClickHandler handler, Boolean bool) {
            Intrinsics.checkNotNullParameter(adInfo, StringCodec.decode(new byte[]{}, 23));
            Intrinsics.checkNotNullParameter(handler, StringCodec.decode(new byte[]{}, 46));
            LogWriter.log$default(AppSettings.instance, StringDecoder.decode(new byte[]{}, 74), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 120), bool), null, 4, null);
            LifecycleDispatcher.INSTANCE.dispatchDetach(adInfo.getLabel(), handler.context, handler.getBoundItem());
        }

        private static final void onClick(ItemClickHandler handler, AdInfo adInfo, View view) {
            Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(new byte[]{}, 103));
            Intrinsics.checkNotNullParameter(adInfo, StringCodec.decode(new byte[]{}, 202));

            WebPageActivity.Launcher launcher = WebPageActivity.LAUNCHER;
            Context context = handler.context;

            // A null body or title becomes an empty string, so the launcher always receives
            // non-null URL and headline arguments.
            String url = handler.getBoundItem().getBody();
            if (url == null)
                url = "";

            String headline = handler.getBoundItem().getTitle();
            if (headline == null)
                headline = "";

            launcher.startActivity(context, url, headline, 1, bool -> onLaunched(adInfo, handler, bool));

            // This attach dispatch follows the startActivity call directly and does not wait for
            // the launch callback.
            LifecycleDispatcher.INSTANCE.dispatchAttach(adInfo.getLabel(), handler.context, handler.getBoundItem());
        }

        @Override
        public void accept(ViewBundle viewBundle) {
            Intrinsics.checkNotNullParameter(viewBundle, StringDecoder.decode(new byte[]{}, 74));
            // The anchor's context is taken instead of the AppHolder one, so later launches and
            // dispatches use the context of the views actually on screen.
            Context context = viewBundle.getAnchor().getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringCodec.decode(new byte[]{}, 239));
            this.context = context;
            // Only the left views get the click listener; any other views in the bundle keep
            // whatever listeners they already had.
            Iterator<View> it = viewBundle.getLeftViews().iterator();
            while (it.hasNext()) {
                it.next().setOnClickListener(this.clickListener);
            }
        }
    }


}
