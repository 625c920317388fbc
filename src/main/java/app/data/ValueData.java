/*
 * Holds a string value with an integer code and an expiry time fixed at creation, and renders all
 * three fields for display.
 */
package app.data;

import app.util.strings.builder.TextBuilder;

public class ValueData {
    public int code;
    public long expiresAt;
    public String value = null;


    /**
     * expiresAt is an absolute wall-clock time in milliseconds: 86,400,000 = 24 × 60 × 60 × 1000,
     * so a value created at time T expires at T + 86,400,000.
     */
    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 24 小时后过期
        this.expiresAt = System.currentTimeMillis() + 86400000;
    }

    /**
     * The label "expired=" prints the expiresAt timestamp, not a yes/no flag.
     */
    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.newBuilder("ValueData{value='");
        TextBuilder.appendFields(builder, this.value, '\'', ", code=");
        return builder.append(this.code).append(", expired=").append(this.expiresAt).append('}').toString();
    }
}
