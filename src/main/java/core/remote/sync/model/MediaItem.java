/*
 * Holds one media entry whose id, title and timestamp are fixed at construction, while url,
 * description and artwork can be replaced through setters. The primary constructor and copy pass
 * title, url and description to Preconditions.checkNotNull. A mask-taking constructor and
 * copyWithDefaults let callers omit arguments: each set bit picks a default or the source's value
 * in place of the passed one. equals and hashCode both cover all six fields, so items with
 * matching values compare equal and hash alike.
 */
package core.remote.sync.model;

import android.net.Uri;

import com.strings.codec.StringDecoder;

import app.support.text.codec.strings.EncodedStrings;

import core.common.util.outline.Outlined;

import runtime.jvm.internal.ConstructorMarker;

import runtime.jvm.internal.Preconditions;

public final class MediaItem {
    private final long id;
    private final String title;
    private final long timestamp;
    /**
     * Unlike the three fields above, this is mutable through setUrl, and because it feeds equals
     * and hashCode, changing it changes the item's hash.
     */
    private String url;
    private String description;
    /**
     * The only field left nullable: no constructor or setter checks it, and hashCode counts a null
     * artwork as 0.
     */
    private Uri artwork;

    public MediaItem(
        long id,
        String title,
        long timestamp,
        String url,
        String description,
        Uri artwork
    ) {
        Preconditions.checkNotNull(title, EncodedStrings.decode(new byte[]{}, 82));
        Preconditions.checkNotNull(url, EncodedStrings.decode(new byte[]{}, 138));
        Preconditions.checkNotNull(description, StringDecoder.decode(new byte[]{}, 30));
        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
        this.url = url;
        this.description = description;
        this.artwork = artwork;
    }

    /**
     * Each mask bit replaces one argument with a default, in parameter order: 1 id to 0, 2 title
     * to "", 4 timestamp to 0, 8 url to "", 16 description to "", 32 artwork to null; the marker
     * argument is never read.
     */
    public MediaItem(long id, String title, long timestamp, String url, String description, Uri artwork, int mask, ConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? 0L : timestamp,
                (mask & 8) != 0 ? "" : url,
                (mask & 16) != 0 ? "" : description,
                (mask & 32) != 0 ? null : artwork
        );
    }

    public MediaItem() {
        // 63 sets all six bits, so the nulls passed for title, url and description become ""
        // before reaching the checks, giving id 0, three empty strings, timestamp 0 and null
        // artwork.
        this(0L, null, 0L, null, null, null, 63, null);
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument. For example, mask 9
     * (1 + 8) keeps the source's id and url and takes the other four from the arguments. unused is
     * never read, and the result goes through copy, so copy's null checks apply.
     */
    public static MediaItem copyWithDefaults(MediaItem source, long id, String title, long timestamp, String url, String description, Uri artwork, int mask, Object unused) {
        return source.copy(
                (mask & 1) != 0 ? source.getId() : id,
                (mask & 2) != 0 ? source.getTitle() : title,
                (mask & 4) != 0 ? source.getTimestamp() : timestamp,
                (mask & 8) != 0 ? source.getUrl() : url,
                (mask & 16) != 0 ? source.getDescription() : description,
                (mask & 32) != 0 ? source.getArtwork() : artwork
        );
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Preconditions.checkNotNull(url, EncodedStrings.decode(new byte[]{}, 204));
        this.url = url;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Preconditions.checkNotNull(description, EncodedStrings.decode(new byte[]{}, 194));
        this.description = description;
    }

    public final Uri getArtwork() {
        return this.artwork;
    }

    public final void setArtwork(Uri artwork) {
        this.artwork = artwork;
    }

    public final long getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The *Value getters return the same fields as the plain getters of the same name.
     */
    public final String getUrlValue() {
        return this.url;
    }

    public final String getTitleValue() {
        return this.title;
    }

    public final String getDescriptionValue() {
        return this.description;
    }

    public final Uri getArtworkValue() {
        return this.artwork;
    }

    public final long getIdValue() {
        return this.id;
    }

    public final long getTimestampValue() {
        return this.timestamp;
    }

    /**
     * Builds a new instance and leaves this one unchanged; the receiver's fields are not read, so
     * every value must be passed.
     */
    public final MediaItem copy(
        long id,
        String title,
        long timestamp,
        String url,
        String description,
        Uri artwork
    ) {
        Preconditions.checkNotNull(title, StringDecoder.decode(new byte[]{}, 12));
        Preconditions.checkNotNull(url, EncodedStrings.decode(new byte[]{}, 44));
        Preconditions.checkNotNull(description, StringDecoder.decode(new byte[]{}, 4));
        return new MediaItem(id, title, timestamp, url, description, artwork);
    }

    public String toString() {
        return EncodedStrings.decode(new byte[]{}, 167) + this.id + EncodedStrings.decode(new byte[]{}, 132) + this.title + EncodedStrings.decode(new byte[]{}, 91) + this.timestamp + StringDecoder.decode(new byte[]{}, 139) + this.url + StringDecoder.decode(new byte[]{}, 58) + this.description + EncodedStrings.decode(new byte[]{}, 38) + this.artwork + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order, passing 31 to each Outlined.hashStep call;
        // artwork is added last with no further multiply.
        int result = Long.hashCode(this.id) * 31;
        result = Outlined.hashStep(this.title, result, 31);
        result = (Long.hashCode(this.timestamp) + result) * 31;
        result = Outlined.hashStep(this.url, result, 31);
        result = Outlined.hashStep(this.description, result, 31);
        return result + (this.artwork == null ? 0 : this.artwork.hashCode());
    }

    public boolean equals(Object pong) {
        if (this == pong) {
            return true;
        }
        if (!(pong instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) pong;
        // Primitive fields are compared with != and the rest through Preconditions.areEqual; the
        // first mismatch returns false.
        if (this.id != mediaItem.id) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, mediaItem.title)) {
            return false;
        }
        if (this.timestamp != mediaItem.timestamp) {
            return false;
        }
        if (!Preconditions.areEqual(this.url, mediaItem.url)) {
            return false;
        }
        if (!Preconditions.areEqual(this.description, mediaItem.description)) {
            return false;
        }
        if (!Preconditions.areEqual(this.artwork, mediaItem.artwork)) {
            return false;
        }
        return true;
    }
}
