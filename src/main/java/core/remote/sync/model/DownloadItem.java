/*
 * Holds the mutable record for one download entry: twelve fields, each readable through at least
 * two getters (hash through three) and each with a setter, plus value-based equals and hashCode
 * and a partial toString. The five String fields id, name, title, hash and tag go through
 * Preconditions.checkNotNull in the main constructor, in copyWith and in their setters, while item
 * and uri may be null. The mask constructor and copy$default share one bit layout: bit values 1
 * through 2048 map to the twelve parameters in declaration order. Set bits fill a default in the
 * constructor and keep the source's value in copy$default.
 */
package core.remote.sync.model;

import android.net.Uri;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import app.feature.media.model.MediaItem;

public final class DownloadItem {
    /**
     * Passed through checkNotNull in the constructor, copyWith and setId; the mask constructor's
     * default is the empty string.
     */
    private String id;
    /**
     * Plain int with mask default 0; no range is enforced anywhere in this class.
     */
    private int state;
    private int kind;
    private String name;
    private String title;
    private long size;
    /**
     * Not compared with size anywhere here, so the two counters can be set independently.
     */
    private long bytesDone;
    private String hash;
    /**
     * Nullable: hashCode adds 0 for it and equals compares it with Preconditions.areEqual.
     */
    private MediaItem item;
    /**
     * The mask constructor defaults this to -1, unlike state and kind, which default to 0.
     */
    private int status;
    /**
     * Nullable like item, and one of the fields that toString leaves out.
     */
    private Uri uri;
    private String tag;

    public DownloadItem(String id, int state, int kind, String name, String title, long size, long bytesDone, String hash, MediaItem item, int status, Uri uri, String tag) {
        // Only the five String parameters are checked; state, kind, size, bytesDone and status are
        // primitives, and item and uri are accepted as null.
        Preconditions.checkNotNull(id, StringDecoder.decode(new byte[]{}, 171));
        Preconditions.checkNotNull(name, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 221));
        Preconditions.checkNotNull(title, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 73));
        Preconditions.checkNotNull(hash, StringDecoder.decode(new byte[]{}, 171));
        Preconditions.checkNotNull(tag, StringDecoder.decode(new byte[]{}, 78));
        this.id = id;
        this.state = state;
        this.kind = kind;
        this.name = name;
        this.title = title;
        this.size = size;
        this.bytesDone = bytesDone;
        this.hash = hash;
        this.item = item;
        this.status = status;
        this.uri = uri;
        this.tag = tag;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public DownloadItem(String id, int state, int kind, String name, String title, long size, long bytesDone, String hash, MediaItem item, int status, Uri uri, String tag, int mask, ConstructorMarker marker) {
        // For example, mask 9 (1 | 8) replaces id and name with "" and passes the other ten
        // arguments through, while mask 512 alone sets status to -1.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : state, (mask & 4) != 0 ? 0 : kind, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? 0L : size, (mask & 64) != 0 ? 0L : bytesDone, (mask & 128) != 0 ? "" : hash, (mask & 256) != 0 ? (MediaItem) null : item, (mask & 512) != 0 ? -1 : status, (mask & 1024) != 0 ? (Uri) null : uri, (mask & 2048) != 0 ? "" : tag);
    }

    public final void setTag(String value) {
        // Same non-null rule for tag as in the constructor, so hashCode can call tag.hashCode
        // without a null test.
        Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 11));
        this.tag = value;
    }

    public final void setState(int value) {
        this.state = value;
    }

    public final void setItem(MediaItem value) {
        this.item = value;
    }

    public final MediaItem getItem() {
        return this.item;
    }

    public final void setId(String value) {
        Preconditions.checkNotNull(value, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 47));
        this.id = value;
    }

    public final void setUri(Uri value) {
        this.uri = value;
    }

    public final void setSize(long value) {
        this.size = value;
    }

    public final void setStatus(int value) {
        this.status = value;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final void setHash(String value) {
        Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 20));
        this.hash = value;
    }

    public final String getId() {
        return this.id;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Returns the hash field, the same value as getHash and getHashValue.
     */
    public final String getPath() {
        return this.hash;
    }

    public final String getHash() {
        return this.hash;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setKind(int value) {
        this.kind = value;
    }

    public final long getBytesDone() {
        return this.bytesDone;
    }

    public final int getKind() {
        return this.kind;
    }

    public final void setBytesDone(long value) {
        this.bytesDone = value;
    }

    public final String getName() {
        return this.name;
    }

    public final void setTitle(String value) {
        Preconditions.checkNotNull(value, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 19));
        this.title = value;
    }

    public final void setName(String value) {
        Preconditions.checkNotNull(value, StringDecoder.decode(new byte[]{}, 83));
        this.name = value;
    }

    public final int getStatus() {
        return this.status;
    }

    public String toString() {
        // Covers only id, state, kind, name, title, bytesDone and hash; size, item, status, uri
        // and tag are left out of the text.
        return app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 140) + this.id + StringDecoder.decode(new byte[]{}, 67) + this.state + StringDecoder.decode(new byte[]{}, 138) + this.kind + app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 220) + this.name + StringDecoder.decode(new byte[]{}, 146) + this.title + StringDecoder.decode(new byte[]{}, 143) + this.bytesDone + StringDecoder.decode(new byte[]{}, 171) + this.hash;
    }

    public DownloadItem() {
        // Mask 4095 sets all twelve bits, so every argument here is replaced: the strings become
        // "", the numbers 0, item and uri null, and status becomes -1 rather than the 0 passed.
        // The null strings therefore never reach the checked constructor.
        this((String) null, 0, 0, (String) null, (String) null, 0L, 0L, (String) null, (MediaItem) null, 0, (Uri) null, (String) null, 4095, (ConstructorMarker) null);
    }

    // Each set bit of mask keeps the source's current value for the matching parameter.
    public static DownloadItem copy$default(DownloadItem downloadItem, String id, int state, int kind, String name, String title, long size, long bytesDone, String hash, MediaItem item, int status, Uri uri, String tag, int mask, Object ignored) {
        // To change only bytesDone, a caller passes mask 4095 - 64 = 4031: every other field is
        // read from downloadItem and only the bytesDone argument is used.
        return downloadItem.copyWith((mask & 1) != 0 ? downloadItem.id : id, (mask & 2) != 0 ? downloadItem.state : state, (mask & 4) != 0 ? downloadItem.kind : kind, (mask & 8) != 0 ? downloadItem.name : name, (mask & 16) != 0 ? downloadItem.title : title, (mask & 32) != 0 ? downloadItem.size : size, (mask & 64) != 0 ? downloadItem.bytesDone : bytesDone, (mask & 128) != 0 ? downloadItem.hash : hash, (mask & 256) != 0 ? downloadItem.item : item, (mask & 512) != 0 ? downloadItem.status : status, (mask & 1024) != 0 ? downloadItem.uri : uri, (mask & 2048) != 0 ? downloadItem.tag : tag);
    }

    public final int getStateValue() {
        return this.state;
    }

    public final String getIdText() {
        return this.id;
    }

    public final long getBytesDoneValue() {
        return this.bytesDone;
    }

    public final Uri getUriValue() {
        return this.uri;
    }

    public final String getHashValue() {
        return this.hash;
    }

    public final MediaItem getItemRef() {
        return this.item;
    }

    public final String getTitleValue() {
        return this.title;
    }

    /**
     * Re-runs the five String checks and always builds a new instance, leaving this one unchanged.
     */
    public final DownloadItem copyWith(String id, int state, int kind, String name, String title, long size, long bytesDone, String hash, MediaItem item, int status, Uri uri, String tag) {
        Preconditions.checkNotNull(id, StringDecoder.decode(new byte[]{}, 200));
        Preconditions.checkNotNull(name, StringDecoder.decode(new byte[]{}, 84));
        Preconditions.checkNotNull(title, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 54));
        Preconditions.checkNotNull(hash, StringDecoder.decode(new byte[]{}, 68));
        Preconditions.checkNotNull(tag, StringDecoder.decode(new byte[]{}, 6));
        return new DownloadItem(id, state, kind, name, title, size, bytesDone, hash, item, status, uri, tag);
    }

    /**
     * Compares all twelve fields, the same set hashCode uses, so equal instances produce equal
     * hash codes. Primitives use == and the rest use Preconditions.areEqual.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadItem)) {
            return false;
        }
        DownloadItem downloadItem = (DownloadItem) o;
        if (!Preconditions.areEqual(this.id, downloadItem.id)) {
            return false;
        }
        if (this.state != downloadItem.state) {
            return false;
        }
        if (this.kind != downloadItem.kind) {
            return false;
        }
        if (!Preconditions.areEqual(this.name, downloadItem.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, downloadItem.title)) {
            return false;
        }
        if (this.size != downloadItem.size) {
            return false;
        }
        if (this.bytesDone != downloadItem.bytesDone) {
            return false;
        }
        if (!Preconditions.areEqual(this.hash, downloadItem.hash)) {
            return false;
        }
        if (!Preconditions.areEqual(this.item, downloadItem.item)) {
            return false;
        }
        if (this.status != downloadItem.status) {
            return false;
        }
        if (!Preconditions.areEqual(this.uri, downloadItem.uri)) {
            return false;
        }
        if (!Preconditions.areEqual(this.tag, downloadItem.tag)) {
            return false;
        }
        return true;
    }

    /**
     * Every field has a setter, so the hash changes whenever an instance is mutated, and an
     * instance should not be changed while it is a key in a hash-based collection.
     */
    public int hashCode() {
        // Builds the usual 31-based polynomial in field declaration order, adding each field's
        // hash and then multiplying by 31. id, name, title, hash and tag are dereferenced without
        // a null test and rely on the non-null checks.
        int idHash = this.id.hashCode();
        int result = ((((idHash * 31) + Integer.hashCode(this.state)) * 31) + Integer.hashCode(this.kind)) * 31;
        int nameHash = this.name.hashCode();
        int result2 = (result + nameHash) * 31;
        int titleHash = this.title.hashCode();
        int result3 = (((((((result2 + titleHash) * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.bytesDone)) * 31) + this.hash.hashCode()) * 31;
        MediaItem mediaItem = this.item;
        // Starts at 0 so that a null uri adds nothing. A null item is handled the same way.
        int uriHash = 0;
        int hashCode = (result3 + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        int statusHash = Integer.hashCode(this.status);
        int result4 = (hashCode + statusHash) * 31;
        Uri uri = this.uri;
        if (uri != null) {
            uriHash = uri.hashCode();
        }
        int result5 = (result4 + uriHash) * 31;
        return result5 + this.tag.hashCode();
    }

    public final String getTagText() {
        return this.tag;
    }

    public final String getNameValue() {
        return this.name;
    }

    public final int getStatusCode() {
        return this.status;
    }

    public final int getKindValue() {
        return this.kind;
    }

    public final long getSizeValue() {
        return this.size;
    }

    public final String getTag() {
        return this.tag;
    }
}
