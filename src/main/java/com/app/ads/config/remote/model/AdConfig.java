/*
 * Holds ad timing settings that Gson fills from JSON through the SerializedName keys, exposed
 * through plain getters and setters. All four fields can be changed after construction. Only
 * setHighAdFas rejects null, through Kotlin's parameter check; the other setters store whatever
 * they receive.
 */
package com.app.ads.config.remote.model;

import com.y.f.HCum;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdConfig {
    /**
     * When Gson builds the object through its implicit no-argument constructor, this initializer
     * runs first, so JSON that lacks the key leaves the HCum-produced string here rather than
     * null.
     */
    @SerializedName("minInterval")
    private String minInterval = HCum.IL1LLLii(new byte[]{-86}, 245);

    @SerializedName("maxInterval")
    private String maxInterval = "";

    @SerializedName("highAdFas")
    private String highAdFas = HCum.IL1LLLii(new byte[]{-50}, 127);

    /**
     * Stays null until it is set or deserialized, so callers of getHighAdStyles must handle null.
     */
    @SerializedName("highAdStyle")
    private List<LinkConfig> highAdStyles;

    public final void setHighAdFas(String highAdFas) {
        // Throws at once on a null argument, unlike setMinInterval and setMaxInterval, which
        // accept null.
        Intrinsics.checkNotNullParameter(highAdFas,
                EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 90));
        this.highAdFas = highAdFas;
    }

    public final String getHighAdFas() {
        return this.highAdFas;
    }

    public final String getMaxInterval() {
        return this.maxInterval;
    }

    public final void setMinInterval(String minInterval) {
        this.minInterval = minInterval;
    }

    public final String getMinInterval() {
        return this.minInterval;
    }

    public final void setMaxInterval(String maxInterval) {
        this.maxInterval = maxInterval;
    }

    public final List<LinkConfig> getHighAdStyles() {
        return highAdStyles;
    }

    public final void setHighAdStyles(List<LinkConfig> highAdStyles) {
        this.highAdStyles = highAdStyles;
    }
}
