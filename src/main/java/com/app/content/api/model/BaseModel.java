/*
 * Base state shared by content models. The key is fixed at construction, while items, label, item
 * listener and channel are mutable and set by whoever fills the model. AdInfo.populateItems, for
 * example, sets items and channel together.
 */
package com.app.content.api.model;

import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import com.app.core.base.ui.item.ItemListener;
import com.strings.codec.text.util.StringCodec;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class BaseModel {
    private final String key;
    private List<? extends Item> items;
    /**
     * Starts empty and setLabel rejects null, so getLabel never returns null. AdInfo uses it as
     * the key for its attach and detach events.
     */
    private String label;
    private ItemListener itemListener;
    /** The channel (name, id) the page was loaded for; ad repositories key their cached pages by its id. */
    private StringPair channel;

    public BaseModel(String key) {
        Intrinsics.checkNotNullParameter(key, StringCodec.decode(new byte[]{}, 138));
        this.key = key;
        this.label = "";
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, StringCodec.decode(new byte[]{}, 32));
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public String getKey() {
        return this.key;
    }

    public final ItemListener getItemListener() {
        return this.itemListener;
    }

    public final void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Returns the stored list itself through an unchecked cast. It is null until setItems has been
     * called.
     */
    public final List<Item> getItems() {
        return (List<Item>) this.items;
    }

    public final void setItems(List<? extends Item> items) {
        this.items = items;
    }

    public final StringPair getChannel() {
        return this.channel;
    }

    public final void setChannel(StringPair channel) {
        this.channel = channel;
    }
}
