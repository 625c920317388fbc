/*
 * Holds a fixed long timestamp and int count, plus a mutable Integer value that starts null and
 * changes only through setValue. Equality, hashing, copying and the text form use timestamp and
 * count alone, so a copy starts with value null again.
 */
package app.feature.home.tools.list.model.entity;

public final class Timestamp {
    private final int count;
    private final long timestamp;
    /**
     * Not used by equals, hashCode, copy or toString; it stays null until setValue is called.
     */
    private Integer value;

    public Timestamp(long j, int i) {
        this.timestamp = j;
        this.count = i;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final void setValue(Integer num) {
        this.value = num;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getCount() {
        return this.count;
    }

    // Every bit set in i2 replaces the matching argument with the current value of timestamp.
    public static Timestamp copyDefault(Timestamp timestamp, long j, int i, int i2, Object obj) {
        // Bit 1 maps to timestamp and bit 2 to count. For example, a mask of 1 keeps the old
        // timestamp and takes the count from i.
        if ((i2 & 1) != 0) {
            j = timestamp.timestamp;
        }
        if ((i2 & 2) != 0) {
            i = timestamp.count;
        }
        return timestamp.copy(j, i);
    }

    public final long component1() {
        return this.timestamp;
    }

    public final Timestamp copy(long j, int i) {
        return new Timestamp(j, i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timestamp)) {
            return false;
        }
        Timestamp timestamp = (Timestamp) other;
        if (this.timestamp != timestamp.timestamp) {
            return false;
        }
        if (this.count != timestamp.count) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For timestamp 5 and count 2, Long.hashCode(5) is 5, so the result is 5*31+2 = 157.
        return (Long.hashCode(this.timestamp) * 31) + this.count;
    }

    public final int component2() {
        return this.count;
    }

    @Override
    public String toString() {
        // The count and a closing ')' are passed with the builder to appendIntClose, whose result
        // is returned.
        return app.util.strings.builder.TextBuilder.appendIntClose(new StringBuilder().append(app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 123)).append(this.timestamp).append(app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 175)), this.count, ')');
    }
}
