package app.feature.main.list.model;

import app.core.sdk.feed.source.model.Item;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The list the widget sync fetches: the note items the calendar widget shows. */
public final class ListResponse {
    @SerializedName("list")
    private List<Item> list;

    public final List<Item> getList() {
        return list;
    }
}
