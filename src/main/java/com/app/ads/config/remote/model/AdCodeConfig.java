/*
 * Holds six string identifiers that Gson fills from JSON keys of the same names, with a getter and
 * setter for each field.
 */
package com.app.ads.config.remote.model;

import com.google.gson.annotations.SerializedName;

public final class AdCodeConfig {

    /**
     * Every field starts as an empty string, so when Gson builds the object through the implicit
     * no-argument constructor, keys missing from the JSON stay empty. An explicit JSON null still
     * overwrites the field with null.
     */
    @SerializedName("bannerCodeId")
    private String bannerCodeId = "";

    @SerializedName("excitingAdCodeId")
    private String excitingAdCodeId = "";

    @SerializedName("interstitialCodeId")
    private String interstitialCodeId = "";

    @SerializedName("minAdCodeId")
    private String minAdCodeId = "";

    @SerializedName("preAdCodeId")
    private String preAdCodeId = "";

    @SerializedName("sdkAppid")
    private String sdkAppid = "";

    public final String getPreAdCodeId() {
        return this.preAdCodeId;
    }

    public final String getBannerCodeId() {
        return this.bannerCodeId;
    }

    /**
     * The setters store their argument without checks, so a null written here is what the matching
     * getter later returns.
     */
    public final void setMinAdCodeId(String str) {
        this.minAdCodeId = str;
    }

    public final String getInterstitialCodeId() {
        return this.interstitialCodeId;
    }

    public final void setPreAdCodeId(String str) {
        this.preAdCodeId = str;
    }

    public final void setSdkAppid(String str) {
        this.sdkAppid = str;
    }

    public final void setExcitingAdCodeId(String str) {
        this.excitingAdCodeId = str;
    }

    public final String getMinAdCodeId() {
        return this.minAdCodeId;
    }

    public final void setBannerCodeId(String str) {
        this.bannerCodeId = str;
    }

    public final String getExcitingAdCodeId() {
        return this.excitingAdCodeId;
    }

    public final String getSdkAppid() {
        return this.sdkAppid;
    }

    public final void setInterstitialCodeId(String str) {
        this.interstitialCodeId = str;
    }
}
