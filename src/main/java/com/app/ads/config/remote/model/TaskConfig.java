package com.app.ads.config.remote.model;

import com.security.strings.codec.impl.StringCipher;
import com.toolkit.text.StringDecoder;

public final class TaskConfig {
  @EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL("dpId")
  private String dpId = "";

  @EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL("url")
  private String url = "";

  @EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL("taskid")
  private String taskId = "";

  @EvreZa.IlL1Lill.iIllLII1LL.IL1LLLii.ILlI1I1Ill1IL("model")
  private String model = StringCipher.decode(new byte[] {}, 85);

  public static final String STRING_1 = StringCipher.decode(new byte[] {},
      183);

  public static final String STRING_2 = StringDecoder.decode(new byte[] {}, 7);

  public static final String STRING_3 = StringDecoder.decode(new byte[] {}, 199);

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

    public Placeholder(iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIlilLilLlI_2 marker) {
      this();
    }
  }
}
