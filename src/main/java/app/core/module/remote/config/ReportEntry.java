/*
 * Models one report entry stored as JSON through Gson keys: two counters, an access time, an
 * action type code, a service flag counter and a SCIT value, shaped like a Kotlin data class. The
 * six-argument constructor rejects a null action type, and every other path into that field goes
 * through the same check. A flag-masked constructor and copy$default swap values bit by bit, and
 * the no-argument constructor uses all six bits to fill defaults. equals, hashCode and toString
 * cover the same six fields in constructor order, and two predicates compare counters with fixed
 * decoded values.
 */
package app.core.module.remote.config;

import app.support.lang.data.DataClassHelper;
import app.core.text.codec.cipher.StringCipher;
import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Report entry JSON model
 */
public final class ReportEntry {

    @SerializedName("atCtr")
    private String accessCounter;

    /**
     * A primitive long, so it can never be null and defaults to 0 when no value is supplied.
     */
    @SerializedName("atTime")
    private long accessTime;

    @SerializedName("reportCtr")
    private String reportCounter;

    /**
     * Action type code
     */
    @SerializedName("actType")
    private String actionType;

    @SerializedName("sfCtr")
    private String sfCounter;

    @SerializedName("scit")
    private String scitCode;

    /**
     * Constructor with parameters
     * @param accessCounter Access counter
     * @param accessTime Access time
     * @param reportCounter Report counter
     * @param actionType Action type code
     * @param sfCounter Service flag counter
     * @param scitCode SCIT value
     */
    public ReportEntry(
            String accessCounter,
            long accessTime,
            String reportCounter,
            String actionType,
            String sfCounter,
            String scitCode
    ) {
        // Throws when actionType is null, so every instance built here holds a non-null action
        // type; the other five fields accept null freely.
        Intrinsics.checkNotNullParameter(actionType, StringCipher.decode(new byte[]{}, 227));
        this.accessCounter = accessCounter;
        this.accessTime = accessTime;
        this.reportCounter = reportCounter;
        this.actionType = actionType;
        this.sfCounter = sfCounter;
        this.scitCode = scitCode;
    }

    /**
     * Update access time
     */
    public final void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    /**
     * Get SCIT value
     */
    public final String getScitCode() {
        return scitCode;
    }

    /**
     * Get action type code
     */
    public final String getActionType() {
        return actionType;
    }

    /**
     * Get access counter
     */
    public final String getAccessCounter() {
        return accessCounter;
    }

    /**
     * Get access time
     */
    public final long getAccessTime() {
        return accessTime;
    }

    /**
     * Get report counter
     */
    public final String getReportCounter() {
        return reportCounter;
    }

    /**
     * Set SCIT value
     */
    public final void setScitCode(String scitCode) {
        this.scitCode = scitCode;
    }

    /**
     * Set access counter
     */
    public final void setAccessCounter(String accessCounter) {
        this.accessCounter = accessCounter;
    }

    /**
     * Set service flag counter
     */
    public final void setSfCounter(String sfCounter) {
        this.sfCounter = sfCounter;
    }

    /**
     * Get service flag counter
     */
    public final String getSfCounter() {
        return sfCounter;
    }

    /**
     * Check the report counter against a fixed value
     */
    public final boolean reportCounterMatches() {
        // Intrinsics.areEqual handles a null reportCounter without throwing; the comparison value
        // is decoded again on every call.
        return Intrinsics.areEqual(reportCounter, StringDecoder.decode(new byte[]{}, 57));
    }

    /**
     * Set action type code
     */
    public final void setActionType(String actionType) {
        // Same non-null rule as the constructor, so the setter cannot break the rule that
        // actionType is never null.
        Intrinsics.checkNotNullParameter(actionType, StringCipher.decode(new byte[]{}, 34));
        this.actionType = actionType;
    }

    /**
     * Check the access counter against a fixed value
     */
    public final boolean accessCounterMatches() {
        // Works like reportCounterMatches but on accessCounter, against its own decoded value.
        return Intrinsics.areEqual(accessCounter, StringCipher.decode(new byte[]{}, 224));
    }

    /**
     * Get action type as integer, 0 if it cannot be parsed
     */
    public final int actionTypeAsInt() {
        // Returns 0 for null, blank, non-numeric, padded (" 7") or out-of-range text
        // ("3000000000"), since parseInt throws for each; "7" gives 7. A stored "0" cannot be told
        // apart from a failure.
        int result = 0;
        try {
            result = Integer.parseInt(actionType);
        } catch (Exception e) {
            // Ignore parsing errors
        }
        return result;
    }

    /**
     * Set reportCounter
     */
    public final void setReportCounter(String reportCounter) {
        this.reportCounter = reportCounter;
    }

    /**
     * Each set bit in flag swaps its argument for a default: bit 1 sets accessCounter to null, bit
     * 2 sets accessTime to 0, and bits 4 to 32 set the four strings to decoded values. Example:
     * flag 3 nulls accessCounter and zeroes accessTime but keeps the rest. marker is not used.
     */
    public ReportEntry(
            String accessCounter,
            long accessTime,
            String reportCounter,
            String actionType,
            String sfCounter,
            String scitCode,
            int flag,
            DefaultConstructorMarker marker
    ) {
        this(
                ((flag & 1) != 0) ? null : accessCounter,
                ((flag & 2) != 0) ? 0L : accessTime,
                ((flag & 4) != 0) ? StringCipher.decode(new byte[]{}, 245) : reportCounter,
                ((flag & 8) != 0) ? StringDecoder.decode(new byte[]{}, 15) : actionType,
                ((flag & 16) != 0) ? StringDecoder.decode(new byte[]{}, 90) : sfCounter,
                ((flag & 32) != 0) ? StringCipher.decode(new byte[]{}, 177) : scitCode
        );
    }

    /**
     * Flag 63 sets all six bits, so the null passed for actionType is replaced by a decoded
     * default before the checked constructor sees it. Gson uses a no-argument constructor when one
     * exists, so keys absent from the JSON keep these defaults.
     */
    public ReportEntry() {
        this(null, 0L, null, null, null, null, 63, null);
    }

    /**
     * Reads bits in the opposite sense to the flag constructor: a set bit keeps the entry's
     * current field and a clear bit takes the argument. Example: flag 60 (4+8+16+32) takes only
     * the new accessCounter and accessTime. metadata is ignored, and the result still passes
     * copy's null check on actionType.
     */
    public static ReportEntry copy$default(
            ReportEntry entry,
            String accessCounter,
            long accessTime,
            String reportCounter,
            String actionType,
            String sfCounter,
            String scitCode,
            int flag,
            Object metadata
    ) {
        return entry.copy(
                ((flag & 1) != 0) ? entry.accessCounter : accessCounter,
                ((flag & 2) != 0) ? entry.accessTime : accessTime,
                ((flag & 4) != 0) ? entry.reportCounter : reportCounter,
                ((flag & 8) != 0) ? entry.actionType : actionType,
                ((flag & 16) != 0) ? entry.sfCounter : sfCounter,
                ((flag & 32) != 0) ? entry.scitCode : scitCode
        );
    }

    /**
     * Get service flag counter
     */
    public final String component5() {
        // The componentN methods follow constructor parameter order, one to six, whatever order
        // they appear in here.
        return sfCounter;
    }

    /**
     * Get access counter
     */
    public final String component1() {
        return accessCounter;
    }

    /**
     * Get report counter
     */
    public final String component3() {
        return reportCounter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and since the class is final no subclass instance can
        // match.
        if (!(other instanceof ReportEntry)) {
            return false;
        }
        ReportEntry entry = (ReportEntry) other;
        // Compares all six fields, with areEqual treating two nulls as equal; any field added or
        // removed here must be changed in hashCode too.
        return (
                Intrinsics.areEqual(this.accessCounter, entry.accessCounter) &&
                this.accessTime == entry.accessTime &&
                Intrinsics.areEqual(this.reportCounter, entry.reportCounter) &&
                Intrinsics.areEqual(this.actionType, entry.actionType) &&
                Intrinsics.areEqual(this.sfCounter, entry.sfCounter) &&
                Intrinsics.areEqual(this.scitCode, entry.scitCode)
        );
    }

    @Override
    public int hashCode() {
        // Builds a chain with multiplier 31 over the fields in constructor order, with null
        // strings adding 0.
        int result = 0;
        if (accessCounter != null) {
            result = accessCounter.hashCode();
        }
        result = Long.hashCode(accessTime) + result * 31;
        result = (result * 31) + ((reportCounter != null) ? reportCounter.hashCode() : 0);
        // The actionType step goes to DataClassHelper.hashStep with the running value already
        // multiplied by 31, and its result carries the chain on.
        result = DataClassHelper.hashStep(actionType, result * 31, 31);
        // Adds sfCounter, multiplies by 31, then adds scitCode to finish the chain.
        return ((result + (sfCounter != null ? sfCounter.hashCode() : 0)) * 31) + (scitCode != null ? scitCode.hashCode() : 0);
    }

    /**
     * Get action type code
     */
    public final String component4() {
        return actionType;
    }

    /**
     * Copy with new values
     */
    public final ReportEntry copy(String accessCounter, long accessTime, String reportCounter, String actionType, String sfCounter, String scitCode) {
        // Checks actionType before building the new instance, so copies keep the non-null rule.
        Intrinsics.checkNotNullParameter(actionType, StringCipher.decode(new byte[]{}, 53));
        return new ReportEntry(accessCounter, accessTime, reportCounter, actionType, sfCounter, scitCode);
    }

    /**
     * Get access time
     */
    public final long component2() {
        return accessTime;
    }

    /**
     * Get SCIT value
     */
    public final String component6() {
        return scitCode;
    }

    @Override
    public String toString() {
        // Joins decoded labels with each field in constructor order and ends with a closing
        // parenthesis; null fields print as the text null.
        return StringDecoder.decode(new byte[]{}, 211) + accessCounter +
                StringDecoder.decode(new byte[]{}, 134) + accessTime +
                StringCipher.decode(new byte[]{}, 3) + reportCounter +
                StringCipher.decode(new byte[]{}, 99) + actionType +
                StringCipher.decode(new byte[]{}, 66) + sfCounter +
                StringCipher.decode(new byte[]{}, 31) + scitCode + ")";
    }
}
