/*
 * Holds a mutable plan record whose equality, hash and text form cover title, focusTime, repeat
 * and isFinish but not id, so records that differ only in id compare equal. The masked constructor
 * swaps chosen arguments for defaults, and the no-arg constructor uses it to give every field an
 * empty value.
 */
package app.plan.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PlanEntity {
    /**
     * No constructor sets id, so it stays 0 until assigned directly.
     */
    public long id;
    public String title;
    public long focusTime;
    public String repeat;
    public boolean isFinish;

    @Override
    public String toString() {
        return "PlanEntity(title=" + this.title + ", focusTime=" + this.focusTime + ", repeat=" + this.repeat + ", isFinish=" + this.isFinish + ')';
    }

    @Override
    public int hashCode() {
        int _result = this.title.hashCode();
        _result = _result * 31 + Long.hashCode(this.focusTime);
        _result = _result * 31 + this.repeat.hashCode();
        _result = _result * 31 + (this.isFinish ? 1 : 0);
        return _result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlanEntity)) {
            return false;
        }

        PlanEntity that = (PlanEntity) other;

        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.focusTime != that.focusTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeat, that.repeat)) {
            return false;
        }
        if (this.isFinish != that.isFinish) {
            return false;
        }
        return true;
    }

    /**
     * repeat feeds hashCode, so changing it on an entity held in a hash-based collection makes
     * later lookups miss it.
     */
    public final void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public PlanEntity(String title, long focusTime, String repeat, boolean isFinish) {
        this.title = title;
        this.focusTime = focusTime;
        this.repeat = repeat;
        this.isFinish = isFinish;
    }

    // Bits of mask select defaults: 1 for title, 2 for focusTime, 4 for repeat, 8 for isFinish.
    public PlanEntity(String title, long focusTime, String repeat, boolean isFinish, int mask) {
        // With mask 5, title and repeat become empty strings while focusTime and isFinish keep the
        // passed values.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0L : focusTime, (mask & 4) != 0 ? "" : repeat, (mask & 8) != 0 ? false : isFinish);
    }

    public PlanEntity() {
        // Mask 15 sets all four bits, so the null arguments become empty strings.
        this(null, 0L, null, false, 15);
    }
}
