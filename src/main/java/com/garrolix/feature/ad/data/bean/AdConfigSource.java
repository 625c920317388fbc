/*
 * Holds advertising settings that Gson fills from JSON, matching each field to the key in its
 * SerializedName. Numeric settings are kept as raw strings, and only the OrDefault getters and
 * isUseNewsAd parse them, so bad text never fails at load time and shows up only when read. The
 * isSdkKind methods each compare sdkType exactly against one decoded constant, and toString prints
 * a short summary of the main settings.
 */
package com.garrolix.feature.ad.data.bean;

import app.core.sdk.feed.source.model.SessionConfig.AppId;
import app.core.sdk.feed.source.model.SessionConfig.AuthCode;
import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;
import com.text.cipher.TextCipher;
import app.support.format.internal.StringBuilderUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 广告数据解析
 *
 */
public final class AdConfigSource {
    /**
     * Shared companion instance, built through the public constructor that takes a marker
     * argument; it holds no state.
     */
    public static final Companion FACTORY = new Companion(null);
    public static final String KEY_CATEGORY = TextCipher.decode(new byte[]{}, 198);
    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{}, 218);
    public static final String KEY_PARAMS = TextCipher.decode(new byte[]{}, 12);
    /**
     * The two nested configs have no initializer and no setter, so they stay null unless the JSON
     * carries these keys.
     */
    @SerializedName("baidu")
    private AuthCode baiduConfig;
    @SerializedName("tt")
    private AppId ttConfig;
    @SerializedName("sdkType")
    private String sdkType = "";
    @SerializedName("useNewsAd")
    private String useNewsAd = StringDecoder.decode(new byte[]{}, 62);
    @SerializedName("newsFirstAd")
    private String newsFirstAd = TextCipher.decode(new byte[]{}, 62);
    @SerializedName("newsAdInterval")
    private String newsAdInterval = StringDecoder.decode(new byte[]{}, 152);
    @SerializedName("newsFont")
    private String newsFont = StringDecoder.decode(new byte[]{}, 55);
    @SerializedName("appid")
    private String appId = "";
    @SerializedName("code")
    private String code = "";
    @SerializedName("appkey")
    private String appKey = "";
    @SerializedName("list_msg")
    private String listMsg = "";
    /**
     * These two fields carry ActionResult instead of SerializedName, so Gson matches them by their
     * field names while s1 and t1 are only readable through reflection.
     */
    @ActionResult("s1")
    private String primarySlot = "";
    @ActionResult("t1")
    private String secondarySlot = "";
    @SerializedName("video_back")
    private String videoBack = "";
    @SerializedName("video_base")
    private String videoBase = "";
    @SerializedName("related_msg")
    private String relatedMsg = "";

    public final AuthCode getBaiduConfig() {
        return this.baiduConfig;
    }

    /**
     * 相关推荐新闻信息
     */
    public final void setRelatedMsg(String relatedMsg) {
        this.relatedMsg = relatedMsg;
    }

    /**
     * 信息流第几个显示广告
     */
    public final void setNewsFirstAd(String newsFirstAd) {
        this.newsFirstAd = newsFirstAd;
    }

    /**
     * The value counts as on only when it parses to exactly 1: "1" or "01" give true, while "2",
     * "" or "yes" give false.
     */
    public final boolean isUseNewsAd() {
        Integer integer = StringsKt.toIntOrNull(this.useNewsAd);
        return (integer == null ? 0 : integer.intValue()) == 1;
    }

    public final boolean isSdkKindOne() {
        // Intrinsics.areEqual is null-safe, so a null sdkType simply yields false; the comparison
        // is case-sensitive.
        return Intrinsics.areEqual(this.sdkType, StringDecoder.decode(new byte[]{}, 165));
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setSecondarySlot(String str) {
        this.secondarySlot = str;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getVideoBase() {
        return this.videoBase;
    }

    public final void setUseNewsAd(String str) {
        this.useNewsAd = str;
    }

    public final void setSdkType(String str) {
        this.sdkType = str;
    }

    /**
     * 每隔几条加一条
     */
    public final void setNewsAdInterval(String newsAdInterval) {
        this.newsAdInterval = newsAdInterval;
    }

    /**
     * 每隔几条加一条
     */
    public final int getNewsAdIntervalOrDefault() {
        // Non-numeric text falls back to 3: "5" gives 5, "x" gives 3, and "-2" gives -2 because
        // the range is not checked.
        Integer integer = StringsKt.toIntOrNull(this.newsAdInterval);
        return integer == null ? 3 : integer.intValue();
    }

    public final String getNewsAdInterval() {
        return this.newsAdInterval;
    }

    public final void setVideoBack(String str) {
        this.videoBack = str;
    }

    public final String getVideoBack() {
        return this.videoBack;
    }

    public final AppId getTtConfig() {
        return this.ttConfig;
    }

    public final String getSecondarySlot() {
        return this.secondarySlot;
    }

    public final void setPrimarySlot(String str) {
        this.primarySlot = str;
    }

    public final void setNewsFont(String str) {
        this.newsFont = str;
    }

    public final void setListMsg(String str) {
        this.listMsg = str;
    }

    public final String getPrimarySlot() {
        return this.primarySlot;
    }

    public final String getSdkType() {
        return this.sdkType;
    }

    /**
     * 信息流第几个显示广告
     */
    public final int getNewsFirstAdOrDefault() {
        // Falls back to 1 when the text is not an integer, for example "" gives 1 and "4" gives 4.
        Integer integer = StringsKt.toIntOrNull(this.newsFirstAd);
        return integer == null ? 1 : integer.intValue();
    }

    public final String getNewsFirstAd() {
        return this.newsFirstAd;
    }

    public final boolean isSdkKindTwo() {
        return Intrinsics.areEqual(this.sdkType, TextCipher.decode(new byte[]{}, 235));
    }

    public final String getNewsFont() {
        return this.newsFont;
    }

    public final int getNewsFontOrDefault() {
        // As with the other OrDefault getters, the default here is 1, and any parsed integer is
        // returned unchanged.
        Integer integer = StringsKt.toIntOrNull(this.newsFont);
        return integer == null ? 1 : integer.intValue();
    }

    public final void setVideoBase(String str) {
        this.videoBase = str;
    }

    public final boolean isSdkKindThree() {
        return Intrinsics.areEqual(this.sdkType, StringDecoder.decode(new byte[]{}, 134));
    }

    public final String getCode() {
        return this.code;
    }

    public final String getListMsg() {
        return this.listMsg;
    }

    public final String getRelatedMsg() {
        return this.relatedMsg;
    }

    public final void setAppKey(String str) {
        this.appKey = str;
    }

    public final String getUseNewsAd() {
        return this.useNewsAd;
    }

    @Override
    public String toString() {
        // Only sdkType, appId, useNewsAd, newsFirstAd, newsAdInterval and newsFont appear, each
        // after its own decoded label, so the code, keys, slots and messages are never printed;
        // the builder, newsFont and the closing ']' are handed to
        // StringBuilderUtils.appendAndBuild.
        return StringBuilderUtils.appendAndBuild(new StringBuilder().append(TextCipher.decode(new byte[]{}, 236)).append(this.sdkType).append(TextCipher.decode(new byte[]{}, 243)).append(this.appId).append(StringDecoder.decode(new byte[]{}, 245)).append(this.useNewsAd).append(StringDecoder.decode(new byte[]{}, 144)).append(this.newsFirstAd).append(StringDecoder.decode(new byte[]{}, 221)).append(this.newsAdInterval).append(StringDecoder.decode(new byte[]{}, 37)), this.newsFont, ']');
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * This public constructor ignores its marker argument and delegates to the private one,
         * which is how FACTORY is created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static void preloadBaidu() {
    }

    public static void preloadVideo() {
    }

    public static void preloadTt() {
    }

    public static void preloadNews() {
    }

    public static void preloadRelated() {
    }

    public static void preloadSlots() {
    }

    public static void preloadSplash() {
    }

    public static void preloadBanner() {
    }

    public static void preloadInterstitial() {
    }
}
