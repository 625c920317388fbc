/*
 * Holds an immutable key and score pair that appears as a dangerList entry in DeviceProfile and
 * ScoreConfig. Both fields may be null. Equality, hashing and copying all cover both fields, the
 * same way a value record would. The score is kept as text, and getScoreValue parses it.
 */
package app.net.signing;

import com.google.gson.annotations.SerializedName;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KeyScorePair {

    @SerializedName("key")
    private final String key;

    @SerializedName("score")
    private final String score;

    public KeyScorePair(String str, String str2) {
        this.key = str;
        this.score = str2;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getScore() {
        return this.score;
    }

    /**
     * The result starts at 0 and is replaced only when score is non-null and parses as an int. So
     * "12" gives 12, while null or "x" leave it at 0.
     */
    public final int getScoreValue() {
        int result = 0;
        try {
            String str = this.score;
            if (str != null) {
                Integer value = StringsKt.toIntOrNull(str);
                if (value != null) {
                    result = value;
                }
            }
        } catch (Exception unused) {
        }
        return result;
    }

    public final String getKeyName() {
        return this.key;
    }

    public final KeyScorePair copy(String str, String str2) {
        return new KeyScorePair(str, str2);
    }

    public final String getScoreRaw() {
        return this.score;
    }

    /**
     * Builds the text from two decoded literals, each followed by a field value. appendDecoded
     * then adds a final decoded piece and returns the finished string.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 58)).append(this.key)
                .append(StringDecoder.decode(new byte[]{}, 110)).append(this.score);
        return TextDecoder.appendDecoded(new byte[]{-87}, 100, builder);
    }

    /**
     * Mask bit 1 keeps the current key and bit 2 keeps the current score. For example, i = 2 with
     * str = "k" gives copy("k", this.score).
     */
    public static KeyScorePair copy$default(KeyScorePair keyScorePair, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = keyScorePair.key;
        }
        if ((i & 2) != 0) {
            str2 = keyScorePair.score;
        }
        return keyScorePair.copy(str, str2);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyScorePair)) return false;
        KeyScorePair that = (KeyScorePair) obj;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        return Intrinsics.areEqual(this.score, that.score);
    }

    /**
     * Computes 31 * hash(key) + hash(score), with a null field counting as 0. This matches equals,
     * which compares the same two fields.
     */
    public int hashCode() {
        String key = this.key;
        int result = (key != null ? key.hashCode() : 0) * 31;
        String str = this.score;
        return result + (str != null ? str.hashCode() : 0);
    }
}
