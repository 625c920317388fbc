/*
 * Stores download records by URL, leaving the storage operations to subclasses and building upsert
 * logic on top of them. upsert fills zero timestamps, asks findByUrl for an existing record, then
 * calls update or insert. upsertAll runs that once per element, in list order.
 */
package app.cache.store;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 下载任务数据接口
 */
public abstract class TaskDao {
    /**
     * 更新或添加下载任务
     */
    public DownloadTask upsert(DownloadTask task) {
        // Throws on a null task before any field is touched.
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, 168));
        //获取当前时间戳
        long now = System.currentTimeMillis();

        //值为0时设置为当前时间戳
        if (task.getTotal() == 0L) {
            task.setTotal(now);
        }
        if (task.getTimestamp() == 0L) {
            task.setTimestamp(now);
        }

        DownloadTask oldTask = findByUrl(task.getUrl());
        if (oldTask != null) {
            // An existing record's total wins over the incoming one, including a value just set
            // from now. For example, a stored total of 500 and an incoming 0 leaves 500 on the
            // task passed to update.
            task.setTotal(oldTask.getTotal());
            update(task);
        } else {
            insert(task);
        }
        return task;
    }
    /**
     * 批量更新或添加下载任务
     */
    public List<DownloadTask> upsertAll(List<DownloadTask> tasks) {
        Intrinsics.checkNotNullParameter(tasks, StringDecoder.decode(new byte[]{}, 251));
        for (DownloadTask t : tasks){
            // Each element is changed in place, so the returned list is the same one that was
            // passed in, now holding the filled values.
            upsert(t);
        }
        return tasks;
    }

    public abstract DownloadTask findByUrl(String url);

    public abstract void insert(DownloadTask task);

    public abstract void insertAll(List<DownloadTask> tasks);

    public abstract int update(DownloadTask task);

    public abstract int getCount();

    public abstract int delete(DownloadTask task);

    public abstract int updateAll(List<DownloadTask> tasks);

}
