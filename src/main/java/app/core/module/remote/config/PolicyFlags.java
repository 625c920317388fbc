package app.core.module.remote.config;

import com.google.gson.annotations.SerializedName;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyFlags {
    @SerializedName("showPrivacy")
    private String privacy;
    @SerializedName("showWallpaper")
    private String wallpaper;
    @SerializedName("showPermission")
    private String permission;
    @SerializedName("audit")
    private String audit;
    @SerializedName("ipblk")
    private String ipBlock;

    public PolicyFlags(String privacy, String wallpaper, String permission, String audit, String ipBlock) {
        this.privacy = privacy;
        this.wallpaper = wallpaper;
        this.permission = permission;
        this.audit = audit;
        this.ipBlock = ipBlock;
    }

    public final void setPermission(String str) {
        this.permission = str;
    }

    public final boolean isIpBlocked() {
        return Intrinsics.areEqual(this.ipBlock, StringDecoder.decode(new byte[0], 42));
    }

    public final String getPermission() {
        return this.permission;
    }

    public final String getPrivacy() {
        return this.privacy;
    }

    public final String getWallpaper() {
        return this.wallpaper;
    }

    public final String getAudit() {
        return this.audit;
    }

    public final boolean isAuditEnabled() {
        return Intrinsics.areEqual(this.audit, TextDecoder.decode(new byte[0], 38));
    }

    public final void setWallpaper(String str) {
        this.wallpaper = str;
    }

    public final void setIpBlock(String str) {
        this.ipBlock = str;
    }

    public final boolean isPrivacyEnabled() {
        return Intrinsics.areEqual(this.privacy, TextDecoder.decode(new byte[0], 125));
    }

    public final boolean isPermissionEnabled() {
        return Intrinsics.areEqual(this.permission, StringDecoder.decode(new byte[0], 88));
    }

    public final void setAudit(String str) {
        this.audit = str;
    }

    public final boolean isWallpaperEnabled() {
        return Intrinsics.areEqual(this.wallpaper, StringDecoder.decode(new byte[0], 94));
    }

    public final String getIpBlockRaw() {
        return this.ipBlock;
    }

    public final void setPrivacy(String str) {
        this.privacy = str;
    }

    // Bits in the mask select which arguments are replaced by defaults.
    public PolicyFlags(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? StringDecoder.decode(new byte[0], 142) : str, (i & 2) != 0 ? StringDecoder.decode(new byte[0], 157) : str2, (i & 4) != 0 ? TextDecoder.decode(new byte[0], 230) : str3, (i & 8) != 0 ? StringDecoder.decode(new byte[0], 222) : str4, (i & 16) != 0 ? null : str5);
    }

    public PolicyFlags() {
        this(null, null, null, null, null, 31, null);
    }

    // Bits in the mask select which values are taken from the source object.
    public static PolicyFlags copy$default(PolicyFlags il, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
        if ((i & 1) != 0) {
            str = il.privacy;
        }
        if ((i & 2) != 0) {
            str2 = il.wallpaper;
        }
        String str6 = str2;
        if ((i & 4) != 0) {
            str3 = il.permission;
        }
        String str7 = str3;
        if ((i & 8) != 0) {
            str4 = il.audit;
        }
        String str8 = str4;
        if ((i & 16) != 0) {
            str5 = il.ipBlock;
        }
        return il.create(str, str6, str7, str8, str5);
    }

    public final String getIpBlock() {
        return this.ipBlock;
    }

    public final String getPrivacyValue() {
        return this.privacy;
    }

    public final String getPermissionFlag() {
        return this.permission;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyFlags)) {
            return false;
        }
        PolicyFlags il = (PolicyFlags) obj;
        if (!Intrinsics.areEqual(this.privacy, il.privacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaper, il.wallpaper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permission, il.permission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audit, il.audit)) {
            return false;
        }
        return Intrinsics.areEqual(this.ipBlock, il.ipBlock);
    }

    public int hashCode() {
        int i;
        String str = this.privacy;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.wallpaper;
        if (str2 != null) {
            i = str2.hashCode();
        } else {
            i = 0;
        }
        int i2 = (hashCode + i) * 31;
        String str3 = this.permission;
        int i3 = 0;
        i2 = (i2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.audit;
        if (str4 != null) {
            i3 = str4.hashCode();
        }
        int i4 = i2 + i3;
        String str5 = this.ipBlock;
        return (i4 * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    public final String getAuditValue() {
        return this.audit;
    }

    public final String getWallpaperValue() {
        return this.wallpaper;
    }

    public final PolicyFlags create(String privacy, String wallpaper, String permission, String audit, String ipBlock) {
        return new PolicyFlags(privacy, wallpaper, permission, audit, ipBlock);
    }

    public String toString() {
        return StringDecoder.decode(new byte[0], 73) + this.privacy + StringDecoder.decode(new byte[0], 220) + this.wallpaper + TextDecoder.decode(new byte[0], 9) + this.permission + TextDecoder.decode(new byte[0], 97) + this.audit + TextDecoder.decode(new byte[0], 91) + this.ipBlock + ')';
    }
}
