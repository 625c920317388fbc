/*
 * Holds one feed entry decoded by Gson from short JSON keys such as "f", "u", "t", "p", "i" and
 * "c", plus "cmt_num" and "display", each kept as a string that starts out empty. Most setters
 * throw on null, but setContent and setDisplay accept it, so getContent and getDisplay can return
 * null after those calls. splitItemIds turns the single itemId string into a list of separate ids.
 */
package com.app.content.api.model;

import com.strings.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import com.shield.strings.StringVault;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedItem implements Serializable {
    @SerializedName("f")
    private String source = "";
    @SerializedName("u")
    private String url = "";
    @SerializedName("t")
    private String title = "";
    @SerializedName("p")
    private String picture = "";
    @SerializedName("i")
    private String itemId = "";
    @SerializedName("cmt_num")
    private String commentCount = "";
    @SerializedName("display")
    private String display = "";
    @SerializedName("c")
    private String content = "";

    public final String getDisplay() {
        return this.display;
    }

    public final void setItemId(String str) {
        // Rejecting null keeps itemId non-null, which lets splitItemIds call length() on it
        // without a check.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 214));
        this.itemId = str;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        // Unlike most setters here, this one has no null check, so content can become null.
        this.content = str;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setCommentCount(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 10));
        this.commentCount = str;
    }

    public final void setSource(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 88));
        this.source = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDisplay(String str) {
        // No null check here either, so display can become null.
        this.display = str;
    }

    public final void setPicture(String str) {
        Intrinsics.checkNotNullParameter(str, StringVault.decode(new byte[]{}, 15));
        this.picture = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 122));
        this.title = str;
    }

    // The item ids are kept as one delimited string.
    public final List<String> splitItemIds() {
        // A fresh list is built on each call, so changing the result does not affect itemId.
        ArrayList arrayList = new ArrayList();
        // An empty itemId yields an empty list rather than a list holding one empty string, which
        // is what splitting "" would return.
        if (!(this.itemId.length() == 0)) {
            // The split is case-sensitive with no limit, and empty pieces are kept: two ids joined
            // by one delimiter give two entries, while a trailing delimiter adds an extra ""
            // entry.
            Iterator<String> it = StringsKt.split(this.itemId, new String[]{StringVault.decode(new byte[]{}, 158)}, false, 0).iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
        }
        return arrayList;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, StringVault.decode(new byte[]{}, 18));
        this.url = str;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final String getCommentCount() {
        return this.commentCount;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getUrl() {
        return this.url;
    }

    public String toString() {
        return StringVault.decode(new byte[]{}, 134) + this.source + StringVault.decode(new byte[]{}, 149) + this.url + StringDecoder.decode(new byte[]{}, 157) + this.title + StringVault.decode(new byte[]{}, 41) + this.picture + StringDecoder.decode(new byte[]{}, 151) + this.itemId + StringDecoder.decode(new byte[]{}, 221) + this.commentCount + StringDecoder.decode(new byte[]{}, 3) + this.display + StringVault.decode(new byte[]{}, 85) + this.content + ')';
    }
}
