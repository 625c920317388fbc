/*
 * Holds one precipitation forecast as Gson fills it from JSON. status and datasource default to
 * "", while description and the three float series stay null when absent. The index accessors turn
 * a missing series into null instead of failing. An index past the end of a present series still
 * throws from List.get.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;
import runtime.jvm.internal.Preconditions;

import java.util.List;

public final class PrecipitationForecast {
    @SerializedName("status")
    private String status = "";
    @SerializedName("datasource")
    private String datasource = "";

    /**
     * Unlike status and datasource this field has no default, and setDescription accepts null.
     */
    @SerializedName("description")
    private String description;
    /**
     * 降雨强度
     */
    @SerializedName("precipitation")
    private List<Float> precipitation;
    /**
     * 降水预估概率
     */
    @SerializedName("probability")
    private List<Float> probability;
    /**
     * 2小时内降雨量
     */
    @SerializedName("precipitation_2h")
    private List<Float> precipitation2h;

    /**
     * 状态
     */
    public final String getStatus() {
        return status;
    }

    /**
     * 状态
     */
    public final void setStatus(String status) {

        Preconditions.checkNotNullParameter(status, StringDecoder.decode(new byte[]{}, 37));
        this.status = status;
    }

    /**
     * 数据源
     */
    public final String getDatasource() {
        return datasource;
    }

    /**
     * 数据源
     */
    public final void setDatasource(String datasource) {
        Preconditions.checkNotNullParameter(datasource, StringDecoder.decode(new byte[]{}, 58));
        this.datasource = datasource;
    }

    /**
     * 描述
     */
    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }


    /**
     * 根据索引获取降雨强度
     */
    public final Float getPrecipitationAt(int index) {
        // Example: with precipitation [0.1, 0.3], index 1 returns 0.3 and index 2 throws
        // IndexOutOfBoundsException. A null series returns null for any index, even a negative
        // one.
        return precipitation == null ? null : precipitation.get(index);
    }

    /**
     * 根据索引获取降雨概率
     */
    public final Float getProbabilityAt(int index) {
        return probability == null ? null : probability.get(index);
    }

    /**
     * 根据索引获取降雨雨量
     */
    public final Float getPrecipitation2hAt(int index) {
        return precipitation2h == null ? null : precipitation2h.get(index);
    }

    /**
     * 降雨强度
     */
    public final List<Float> getPrecipitation() {
        // Returns the stored list itself, so a change made by the caller alters this object's
        // data.
        return precipitation;
    }

    /**
     * 降水预测概率
     */
    public final List<Float> getProbability() {
        return probability;
    }

    /**
     * 降雨量
     */
    public final List<Float> getPrecipitation2h() {
        return precipitation2h;
    }

    /**
     * 降雨强度
     */
    public final void setPrecipitation(List<Float> precipitation) {
        // Stores the caller's list without copying it, so later changes to that list show through
        // the getters and index accessors.
        this.precipitation = precipitation;
    }

    /**
     * 降水预估概率
     */
    public final void setProbability(List<Float> probability) {
        this.probability = probability;
    }

    /**
     * 2小时内降雨量
     */
    public final void setPrecipitation2h(List<Float> precipitation2h) {
        this.precipitation2h = precipitation2h;
    }
}
