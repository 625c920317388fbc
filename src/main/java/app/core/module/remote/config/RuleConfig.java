/*
 * Mutable rule settings that Gson fills from JSON: an enable flag, a query interval, an exclusion
 * list and delay ranks, all held as strings or lists. buildDelayMap turns the DelayRank list into
 * a lookup from a numeric (start, end) range to a delay. getQueryInvTimeMillis parses the interval
 * and uses a fallback when it cannot.
 */
package app.core.module.remote.config;

import com.strings.codec.StringDecoder;

import kotlin.Pair;
import runtime.text.NumberParser;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RuleConfig {
    @SerializedName("enable")
    private String enable;
    @SerializedName("queryInvTime")
    private String queryInvTime;
    @SerializedName("ruleOutList")
    private List<String> ruleOutList;
    @SerializedName("delayRank")
    private List<DelayRank> delayRanks;
    /**
     * Returns an empty map when no ranks are set. When two ranks parse to the same pair, the later
     * one overwrites the earlier.
     */
    public final HashMap<Pair<Long, Long>, Long> buildDelayMap() {
        HashMap<Pair<Long, Long>, Long> hashMap = new HashMap<>();
        List<DelayRank> list = this.delayRanks;
        if (list != null) {
            for (DelayRank delayRank : list) {
                // Splits the rank text on a single-character separator.
                List parts = NumberParser.split(delayRank.getRank(), new String[]{StringDecoder.decode(new byte[]{-70}, 147)}, false, 0, 6);
                // Skips any rank that does not split into exactly two parts.
                if (!parts.isEmpty() && parts.size() == 2) {
                    Long start = NumberParser.toLongOrNull((String) parts.get(0));
                    Long end = NumberParser.toLongOrNull((String) parts.get(1));
                    Long delay = NumberParser.toLongOrNull(delayRank.getDelay());
                    // Any part that cannot be parsed becomes 0. For example, rank "5" and "10"
                    // with delay "200" gives (5, 10) → 200, while delay "abc" gives (5, 10) → 0.
                    hashMap.put(new Pair<>(start == null ? 0L : start.longValue(), end == null ? 0L : end.longValue()), delay == null ? 0L : delay.longValue());
                }
            }
        }
        return hashMap;
    }

    public final List<DelayRank> getDelayRanks() {
        return this.delayRanks;
    }

    public final void setRuleOutList(List<String> list) {
        this.ruleOutList = list;
    }

    /**
     * Gives the parsed queryInvTime, or 30 when it is null or not a valid long. For example, "45"
     * gives 45 and "x" gives 30.
     */
    public final long getQueryInvTimeMillis() {
        Long parsed;
        String str = this.queryInvTime;
        if (str != null && (parsed = NumberParser.toLongOrNull(str)) != null) {
            return parsed.longValue();
        }
        return 30L;
    }

    public final void setEnable(String str) {
        this.enable = str;
    }

    public final String getQueryInvTime() {
        return this.queryInvTime;
    }

    public final void setDelayRanks(List<DelayRank> list) {
        this.delayRanks = list;
    }

    public final String getEnable() {
        return this.enable;
    }

    public final List<String> getRuleOutList() {
        return this.ruleOutList;
    }

    public final void setQueryInvTime(String str) {
        this.queryInvTime = str;
    }
}
