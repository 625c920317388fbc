/*
 * Holds three string settings that Gson fills from JSON under the names lotteUrl, deepLinkUrl and
 * openDelay. The no-arg constructor sets the defaults, and those defaults stay for any key the
 * JSON leaves out.
 */
package com.app.ads.config.remote.model;

import com.strings.codec.StringDecoder;

public final class LinkConfig {
  public LinkConfig() {
    this.lotteUrl = "";
    this.deepLinkUrl = "";
    // Unlike the two URLs, which default to an empty string, openDelay defaults to a
    // StringDecoder.decode result.
    this.openDelay = StringDecoder.decode(new byte[] {-80}, 212);
  }

  @com.google.gson.annotations.SerializedName("lotteUrl")
  private final String lotteUrl;

  @com.google.gson.annotations.SerializedName("deepLinkUrl")
  private final String deepLinkUrl;

  @com.google.gson.annotations.SerializedName("openDelay")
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
