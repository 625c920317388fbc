package app.main.data.model;

/**
 * One numbered line of the water timeline: its number, the amount drunk and the time of day, as
 * the day cards (TitleAdapter) show them.
 */
public final class ItemModel {
    private final int name;
    private final int count;
    private final String detail;

    public ItemModel(int name, int count, String detail) {
        this.name = name;
        this.count = count;
        this.detail = detail;
    }

    /** Number of the line within its list, from 1. */
    public int getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /** Time of day of the intake. */
    public String getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemModel)) {
            return false;
        }
        ItemModel that = (ItemModel) other;
        return name == that.name && count == that.count && java.util.Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, count, detail);
    }

    @Override
    public String toString() {
        return "ItemModel(name=" + name + ", count=" + count + ", detail=" + detail + ')';
    }
}
