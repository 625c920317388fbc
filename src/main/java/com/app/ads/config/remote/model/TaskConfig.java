/*
 * Mutable Gson model for a task, holding dpId, url, taskid and model, with setters so values can
 * change after parsing. It also exposes three public decoded string constants and a shared
 * Placeholder instance named EMPTY.
 */
package com.app.ads.config.remote.model;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

public final class TaskConfig {
  @com.google.gson.annotations.SerializedName("dpId")
  private String dpId = "";

  @com.google.gson.annotations.SerializedName("url")
  private String url = "";

  @com.google.gson.annotations.SerializedName("taskid")
  private String taskId = "";

  @com.google.gson.annotations.SerializedName("model")
  private String model = StringCipher.decode(new byte[] {}, 85);

  public static final String STRING_1 = StringCipher.decode(new byte[] {},
      183);

  public static final String STRING_2 = StringDecoder.decode(new byte[] {}, 7);

  public static final String STRING_3 = StringDecoder.decode(new byte[] {}, 199);

  /**
   * Built through the marker constructor with null. Placeholder holds no state, so this is just
   * one shared instance.
   */
  public static final Placeholder EMPTY = new Placeholder(null);

  public final void setDpId(String dpId) {
    this.dpId = dpId;
  }

  public final String getDpId() {
    return this.dpId;
  }

  public final String getTaskId() {
    return this.taskId;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public final String getModel() {
    return this.model;
  }

  public final void setModel(String model) {
    this.model = model;
  }

  public static final class Placeholder {
    private Placeholder() {}

    /**
     * Ignores the marker and delegates to the private constructor, which lets code outside the
     * class create an instance.
     */
    public Placeholder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
