/*
 * Holds a name, a code and a status that Gson fills through the "name", "c" and "status" keys.
 * Each field starts as an empty string, so a fresh instance has no nulls. isSuccess compares the
 * status with a decoded constant, and toString joins the three fields with decoded separators.
 */
package com.app.content.api.model;

import com.google.gson.annotations.SerializedName;
import com.strings.builder.text.BuilderCodec;
import com.strings.codec.text.util.StringCodec;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AdDefaultsHolder
        implements Serializable {
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "c")
    private final String code;
    @SerializedName(value = "status")
    private final String status;

    public AdDefaultsHolder() {
        this.name = "";
        this.code = "";
        this.status = "";
    }

    /**
     * Intrinsics.areEqual accepts a null status, so a missing "status" value from deserialization
     * yields false rather than throwing.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, StringCodec.decode(new byte[]{}, 42));
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // Each decoded separator goes in front of the field it labels. BuilderCodec then adds one
        // more decoded piece to the same builder and returns the finished string.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 129)).append(this.name).append(StringDecoder.decode(new byte[]{}, 104)).append(this.code).append(StringCodec.decode(new byte[]{}, 31)).append(this.status);
        return BuilderCodec.appendAndToString(new byte[]{1, 40}, 43, sb);
    }
}
