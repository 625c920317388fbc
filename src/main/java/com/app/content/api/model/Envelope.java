/*
 * Wraps a payload read from the JSON key "res" together with a "version" string, which stays empty
 * when that key is absent. EnvelopeResult uses it as the type of ApiResult's data.
 */
package com.app.content.api.model;

import com.common.base.strings.StringConcat;
import com.strings.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import com.shield.strings.StringVault;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Envelope<T> implements Serializable {
    @SerializedName("res")
    private T value;
    @SerializedName("version")
    private String version = "";

    public final String getVersion() {
        return this.version;
    }

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }

    public final void setVersion(String str) {
        // A null version throws before assignment, while setValue accepts null.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 200));
        this.version = str;
    }

    public String toString() {
        // The version is written first, then the builder, the payload and a closing ')' go to
        // StringConcat.appendAndBuild.
        return StringConcat.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 160)).append(this.version)
                .append(StringVault.decode(new byte[]{}, 42)), this.value, ')');
    }
}
