/*
 * Immutable pair of string values, a rank and a delay, read from JSON by Gson through the
 * serialized names "rank" and "delay". RuleConfig reads both through the getters and parses them
 * into numbers. It follows the data-class pattern: value equality, copy with optional defaults,
 * and positional component accessors.
 */
package app.core.module.remote.config;

import app.core.text.codec.cipher.StringCipher;
import app.support.format.internal.StringBuilderUtils;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import com.google.gson.annotations.SerializedName;

public final class DelayRank {
    @SerializedName("rank")
    private final String rank;
    @SerializedName("delay")
    private final String delay;

    public DelayRank(String rank, String delay) {
        // Both arguments are checked with Preconditions.checkNotNull before being stored, and copy
        // applies the same checks.
        Preconditions.checkNotNull(rank, StringDecoder.decode(new byte[]{}, 49));
        Preconditions.checkNotNull(delay, StringDecoder.decode(new byte[]{}, 104));
        this.rank = rank;
        this.delay = delay;
    }

    public final String getDelay() {
        return this.delay;
    }

    public final String getRank() {
        return this.rank;
    }

    /**
     * Bit 1 of i keeps the receiver's rank and bit 2 keeps its delay. For example, i = 2 with str
     * = "5-10" gives a copy with the new rank and the old delay, while i = 3 copies both fields
     * unchanged. obj is not read.
     */
    public static DelayRank copyDefault(DelayRank receiver, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = receiver.rank;
        }
        if ((i & 2) != 0) {
            str2 = receiver.delay;
        }
        return receiver.copy(str, str2);
    }
    public final String component1() {
        return this.rank;
    }
    public final DelayRank copy(String str, String str2) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 214));
        Preconditions.checkNotNull(str2, StringCipher.decode(new byte[]{}, 142));
        return new DelayRank(str, str2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DelayRank)) {
            return false;
        }
        DelayRank delayRank = (DelayRank) other;
        // Two instances are equal only when both fields match, which keeps equals consistent with
        // hashCode.
        return Preconditions.areEqual(this.rank, delayRank.rank) && Preconditions.areEqual(this.delay, delayRank.delay);
    }

    @Override
    public int hashCode() {
        // Combines the rank hash times 31 with the delay hash. For example, hashes 2 and 3 give
        // 65.
        return (this.rank.hashCode() * 31) + this.delay.hashCode();
    }
    public final String component2() {
        return this.delay;
    }

    @Override
    public String toString() {
        // Joins a decoded prefix, the rank, a decoded separator and the delay, and closes the text
        // with ')'.
        return StringBuilderUtils.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 104))
                .append(this.rank).append(StringDecoder.decode(new byte[]{}, 224)),
                this.delay, ')');
    }
}
