/*
 * Read-only view over an AdConfigSource that turns each nullable string property into a non-null
 * string, with "" standing in for null. Each text getter reads its source property at call time,
 * so later changes to the source show through. The getter names do not match the source names: for
 * example, getMinIntervalText reads getPrimarySlot. toString joins all nine values, each after a
 * label string returned by a helper call.
 */
package com.app.ads.config.remote.model;

import com.y.f.HCum;
import com.garrolix.feature.ad.data.bean.AdConfigSource;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfigView {
    private final AdConfigSource source;

    /**
     * Every text getter here follows this pattern. Null becomes "", and any other value, including
     * "", is returned unchanged.
     */
    public String getStyleName() {
        String value = this.source.getVideoBack();
        return value != null ? value : "";
    }

    public String getMinIntervalText() {
        String value = this.source.getPrimarySlot();
        return value != null ? value : "";
    }

    public String getMaxIntervalText() {
        String value = this.source.getAppKey();
        return value != null ? value : "";
    }

    public String getHighAdFasText() {
        String value = this.source.getSecondarySlot();
        return value != null ? value : "";
    }

    public String getAdStyleText() {
        String value = this.source.getCode();
        return value != null ? value : "";
    }

    public String getAdLabelText() {
        String value = this.source.getRelatedMsg();
        return value != null ? value : "";
    }

    public String getAppIdText() {
        String value = this.source.getAppId();
        return value != null ? value : "";
    }

    public String getAdSlotText() {
        String value = this.source.getListMsg();
        return value != null ? value : "";
    }

    public String getAdRateText() {
        String value = this.source.getVideoBase();
        return value != null ? value : "";
    }

    /**
     * Returns the instance given to the constructor, so callers reach the live source directly.
     */
    public final AdConfigSource getWrapped() {
        return this.source;
    }

    /**
     * Values appear in this order: app id, ad style, max interval, ad slot, min interval, high ad
     * fas, style name, ad rate, ad label. A null property prints as nothing after its label, and
     * the result ends with ')'.
     */
    public String toString() {
        return EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 177) + this.getAppIdText() + EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 145) + this.getAdStyleText() + HCum.IL1LLLii(new byte[]{}, 17) + this.getMaxIntervalText() + EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 190) + this.getAdSlotText() + HCum.IL1LLLii(new byte[]{}, 31) + this.getMinIntervalText() + HCum.IL1LLLii(new byte[]{}, 46) + this.getHighAdFasText() + HCum.IL1LLLii(new byte[]{}, 220) + this.getStyleName() + HCum.IL1LLLii(new byte[]{}, 70) + this.getAdRateText() + HCum.IL1LLLii(new byte[]{}, 104) + this.getAdLabelText() + ")";
    }

    public AdConfigView(AdConfigSource source) {
        super();
        // Rejects a null source at construction, so the getters never dereference null.
        Intrinsics.checkNotNullParameter(source,
                HCum.IL1LLLii(new byte[]{}, 71));
        this.source = source;
    }
}
