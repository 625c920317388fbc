/*
 * Holds one fully mutable track record: every field has a setter, and none is checked for null. A
 * mask-taking constructor and copyWithDefaults let callers omit arguments, with each set bit
 * choosing a default or the source track's current value. Identity rests on key alone: equals and
 * hashCode ignore the other seven fields, so tracks that differ only in name, position or favorite
 * compare equal. isPinned takes its answer from genre, not from the favorite flag.
 */
package core.remote.sync.model;

import android.net.Uri;

import com.strings.codec.StringDecoder;

import app.support.text.codec.strings.EncodedStrings;

import core.common.util.outline.Outlined;

import runtime.jvm.internal.ConstructorMarker;

import runtime.jvm.internal.Preconditions;

import runtime.text.NumberParser;

import java.util.Objects;

public final class Track {
    private String name;
    private long duration;
    private long position;
    /**
     * The only field equals and hashCode use.
     */
    private String key;
    private String genre;
    private Uri uri;
    private String note;
    private boolean favorite;

    public Track(
        String name,
        long duration,
        long position,
        String key,
        String genre,
        Uri uri,
        String note,
        boolean favorite
    ) {
        this.name = name;
        this.duration = duration;
        this.position = position;
        this.key = key;
        this.genre = genre;
        this.uri = uri;
        this.note = note;
        this.favorite = favorite;
    }

    /**
     * Bits map to parameters in order: 1 name, 2 duration, 4 position, 8 key, 16 genre, 32 uri, 64
     * artwork, 128 selected; a set bit substitutes null, 0 or false. artwork fills note and
     * selected fills favorite, and marker is not read.
     */
    public Track(
            String name,
            long duration,
            long position,
            String key,
            String genre,
            Uri uri,
            String artwork,
            boolean selected,
            int mask,
            ConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? null : name,
                (mask & 2) != 0 ? 0 : duration,
                (mask & 4) != 0 ? 0L : position,
                (mask & 8) != 0 ? null : key,
                (mask & 16) != 0 ? null : genre,
                (mask & 32) != 0 ? null : uri,
                (mask & 64) != 0 ? null : artwork,
                (mask & 128) != 0 ? false : selected
        );
    }

    public Track() {
        // 255 sets all eight bits, so every field starts as null, 0 or false whatever arguments
        // are passed.
        this(null, 0L, 0L, null, null, null, null, false, 255, null);
    }

    /**
     * A set bit keeps the track's current value and a clear bit takes the argument. For example,
     * mask 254 replaces only name, and mask 0 takes all eight arguments. unused is not read.
     */
    public static Track copyWithDefaults(
            Track track,
            String name,
            long duration,
            long position,
            String key,
            String genre,
            Uri uri,
            String artwork,
            boolean selected,
            int mask,
            Object unused) {
        return track.copy(
                (mask & 1) != 0 ? track.getName() : name,
                (mask & 2) != 0 ? track.getDuration() : duration,
                (mask & 4) != 0 ? track.getPosition() : position,
                (mask & 8) != 0 ? track.getKey() : key,
                (mask & 16) != 0 ? track.getGenre() : genre,
                (mask & 32) != 0 ? track.getUri() : uri,
                (mask & 64) != 0 ? track.getNote() : artwork,
                (mask & 128) != 0 ? track.isFavorite() : selected
        );
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getPosition() {
        return this.position;
    }

    public final void setPosition(long position) {
        this.position = position;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * The *Value accessors read the same fields as the getters above.
     */
    public final String getNameValue() {
        return this.name;
    }

    public final String getGenreValue() {
        return this.genre;
    }

    public final long getPositionValue() {
        return this.position;
    }

    public final boolean isFavoriteValue() {
        return this.favorite;
    }

    public final String getKeyValue() {
        return this.key;
    }

    public final long getDurationValue() {
        return this.duration;
    }

    public final Uri getUriValue() {
        return this.uri;
    }

    public final String getNoteValue() {
        return this.note;
    }

    public final Track copy(
        String name,
        long duration,
        long position,
        String key,
        String genre,
        Uri uri,
        String note,
        boolean favorite
    ) {
        // Passes straight to the constructor with no checks; the receiver is neither read nor
        // changed.
        return new Track(name, duration, position, key, genre, uri, note, favorite);
    }

    public String toString() {
        return Outlined.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 81)).append(this.name)
                .append(StringDecoder.decode(new byte[]{}, 151)).append(this.duration)
                .append(EncodedStrings.decode(new byte[]{}, 42)).append(this.position)
                .append(StringDecoder.decode(new byte[]{}, 203)).append(this.key)
                .append(StringDecoder.decode(new byte[]{}, 171)).append(this.genre)
                .append(StringDecoder.decode(new byte[]{}, 171)).append(this.uri)
                .append(EncodedStrings.decode(new byte[]{}, 178)).append(this.note)
                .append(StringDecoder.decode(new byte[]{}, 39)),
                this.favorite, ')');
    }

    public boolean equals(Object pong) {
        if (this == pong) {
            return true;
        }
        if (!(pong != null)) {
            return false;
        }
        // Requires pong's runtime class to be Track itself rather than relying on instanceof.
        if (!Preconditions.areEqual(Track.class, pong.getClass())) {
            return false;
        }
        // Reads the other side's key through getKeyValue, which returns its key field directly.
        if (Preconditions.areEqual(this.key, ((Track) pong).getKeyValue())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes key alone to match equals. Objects.hash wraps it in an array, so a null key gives
        // 31 and any other key gives 31 plus key.hashCode(). Because setKey can change the key,
        // callers must not change it while the track sits in a hashed collection.
        return Objects.hash(this.key);
    }

    /**
     * Depends only on genre, so the result changes with setGenre and ignores favorite; the label
     * and false are passed to NumberParser.getBoolean as given.
     */
    public final boolean isPinned() {
        return NumberParser.getBoolean(this.genre, EncodedStrings.decode(new byte[]{}, 131), false);
    }
}
