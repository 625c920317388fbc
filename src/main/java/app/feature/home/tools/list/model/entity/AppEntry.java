/*
 * Holds one record with a label, package name, version text, version code, optional icon, install
 * time and path, none of which can change after construction. Entries come from the constructor or
 * from copy. copyDefault lets a caller change only some fields by giving a bit mask that takes the
 * rest from an existing entry. Equality and hashing cover all seven fields, so two separate
 * objects with the same values match.
 */
package app.feature.home.tools.list.model.entity;

import android.graphics.drawable.Drawable;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class AppEntry {
    private final Drawable icon;
    private final long installTime;
    private final String label;
    private final String packageName;
    private final String path;
    private final String version;
    private final long versionCode;

    /**
     * Arguments arrive in the order label, package name, version, version code, icon, install
     * time, path. Only the four strings go to checkNotNull; the icon is not checked and may be
     * null.
     */
    public AppEntry(String str, String str2, String str3, long j, Drawable drawable, long j2, String str4) {
        Preconditions.checkNotNull(str, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 92));
        Preconditions.checkNotNull(str2, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 241));
        Preconditions.checkNotNull(str3, StringDecoder.decode(new byte[]{}, 249));
        Preconditions.checkNotNull(str4, StringDecoder.decode(new byte[]{}, 7));
        this.label = str;
        this.packageName = str2;
        this.version = str3;
        this.versionCode = j;
        this.icon = drawable;
        this.installTime = j2;
        this.path = str4;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getVersion() {
        return this.version;
    }

    public final long getInstallTime() {
        return this.installTime;
    }

    public final String getPath() {
        return this.path;
    }

    // Every bit set in i replaces the matching argument with the current value of appEntry.
    public static AppEntry copyDefault(AppEntry appEntry, String str, String str2, String str3, long j, Drawable drawable, long j2, String str4, int i, Object obj) {
        // Bit values follow the parameter order, from 1 for the label up to 64 for the path. For
        // example, a mask of 65 takes the label and path from appEntry and the other five values
        // from the arguments, while a mask of 0 uses every argument as passed.
        if ((i & 1) != 0) {
            str = appEntry.label;
        }
        if ((i & 2) != 0) {
            str2 = appEntry.packageName;
        }
        if ((i & 4) != 0) {
            str3 = appEntry.version;
        }
        if ((i & 8) != 0) {
            j = appEntry.versionCode;
        }
        if ((i & 16) != 0) {
            drawable = appEntry.icon;
        }
        if ((i & 32) != 0) {
            j2 = appEntry.installTime;
        }
        if ((i & 64) != 0) {
            str4 = appEntry.path;
        }
        // The result is built through copy, so the string fields pass through checkNotNull again
        // whichever source they came from.
        long j3 = j2;
        String str5 = str4;
        return appEntry.copy(str, str2, str3, j, drawable, j3, str5);
    }

    /**
     * Returns the same field as getIcon, which may be null.
     */
    public final Drawable getIconValue() {
        return this.icon;
    }

    public final String component1() {
        return this.label;
    }

    public final String component3() {
        return this.version;
    }

    /**
     * Builds a fresh entry instead of changing this one; none of the receiver's fields are read,
     * so every value must be supplied.
     */
    public final AppEntry copy(String str, String str2, String str3, long j, Drawable drawable, long j2, String str4) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 58));
        Preconditions.checkNotNull(str2, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 244));
        Preconditions.checkNotNull(str3, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 92));
        Preconditions.checkNotNull(str4, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 67));
        return new AppEntry(str, str2, str3, j, drawable, j2, str4);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise every field must match in constructor
        // order, with the two long fields compared by == and the rest through areEqual, and the
        // first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }
        AppEntry appEntry = (AppEntry) other;
        if (!Preconditions.areEqual(this.label, appEntry.label)) {
            return false;
        }
        if (!Preconditions.areEqual(this.packageName, appEntry.packageName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.version, appEntry.version)) {
            return false;
        }
        if (this.versionCode != appEntry.versionCode) {
            return false;
        }
        if (!Preconditions.areEqual(this.icon, appEntry.icon)) {
            return false;
        }
        if (this.installTime != appEntry.installTime) {
            return false;
        }
        if (!Preconditions.areEqual(this.path, appEntry.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running value starts as the label's hash times 31. packageName and version are then
        // folded in through combineHash with factor 31. After that, Long.hashCode(versionCode),
        // the icon's hash (or 0 when it is null), Long.hashCode(installTime) and the path's hash
        // are each added, with a multiply by 31 between steps, and int overflow wraps silently.
        // label and path are dereferenced directly, so a null in either would throw here.
        int iHashCode = this.label.hashCode() * 31;
        int iCombineHash = app.util.strings.builder.TextBuilder.combineHash(this.packageName, iHashCode, 31);
        int iCombineHash2 = app.util.strings.builder.TextBuilder.combineHash(this.version, iCombineHash, 31);
        int iHashCode2 = (iCombineHash2 + Long.hashCode(this.versionCode)) * 31;
        int iHashCode3;
        if (this.icon == null) {
            iHashCode3 = 0;
        } else {
            iHashCode3 = this.icon.hashCode();
        }
        int iHashCode4 = (((iHashCode2 + iHashCode3) * 31) + Long.hashCode(this.installTime)) * 31;
        return iHashCode4 + this.path.hashCode();
    }

    public final long getVersionCodeValue() {
        return this.versionCode;
    }

    public final String getPathValue() {
        return this.path;
    }

    public final String getPackageNameValue() {
        return this.packageName;
    }

    public final long getInstallTimeValue() {
        return this.installTime;
    }

    @Override
    public String toString() {
        // Each field is appended after its own separator in constructor order. The path and a
        // closing ')' are passed with the builder to appendClose, whose result is returned.
        String str = app.util.strings.builder.TextBuilder.appendClose(new StringBuilder().append(app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 244)).append(this.label).append(StringDecoder.decode(new byte[]{}, 91)).append(this.packageName).append(StringDecoder.decode(new byte[]{}, 135)).append(this.version).append(StringDecoder.decode(new byte[]{}, 235)).append(this.versionCode).append(app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 45)).append(this.icon).append(app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 112)).append(this.installTime).append(StringDecoder.decode(new byte[]{}, 17)), this.path, ')');
        return str;
    }
}
