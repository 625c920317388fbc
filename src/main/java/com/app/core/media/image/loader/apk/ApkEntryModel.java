/*
 * Immutable value naming one entry inside an archive file; it serves as the Glide model and,
 * through equals and hashCode, as its cache key.
 */
package com.app.core.media.image.loader.apk;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApkEntryModel {
    public static final Companion companion = new Companion(null);
    private final String entryName;
    private final String path;

    private ApkEntryModel(String path, String entryName) {
        this.path = path;
        this.entryName = entryName;
    }

    /**
     * The marker argument is ignored; create() passes null, and this constructor delegates to the
     * private one.
     */
    public ApkEntryModel(String path, String entryName, DefaultConstructorMarker marker) {
        this(path, entryName);
    }

    public final String getEntryName() {
        return this.entryName;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 76) + this.path + StringCipher.decode(new byte[]{}, 157) + this.entryName;
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not an ApkEntryModel becomes null, so the check below returns false for
        // it as well as for null.
        if (!(other instanceof ApkEntryModel)) {
            other = null;
        }
        ApkEntryModel that = (ApkEntryModel) other;
        return that != null && Intrinsics.areEqual(this.path, that.path) && Intrinsics.areEqual(this.entryName, that.entryName);
    }

    @Override
    public int hashCode() {
        // Combines both string hashes with 31; for path "a" (97) and entry "b" (98) this gives
        // 97*31+98 = 3105.
        return (this.path.hashCode() * 31) + this.entryName.hashCode();
    }

    public static final ApkEntryModel create(String path, String entryName) {
        return companion.create(path, entryName);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ApkEntryModel create(String path, String entryName) {
            return new ApkEntryModel(path, entryName, null);
        }
    }
}
