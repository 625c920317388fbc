package com.app.ads.config.remote.model;

import com.toolkit.text.StringDecoder;

public final class LinkConfig {
  public LinkConfig() {
    this.lotteUrl = "";
    this.deepLinkUrl = "";
    this.openDelay = StringDecoder.decode(new byte[] {-80}, 212);
  }

  @EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL("lotteUrl")
  private final String lotteUrl;

  @EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL("deepLinkUrl")
  private final String deepLinkUrl;

  @EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL("openDelay")
  private final String openDelay;

  public final String getDeepLinkUrl() {
    return this.deepLinkUrl;
  }

  public final String getOpenDelay() {
    return this.openDelay;
  }

  public final String getLotteUrl() {
    return this.lotteUrl;
  }
}
