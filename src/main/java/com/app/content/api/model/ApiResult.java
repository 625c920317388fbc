/*
 * Holds one response decoded by Gson: a payload under "data", an integer code under "errno" and a
 * string under "sid". When the JSON omits a key, the field keeps its initial value, so errno stays
 * -1 and sid stays empty.
 */
package com.app.content.api.model;

import com.common.base.strings.StringConcat;
import com.strings.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import com.shield.strings.StringVault;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {
    @SerializedName("data")
    private T data;
    @SerializedName("errno")
    private int errno = -1;
    @SerializedName("sid")
    private String sid = "";

    public final void setData(T t) {
        this.data = t;
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getSid() {
        return this.sid;
    }

    public final void setErrno(int i) {
        this.errno = i;
    }

    public final T getData() {
        return this.data;
    }

    public final void setSid(String str) {
        // A null sid is rejected with a throw before assignment, while setData and setErrno accept
        // any value.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 252));
        this.sid = str;
    }

    public String toString() {
        return StringConcat.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 201)).append(this.errno)
                .append(StringVault.decode(new byte[]{}, 98)).append(this.sid)
                .append(StringVault.decode(new byte[]{}, 110)), this.data, ')');
    }
}
