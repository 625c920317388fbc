package com.app.ads.config.remote.model;

import com.y.f.HCum;

import EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import java.util.List;

public final class AdConfig {
    @ILlI1I1Ill1IL("minInterval")
    private String minInterval = HCum.IL1LLLii(new byte[]{-86}, 245);

    @ILlI1I1Ill1IL("maxInterval")
    private String maxInterval = "";

    @ILlI1I1Ill1IL("highAdFas")
    private String highAdFas = HCum.IL1LLLii(new byte[]{-50}, 127);

    @ILlI1I1Ill1IL("highAdStyle")
    private List<LinkConfig> highAdStyles;

    public final void setHighAdFas(String highAdFas) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(highAdFas,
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
