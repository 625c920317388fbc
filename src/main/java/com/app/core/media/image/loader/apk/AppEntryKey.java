/*
 * Mutable key made of an ApplicationInfo, a name and a suffix, compared and hashed on all three.
 * Each static factory sets just one field through the Companion, so the name and suffix stay empty
 * and the ApplicationInfo stays null unless a setter is called later. Because the setters change
 * fields that feed hashCode, a key should not be changed while it sits in a hash-based collection,
 * or its hash will no longer match its bucket.
 */
package com.app.core.media.image.loader.apk;

import android.content.pm.ApplicationInfo;

import app.util.strings.builder.TextBuilder;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppEntryKey {
    public static final Companion companion = new Companion(null);
    /**
     * Marked transient, so Java serialization skips all three fields; name and suffix start as
     * empty strings rather than null.
     */
    private transient ApplicationInfo applicationInfo;
    private transient String name = "";
    private transient String suffix = "";

    private AppEntryKey() {
    }

    public AppEntryKey(DefaultConstructorMarker marker) {
        this();
    }

    public final ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 166)).append(this.name).append(StringDecoder.decode(new byte[]{}, 205));
        ApplicationInfo applicationInfo = this.applicationInfo;
        // A null ApplicationInfo appends "null" in place of the package name.
        StringBuilder append = sb.append(applicationInfo == null ? null : applicationInfo.packageName).append(StringDecoder.decode(new byte[]{}, 56)).append(this.suffix);
        return TextBuilder.decodeText(new byte[]{87, 126}, 14, append);
    }

    public static final AppEntryKey withSuffix(String suffix) {
        return companion.withSuffix(suffix);
    }

    public static final AppEntryKey withName(String name) {
        return companion.withName(name);
    }

    public static final AppEntryKey withApplicationInfo(ApplicationInfo applicationInfo) {
        return companion.withApplicationInfo(applicationInfo);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppEntryKey withApplicationInfo(ApplicationInfo applicationInfo) {
            AppEntryKey appEntryKey = new AppEntryKey(null);
            appEntryKey.setApplicationInfo(applicationInfo);
            return appEntryKey;
        }

        public final AppEntryKey withName(String name) {
            AppEntryKey appEntryKey = new AppEntryKey(null);
            appEntryKey.setName(name);
            return appEntryKey;
        }

        public final AppEntryKey withSuffix(String suffix) {
            AppEntryKey appEntryKey = new AppEntryKey(null);
            appEntryKey.setSuffix(suffix);
            return appEntryKey;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class; a null other gives a null class and fails here.
        if (!Intrinsics.areEqual(AppEntryKey.class, other == null ? null : other.getClass())) {
            return false;
        }
        AppEntryKey that = (AppEntryKey) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.applicationInfo, that.applicationInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.suffix, that.suffix);
    }

    @Override
    public int hashCode() {
        // A null ApplicationInfo counts as 0; for withSuffix("b") the empty name and null info
        // give 0, so the hash is (0*31+0)*31+98 = 98.
        return (((this.name.hashCode() * 31) + (this.applicationInfo == null ? 0 : this.applicationInfo.hashCode())) * 31) + this.suffix.hashCode();
    }
}
