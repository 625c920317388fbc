/*
 * Holds a scoring result: a score string, a danger list and two flags. It keeps value semantics
 * over all four fields through equals, hashCode and copy. The constructor, copy and the score and
 * list setters reject null through checkNotNullParameter. Fields can still be reassigned after
 * construction. Kotlin-style default handling comes from a bitmask constructor and copy$default
 * that fill in skipped arguments.
 */
package app.net.signing;

import com.google.gson.annotations.SerializedName;
import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ScoreConfig {

    @SerializedName("score")
    private String score;

    @SerializedName("dangerList")
    private List<KeyScorePair> dangerList;

    /**
     * Unlike DeviceProfile, both flags here are real booleans, so a missing JSON value reads as
     * false.
     */
    @SerializedName("hasOnlineCfg")
    private boolean hasOnlineCfg;

    @SerializedName("isWhiteUser")
    private boolean whiteUser;

    /**
     * The third argument sets whiteUser and the fourth sets hasOnlineCfg, which is the reverse of
     * the field declaration order. Swapping them silently exchanges the flags.
     */
    public ScoreConfig(String str, List<KeyScorePair> list, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, StringCipher.decode(new byte[]{}, 89));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 235));
        this.score = str;
        this.dangerList = list;
        this.whiteUser = z;
        this.hasOnlineCfg = z2;
    }

    public final void setScore(String str) {
        Intrinsics.checkNotNullParameter(str, StringCipher.decode(new byte[]{}, 23));
        this.score = str;
    }

    public final String getScore() {
        return this.score;
    }

    public final boolean isWhiteUser() {
        return this.whiteUser;
    }

    public final void setDangerList(List<KeyScorePair> list) {
        Intrinsics.checkNotNullParameter(list, StringCipher.decode(new byte[]{}, 38));
        this.dangerList = list;
    }

    public final boolean hasOnlineCfg() {
        return this.hasOnlineCfg;
    }

    public final void setHasOnlineCfg(boolean z) {
        this.hasOnlineCfg = z;
    }

    public final void setWhiteUser(boolean z) {
        this.whiteUser = z;
    }

    public final List<KeyScorePair> getDangerList() {
        return this.dangerList;
    }

    /**
     * Uses the same rule as DeviceProfile.getScore: the value is the parsed int, or 0 when score
     * is null or not a valid int, such as "7x".
     */
    public final int getScoreValue() {
        String str = this.score;
        if (str != null) {
            Integer value = StringsKt.toIntOrNull(str);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Only score and dangerList appear in the text, so two configs that differ only in their flags
     * print the same.
     */
    public String toString() {
        return StringCipher.decode(new byte[]{}, 191) + this.score + StringCipher.decode(new byte[]{}, 1) + this.dangerList + ")";
    }

    // Flags whose bits are set in the mask default to false.
    public /* synthetic */ ScoreConfig(String str, List list, boolean z, boolean z2, int i, DefaultConstructorMarker constructorMarker) {
        // For example, mask 4 with z = true and z2 = true gives whiteUser false and hasOnlineCfg
        // true.
        this(str, list, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
    }

    /**
     * Bits 1, 2, 4 and 8 keep the current score, list, whiteUser and hasOnlineCfg. Unset bits use
     * the passed argument, and the result still goes through copy, so its null checks apply.
     */
    public static /* synthetic */ ScoreConfig copy$default(ScoreConfig scoreConfig, String str, List list, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = scoreConfig.score;
        }
        if ((i & 2) != 0) {
            list = scoreConfig.dangerList;
        }
        if ((i & 4) != 0) {
            z = scoreConfig.whiteUser;
        }
        if ((i & 8) != 0) {
            z2 = scoreConfig.hasOnlineCfg;
        }
        return scoreConfig.copy(str, list, z, z2);
    }

    /**
     * Builds a new instance and does not mutate this one. A null score or list throws before
     * construction.
     */
    public final ScoreConfig copy(String score, List<KeyScorePair> dangers, boolean isWhite, boolean hasOnline) {
        Intrinsics.checkNotNullParameter(score, StringDecoder.decode(new byte[]{}, 191));
        Intrinsics.checkNotNullParameter(dangers, StringDecoder.decode(new byte[]{}, 1));
        return new ScoreConfig(score, dangers, isWhite, hasOnline);
    }

    /**
     * Returns the same field as getScore.
     */
    public final String getScoreAsString() {
        return score;
    }

    /**
     * Returns the same field as isWhiteUser.
     */
    public final boolean isWhiteUserFlag() {
        return whiteUser;
    }

    /**
     * The lists are compared with List.equals, which checks KeyScorePair.equals entry by entry, so
     * order matters.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoreConfig)) return false;
        ScoreConfig that = (ScoreConfig) other;
        if (!Intrinsics.areEqual(score, that.score)) return false;
        if (!Intrinsics.areEqual(dangerList, that.dangerList)) return false;
        if (whiteUser != that.whiteUser) return false;
        return hasOnlineCfg == that.hasOnlineCfg;
    }

    /**
     * Combines the four fields with factor 31, counting a null as 0 and a boolean as 1 or 0. For
     * example, null score, null list, whiteUser true and hasOnlineCfg false give ((0 + 0) * 31 +
     * 1) * 31 + 0 = 31.
     */
    public int hashCode() {
        String str = score;
        int result = (str != null ? str.hashCode() : 0) * 31;
        List<KeyScorePair> list = dangerList;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        boolean z1 = whiteUser;
        result = (result + (z1 ? 1 : 0)) * 31;
        return result + (hasOnlineCfg ? 1 : 0);
    }

    /**
     * Returns the same field as hasOnlineCfg().
     */
    public final boolean isHasOnlineCfg() {
        return hasOnlineCfg;
    }

    /**
     * Returns the same list reference as getDangerList.
     */
    public final List<KeyScorePair> getDangerItems() {
        return dangerList;
    }
}
