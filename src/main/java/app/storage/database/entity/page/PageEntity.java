package app.storage.database.entity.page;

/**
 * One water-intake record: its row id, the amount drunk, when it was logged and the day
 * ("yyyy/MM/dd") it belongs to. Read and written by PageDaoImpl, summed by TimelineViewModel.
 */
public final class PageEntity {
    public final long id;
    public final int count;
    public final long timestamp;
    public final String date;

    public PageEntity(long id, int count, long timestamp, String date) {
        this.id = id;
        this.count = count;
        this.timestamp = timestamp;
        this.date = date;
    }

    @Override
    public String toString() {
        return "PageEntity(id=" + id + ", count=" + count + ", timestamp=" + timestamp + ", date=" + date + ')';
    }
}
