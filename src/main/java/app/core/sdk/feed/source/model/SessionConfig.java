/*
 * Holds one session's settings: a key fixed at construction plus a mutable title, tag, app id and
 * auth code. AppId and AuthCode are immutable value holders whose fields Gson maps by their
 * @SerializedName names. They are changed only by building new instances through withValue or
 * copyWith, whose static forms take a bit mask naming which fields keep their current values.
 * Equality, hashing and text form of both nested types are built from their fields.
 */
package app.core.sdk.feed.source.model;

import app.util.text.codec.impl.TextDecoder;
import app.util.strings.outline.Outlines;
import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * SessionConfig 表示一次会话配置，包含会话标识及其附属字段。
 */
public final class SessionConfig {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;

    /**
     * Built through the public constructor with a null marker, which delegates to the private
     * no-argument constructor.
     */
    public static final ConstructorMarker Companion = new ConstructorMarker(null);

    
/**
 * The only field taken from constructor input, and the one matchesKey compares against.
 */
private final String key;
    /**
     * Starts as the empty string literal, and setTitle rejects null, so getTitle never returns
     * null.
     */
    private String title;

    
/**
 * Stays null until setAuthCode is called, and the setter accepts null, so readers must handle
 * null.
 */
private AuthCode authCode;

    
/**
 * Given a decoded default in the constructor; setTag rejects null, so it is never null afterwards.
 */
private String tag;

    
/**
 * Like authCode, null until set and nullable through its setter.
 */
private AppId appId;

    
public static final String KEY_ONE = TextDecoder.decode(new byte[]{}, 162);

    
public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, 122);

    
public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, 218);

    
/**
 * Throws before any field is assigned if key is null, so no half-built instance escapes.
 */
public SessionConfig(String key) {
        super();
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 5));
        this.key = key;
        this.title = "";
        this.tag = StringDecoder.decode(new byte[]{}, 130);
    }

    
public final String getKey() {
        return key;
    }

    
/**
 * Uses null-safe, case-sensitive String equality: with key "a", matchesKey("A") is false.
 */
public final boolean matchesKey(String key) {
        Intrinsics.checkNotNullParameter(key, TextDecoder.decode(new byte[]{}, 118));
        return Intrinsics.areEqual(this.key, key);
    }

    
public final String getTag() {
        return tag;
    }

    
public final void setTag(String str) {
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 215));
        this.tag = str;
    }

    
public final String getTitle() {
        return title;
    }

    
public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 244));
        this.title = str;
    }

    
public final AppId getAppId() {
        return appId;
    }

    
public final void setAppId(AppId appId) {
        this.appId = appId;
    }

    
public final AuthCode getAuthCode() {
        return authCode;
    }

    
public final void setAuthCode(AuthCode authCode) {
        this.authCode = authCode;
    }

    /**
     * Instances can only come from the public constructor, which ignores its marker argument.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
            super();
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    
/**
 * Wraps one optional app id string, serialized by Gson under the name "appid".
 */
public static final class AppId {

        @SerializedName(value = "appid")
        private final String appid;

        
/**
 * No null check here, so appid may be null; equals and hashCode both handle that case.
 */
public AppId(String str) {
            super();
            this.appid = str;
        }

        
public final String getValue() {
            return appid;
        }

        
// 掩码第 1 位置位时沿用原值
public static AppId copyWith(AppId appId, String str, int i, Object obj) {
            // Bit 1 of mask i swaps str for the current appid: i = 1 returns an equal copy
            // whatever str is, while i = 0 uses str as given.
            if ((i & 1) != 0) {
                str = appId.appid;
            }
            return appId.withValue(str);
        }

        public final String component1() {
            return appid;
        }

        
/**
 * Always builds a new instance, leaving this one unchanged.
 */
public final AppId withValue(String str) {
            return new AppId(str);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppId)) {
                return false;
            }
            AppId appId = (AppId) obj;
            // Null-safe comparison: two AppIds that both hold null are equal.
            if (!Intrinsics.areEqual(appid, appId.appid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = appid;
            // Null maps to 0, keeping hashCode consistent with the null-equal case in equals.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, 74) + appid + ")";
        }
    }

    
/**
 * Pairs an optional app id with a required code; Gson maps them to "appid" and "code".
 */
public static final class AuthCode {

        @SerializedName(value = "appid")
        private final String appid;

        @SerializedName(value = "code")
        private final String code;

        
/**
 * Only the code is checked for null; appid may be null.
 */
public AuthCode(String str, String str2) {
            super();
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 122));
            this.appid = str;
            this.code = str2;
        }

        
public final String getAppId() {
            return appid;
        }

        
public final String getCode() {
            return code;
        }

        
// 掩码各位置位时沿用对应字段的原值
public static AuthCode copyWith(AuthCode authCode, String str, String str2, int i, Object obj) {
            // Bit 1 keeps appid and bit 2 keeps code: i = 3 returns an equal copy, while i = 2
            // takes the new str as appid but keeps the old code.
            if ((i & 1) != 0) {
                str = authCode.appid;
            }
            if ((i & 2) != 0) {
                str2 = authCode.code;
            }
            return authCode.copyWith(str, str2);
        }

        public final String component1() {
            return appid;
        }

        public final String component2() {
            return code;
        }

        
public final AuthCode copyWith(String str, String str2) {
            // Checks code here, and the constructor checks it again.
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 138));
            return new AuthCode(str, str2);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthCode)) {
                return false;
            }
            AuthCode authCode = (AuthCode) obj;
            if (!Intrinsics.areEqual(appid, authCode.appid)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, authCode.code)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = appid;
            // Combines appid's hash, or 0 if null, times 31 with code's hash: appid null and code
            // "x" gives 0 * 31 + 120 = 120.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            return code.hashCode() + hashCode;
        }

        @Override
        public String toString() {
            // Appends a decoded prefix, appid and a decoded separator, then passes code and ')' to
            // Outlines.appendAndClose to finish the text.
            return Outlines.appendAndClose(new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 45)).append((Object) appid)
                    .append(StringDecoder.decode(new byte[]{}, 56)),
                    code, ')');
        }
    }
}
