package core.remote.sync.model;

import android.graphics.drawable.Drawable;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;

import runtime.jvm.internal.Preconditions;

import java.util.List;

public final class DisplayItem {
    private Integer type;
    private String title;
    private String subtitle;
    private Drawable icon;
    private long timestamp;
    private AppCredentials handler;
    private List<DownloadItem> children;
    private int position;

    public DisplayItem(Integer type, String title, String subtitle, Drawable icon, long timestamp, AppCredentials handler, List<DownloadItem> children, int position) {
        Preconditions.checkNotNull(title, com.strings.codec.StringDecoder.decode(new byte[]{}, 221));
        Preconditions.checkNotNull(subtitle, com.strings.codec.StringDecoder.decode(new byte[]{}, 243));
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.timestamp = timestamp;
        this.handler = handler;
        this.children = children;
        this.position = position;
    }

    public final void setHandler(AppCredentials appCredentials) {
        this.handler = appCredentials;
    }

    public final long getTimestampMillis() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final void setType(Integer num) {
        this.type = num;
    }

    public final AppCredentials getHandler() {
        return this.handler;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setChildren(List<DownloadItem> list) {
        this.children = list;
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
    }

    public final void setSubtitle(String value) {
        Preconditions.checkNotNull(value, com.strings.codec.StringDecoder.decode(new byte[]{}, 45));

        this.subtitle = value;
    }

    public final List<DownloadItem> getChildren() {
        return this.children;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setTitle(String value) {
        Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 68));

        this.title = value;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setTimestamp(long value) {
        this.timestamp = value;
    }

    public final void setPosition(int value) {
        this.position = value;
    }


    public DisplayItem(Integer num, String str, String str2, Drawable drawable, long j, AppCredentials appCredentials, List list, int i, int i2, ConstructorMarker constructorMarker) {
        this((i2 & 1) != 0 ? Integer.valueOf(1) : num, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? null : drawable, (i2 & 16) != 0 ? 0L : j, (i2 & 32) != 0 ? null : appCredentials, (i2 & 64) != 0 ? null : list, (i2 & 128) != 0 ? -1 : i);
    }

    public static DisplayItem copy$default(DisplayItem displayItem, Integer num, String str, String str2, Drawable drawable, long j, AppCredentials appCredentials, List list, int i, int i2, Object obj) {
        return displayItem.copyWith((i2 & 1) != 0 ? displayItem.type : num, (i2 & 2) != 0 ? displayItem.title : str, (i2 & 4) != 0 ? displayItem.subtitle : str2, (i2 & 8) != 0 ? displayItem.icon : drawable, (i2 & 16) != 0 ? displayItem.timestamp : j, (i2 & 32) != 0 ? displayItem.handler : appCredentials, (i2 & 64) != 0 ? displayItem.children : list, (i2 & 128) != 0 ? displayItem.position : i);
    }

    public final long getTimestampValue() {
        return this.timestamp;
    }

    public final Integer getTypeId() {
        return this.type;
    }

    public final String getSubtitleText() {
        return this.subtitle;
    }

    public final int getPositionIndex() {
        return this.position;
    }

    @Override
    public String toString() {
        Integer num = this.type;
        String str = this.title;
        String str2 = this.subtitle;
        long j = this.timestamp;
        List<DownloadItem> list = this.children;
        return com.strings.codec.StringDecoder.decode(new byte[]{}, 117) + num + com.strings.codec.StringDecoder.decode(new byte[]{}, 213) + str + com.strings.codec.StringDecoder.decode(new byte[]{}, 240) + str2 + StringDecoder.decode(new byte[]{}, 79) + j + com.strings.codec.StringDecoder.decode(new byte[]{}, 167) + (list == null ? null : Integer.valueOf(list.size()));
    }

    public DisplayItem() {
        this(null, null, null, null, 0L, null, null, 0, 255, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayItem)) {
            return false;
        }
        DisplayItem displayItem = (DisplayItem) obj;
        if (!Preconditions.areEqual(this.type, displayItem.type)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, displayItem.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.subtitle, displayItem.subtitle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.icon, displayItem.icon)) {
            return false;
        }
        if (this.timestamp != displayItem.timestamp) {
            return false;
        }
        if (!Preconditions.areEqual(this.handler, displayItem.handler)) {
            return false;
        }
        return Preconditions.areEqual(this.children, displayItem.children) && this.position == displayItem.position;
    }

    public int hashCode() {
        Integer num = this.type;
        int combineHash = (app.util.strings.builder.TextBuilder.combineHash(this.subtitle, app.util.strings.builder.TextBuilder.combineHash(this.title, (num == null ? 0 : num.hashCode()) * 31, 31), 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        int timestamp = (((combineHash + Long.hashCode(this.timestamp)) * 31) + ((this.handler == null ? 0 : handler.hashCode()))) * 31;
        List<DownloadItem> list = this.children;
        return ((timestamp + (list != null ? list.hashCode() : 0)) * 31) + this.position;
    }

    public final Drawable getIconDrawable() {
        return this.icon;
    }

    public final List<DownloadItem> getChildrenList() {
        return this.children;
    }

    public final String getTitleText() {
        return this.title;
    }

    public final AppCredentials getHandlerRef() {
        return this.handler;
    }

    public final DisplayItem copyWith(Integer type, String title, String subtitle, Drawable drawable, long timestamp, AppCredentials handler, List<DownloadItem> list, int i) {
        Preconditions.checkNotNull(title, com.strings.codec.StringDecoder.decode(new byte[]{}, 249));
        Preconditions.checkNotNull(subtitle, com.strings.codec.StringDecoder.decode(new byte[]{}, 69));
        return new DisplayItem(type, title, subtitle, drawable, timestamp, handler, list, i);
    }
}
