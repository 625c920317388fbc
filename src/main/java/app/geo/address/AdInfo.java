/*
 * Generic Gson-mapped envelope that pairs an integer status code and message with a typed payload
 * of type T and a timestamp string. Callers usually test isSuccess and hasData before reading
 * getData. The message and timestamp start as empty strings, and their setters pass each new value
 * to Preconditions.checkNotNull before storing it, while the payload may be set to null.
 */
package app.geo.address;

import com.google.gson.annotations.SerializedName;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;
import runtime.jvm.internal.Preconditions;

/**
 * 响应数据封装类
 */
public class AdInfo<T> {

    @SerializedName("code")
    private int code;

    /**
     * 消息内容
     */
    @SerializedName("message")
    private String message = "";

    @SerializedName("data")
    private T data;

    @SerializedName("timestamp")
    private String timestamp = "";

    /**
     * Only checks that the payload reference is non-null; an empty payload object still counts as
     * data.
     */
    public final boolean hasData() {
        T builder = data;
        boolean hasData = builder != null;
        return hasData;
    }

    /**
     * 获取状态码
     */
    public final int getCode() {
        return code;
    }

    /**
     * 设置时间戳
     */
    public final void setTimestamp(String timestamp) {
        Preconditions.checkNotNull(timestamp, TextDecoder.decode(new byte[]{}, 31));
        this.timestamp = timestamp;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * 设置数据
     */
    public final void setData(T data) {
        this.data = data;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    /**
     * 设置状态码
     */
    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * 获取数据
     *
     * @return 数据对象
     */
    public final T getData() {
        return data;
    }

    /**
     * 判断是否成功
     */
    public final boolean isSuccess() {
        // Success means exactly 200. A fresh instance has code 0, so it reports failure until a
        // code is set or deserialized.
        if (this.code == 200) {
            return true;
        }
        return false;
    }

    public final void setMessage(String message) {
        Preconditions.checkNotNull(message, StringDecoder.decode(new byte[]{}, 146));
        this.message = message;
    }

    @Override
    public String toString() {
        // The code and message are appended to the builder here, and the payload and closing ')'
        // go to TextBuilder.buildWith, which completes the text.
        return TextBuilder.buildWith(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 177)).append(this.code)
                .append(StringDecoder.decode(new byte[]{}, 240)).append(this.message)
                .append(TextDecoder.decode(new byte[]{}, 226)), this.data, ')');
    }
}
