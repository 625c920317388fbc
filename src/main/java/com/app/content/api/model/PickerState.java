/*
 * Holds a picker's item list, capped at MAX_ITEMS, together with a title, a subtitle and an int
 * state. setItems trims the list, derives the state from it and recomputes the subtitle from the
 * first item. setItemsOnly stores a list without touching state or subtitle, so a caller using it
 * must call updateSubtitle and setState itself.
 */
package com.app.content.api.model;

import app.core.sdk.feed.source.model.Item;

import com.strings.codec.text.util.StringCodec;
import com.strings.codec.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PickerState {
    private List<? extends Item> items;
    private String title;
    private String subtitle;

    /**
     * Starts as STATE_LOADING and stays there until setItems or setState changes it.
     */
    private int state;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_HAS_ITEMS = 3;

    /**
     * Defaults declares no members besides its constructors, so DEFAULTS carries no values.
     */
    public static final Defaults DEFAULTS = new Defaults((DefaultConstructorMarker) null);
    public static final int MAX_ITEMS = 8;

    public PickerState() {
        this.title = "";
        this.subtitle = "";
        this.state = STATE_LOADING;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, StringCodec.decode(new byte[]{}, 95));
        this.title = title;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, 74));
        this.subtitle = subtitle;
    }

    /**
     * A null list, an empty list or a first item with a null subtitle all give an empty subtitle.
     * Only the first item is looked at.
     */
    public final void updateSubtitle() {
        List<? extends Item> list = this.items;
        Item first;
        if (list == null) {
            first = null;
        } else {
            first = CollectionsKt.getOrNull(list, 0);
        }

        String subtext = "";
        if (first != null) {
            String itemSubtitle = first.getSubtitle();
            if (itemSubtitle != null) {
                subtext = itemSubtitle;
            }
        }
        this.subtitle = subtext;
    }

    public final List<Item> getItems() {
        return (List<Item>) this.items;
    }

    public final void setItemsOnly(List<? extends Item> items) {
        this.items = items;
    }

    public final void setItems(List<? extends Item> items) {
        // For example, 12 items are cut to subList(0, 8). That is a view backed by the caller's
        // list, so later changes to that list still show through.
        if ((items == null ? 0 : items.size()) > MAX_ITEMS) {
            if (items == null) {
                items = null;
            } else
                items = items.subList(0, MAX_ITEMS);
        }

        // A null or empty list gives STATE_EMPTY, and 1 to 8 items give STATE_HAS_ITEMS. The state
        // is set before the list is stored.
        this.state = (items == null || items.isEmpty()) ? STATE_EMPTY : STATE_HAS_ITEMS;
        this.items = items;
        this.updateSubtitle();
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
