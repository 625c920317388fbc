/*
 * Gson-mapped base model holding the JSON "primary" string, which stays empty when the key is
 * absent; its type parameter is only passed on to subclasses.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * 基础模型
 * 包含 primary 字段
 */
public class ForecastBase<T> {
    @SerializedName("primary")
    private String primary = "";

    public final String getPrimary() {
        return this.primary;
    }

    public final void setPrimary(String value) {
        this.primary = value;
    }
}
