/*
 * Holds one feed entry as mutable fields with plain getters and setters, and carries it across
 * Android parcels. writeToParcel writes a leading int 1, then every field except the transient
 * callback in a fixed order. ItemCreator reads them back in that same order, so a field that is
 * added or moved must change both methods together. Type values come from the TYPE_ constants, and
 * timestamp starts at -1.
 */
package app.core.sdk.feed.source.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import core.remote.sync.model.ValueConsumer;
import app.util.text.codec.impl.TextDecoder;

import java.util.List;

public class Item implements Parcelable {
    /**
     * Constants for the type field. 2 has no name here, and setType accepts any int without
     * checking it.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ACTIVE = 1;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_SHARE = 5;
    /**
     * Builder declares nothing beyond its constructors, so this shared instance holds no state.
     */
    public static final Builder BUILDER = new Builder(null);
    public static final Creator<Item> CREATOR = new ItemCreator();
    private String title;
    private String subtitle;
    private String summary;
    private String body;
    private String footer;

    private int type;

    private String category;
    private String source;
    private String author;

    /**
     * Starts at -1 and keeps that value until setTimestamp or unparceling replaces it.
     */
    private long timestamp = -1;
    /**
     * The default comes from StringDecoder. setLanguage rejects null, but createFromParcel assigns
     * readString's result directly, and that result can be null.
     */
    private String language = StringDecoder.decode(new byte[]{}, 82);
    private String link;

    private boolean pinned;

    private boolean visible;

    private double score;

    /**
     * setTags stores the list as given and getTags returns that same reference, so callers share
     * the list.
     */
    private List<String> tags;

    private StringPair pair;

    /**
     * Transient and skipped by writeToParcel, so an Item rebuilt from a parcel has a null callback
     * until setCallback is called again.
     */
    private transient ValueConsumer<ViewBundle> callback;

    private String hotId;

    private String hotWord;

    private String imageUrl;

    public final void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public final void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setPair(
            StringPair pair) {
        this.pair = pair;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setSummary(
            String summary) {
        this.summary = summary;
    }

    public final void setVisible(
            boolean visible) {
        this.visible = visible;
    }

    public final void setFooter(
            String footer) {
        this.footer = footer;
    }

    public final String getBody() {
        return body;
    }

    public final String getFooter() {
        return footer;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTags(
            List<String> tags) {
        this.tags = tags;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setLanguage(
            String language) {
        // Throws if language is null; no other setter in this class checks its argument.
        Intrinsics.checkNotNullParameter(language, TextDecoder.decode(new byte[]{}, 57));
        this.language = language;
    }

    public final void setCallback(ValueConsumer<ViewBundle> callback) {
        this.callback = callback;
    }

    public final void setSubtitle(
            String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setAuthor(
            String author) {
        this.author = author;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getCategory() {
        return category;
    }

    public final int getType() {
        return type;
    }

    public final void setPinned(
            boolean pinned) {
        this.pinned = pinned;
    }

    public final void setSource(
            String source) {
        this.source = source;
    }

    public final void setScore(
            double score) {
        this.score = score;
    }

    public final StringPair getPair() {
        return pair;
    }

    // The item's id is the content id the feed gave it (its hot id).
    public final String getId() {
        return hotId;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final ValueConsumer<ViewBundle> getCallback() {
        return callback;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getLink() {
        return link;
    }

    public final double getScore() {
        return score;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setCategory(
            String category) {
        this.category = category;
    }

    public final String getSource() {
        return source;
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final void setTimestamp(
            long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        // Includes only type, author, footer, subtitle, summary, tags and body, each after a
        // decoded label, and ends with ')'. Title, ids, link, score and the flags are left out.
        StringBuilder builder = new StringBuilder();

        builder.append(TextDecoder.decode(new byte[]{}, 88));
        builder.append(type);

        builder.append(StringDecoder.decode(new byte[]{}, 79));
        builder.append(author);

        builder.append(TextDecoder.decode(new byte[]{}, 84));
        builder.append(footer);
        builder.append(TextDecoder.decode(new byte[]{}, 21));
        builder.append(subtitle);
        builder.append(TextDecoder.decode(new byte[]{}, 179));
        builder.append(summary);
        builder.append(TextDecoder.decode(new byte[]{}, 128));
        builder.append(tags);
        builder.append(TextDecoder.decode(new byte[]{}, 134));
        builder.append(body);
        builder.append(")");

        return builder.toString();
    }

    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, StringDecoder.decode(new byte[]{}, 19));
        // createFromParcel reads this value and ignores it, but it must stay first so that every
        // later read lines up with its write.
        out.writeInt(1);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(summary);
        out.writeString(body);
        out.writeString(footer);
        out.writeInt(type);
        out.writeString(category);
        out.writeString(source);
        out.writeString(author);
        out.writeLong(timestamp);
        out.writeString(language);
        out.writeString(link);
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(pinned ? 1 : 0);
        out.writeInt(visible ? 1 : 0);
        out.writeDouble(score);
        // A null list round-trips as null; otherwise the reader builds a new ArrayList with the
        // same strings.
        out.writeStringList(tags);
        // Writes the pair's class name ahead of its data, or a null marker when pair is null.
        out.writeParcelable(pair, flags);
        out.writeString(hotId);
        out.writeString(hotWord);
        out.writeString(imageUrl);
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * This public constructor takes Kotlin's DefaultConstructorMarker only to reach the
         * private one.
         */
        public Builder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // A marker int comes first, then the item's fields in the order writeToParcel writes them.
    private static final class ItemCreator implements Parcelable.Creator<Item> {
        @Override
        public final Item createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, TextDecoder.decode(new byte[]{}, 80));
            // The value is not checked, so the item is built from the reads that follow, whatever
            // this int holds.
            parcel.readInt();
            // Field initializers run here (timestamp -1 and the default language), but every field
            // except callback is then overwritten from the parcel.
            Item item = new Item();
            item.title = parcel.readString();
            item.subtitle = parcel.readString();
            item.summary = parcel.readString();
            item.body = parcel.readString();
            item.footer = parcel.readString();
            item.type = parcel.readInt();
            item.category = parcel.readString();
            item.source = parcel.readString();
            item.author = parcel.readString();
            item.timestamp = parcel.readLong();
            item.language = parcel.readString();
            item.link = parcel.readString();
            item.pinned = parcel.readInt() != 0;
            item.visible = parcel.readInt() != 0;
            item.score = parcel.readDouble();
            item.tags = parcel.createStringArrayList();
            // StringPair's class loader lets the parcel find that class's CREATOR, and a pair
            // written as null reads back as null.
            item.pair = parcel.readParcelable(StringPair.class.getClassLoader());
            item.hotId = parcel.readString();
            item.hotWord = parcel.readString();
            item.imageUrl = parcel.readString();
            return item;
        }

        @Override
        public final Item[] newArray(int size) {
            // Elements start as null until the caller fills them.
            return new Item[size];
        }
    }
}
