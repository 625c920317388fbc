/*
 * Holds one download record keyed by URL: an optional path, an int state, downloaded and total
 * byte counts, and a timestamp. Every field except url can be changed through setters, so callers
 * such as TaskDao.upsert fill in missing values in place. Equality and hashing cover all six
 * fields. copy and copyDefaults build new instances, and bit masks choose which arguments fall
 * back to defaults or to the source's values.
 */
package app.cache.store;

import com.strings.codec.StringDecoder;

import com.text.cipher.TextCipher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 下载任务数据类
 */
public final class DownloadTask {
    /**
     * The only field that cannot change after construction; it is checked for null both in the
     * constructor and in copy.
     */
    private final String url;
    private String path;
    /**
     * setStateFlag and isStateSet treat 0 as off and any other value as on.
     */
    private int state;
    private long downloaded;
    private long total;
    private long timestamp;
    /**
     * 构造函数
     */
    public DownloadTask(String url, String path, int state, long downloaded, long total, long timestamp) {
        // Fails fast through Kotlin's Intrinsics when url is null; no other argument is checked,
        // so path may be null.
        Intrinsics.checkNotNullParameter(url, TextCipher.decode(new byte[]{}, 90));
        this.url = url;
        this.path = path;
        this.state = state;
        this.downloaded = downloaded;
        this.total = total;
        this.timestamp = timestamp;
    }

    /**
     * 获取Url
     */
    public final String getUrl() {
        return url;
    }

    /**
     * 获取路径
     */

    public final String getPath() {
        return path;
    }

    /**
     * 获取下载数
     */
    public final long getDownloaded() {
        return downloaded;
    }

    /**
     * 获取时间戳
     */

    public DownloadTask(String url) {
        // Starts a fresh record with no path and state, counts and timestamp all at zero;
        // TaskDao.upsert later replaces the zero timestamp.
        this(url, null, 0, 0L, 0L, 0L);
    }

    /**
     * Returns the same value as getDownloaded, under a second name.
     */
    public final long getDownloadedBytes() {
        return this.downloaded;
    }

    public final long getTotalBytes() {
        return this.total;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * 获取总数量
     */

    public final long getTotal() {
        return total;
    }

    /**
     * 获取状态
     */
    public final int getState() {
        return state;
    }

    /**
     * 设置路径
     */

    public final void setPath(String path) {
        this.path = path;
    }

    /**
     * 设置下载数
     */
    public final void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * 设置时间戳
     */
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置总数
     */
    public final void setTotal(long total) {
        this.total = total;
    }

    /**
     * 设置状态
     */
    public final void setState(int state) {
        this.state = state;
    }

    /**
     * 按布尔值设置状态（true 为 1，false 为 0）
     */
    public final void setStateFlag(boolean flag) {
        this.state = flag ? 1 : 0;
    }

    /**
     * 状态是否非 0
     */
    public final boolean isStateSet() {
        return state != 0;
    }

    public DownloadTask(String url, String path, int state, long downloaded, long total, long timestamp, int mask, DefaultConstructorMarker marker) {
        // Each mask bit from 2 to 32 swaps one argument for its default, in field order: 2 path, 4
        // state, 8 downloaded, 16 total, 32 timestamp. For example, mask 10 (2|8) keeps state,
        // total and timestamp but passes a null path and 0 downloaded. Bit 1 is not read, so url
        // is always passed through.
        this(url, (mask & 2) != 0 ? null : path, (mask & 4) != 0 ? 0 : state, (mask & 8) != 0 ? 0L : downloaded, (mask & 16) != 0 ? 0L : total, (mask & 32) != 0 ? 0L : timestamp);
    }

    public static DownloadTask copyDefaults(DownloadTask source, String url, String path, int state, long downloaded, long total, long timestamp, int mask, Object marker) {
        // Each set mask bit takes the source's own value instead of the argument, from bit 1 for
        // url to bit 32 for timestamp; mask 63 gives a field-for-field copy of source.
        return source.copy((mask & 1) != 0 ? source.url : url, (mask & 2) != 0 ? source.path : path, (mask & 4) != 0 ? source.state : state, (mask & 8) != 0 ? source.downloaded : downloaded, (mask & 16) != 0 ? source.total : total, (mask & 32) != 0 ? source.timestamp : timestamp);
    }

    /**
     * component1 to component6 return the fields in constructor order, for positional
     * destructuring.
     */
    public final String component1() {
        return this.url;
    }

    public final String component2() {
        return this.path;
    }

    public final int component3() {
        return this.state;
    }

    public final long component4() {
        return this.downloaded;
    }

    public final long component5() {
        return this.total;
    }

    public final long component6() {
        return this.timestamp;
    }

    public final DownloadTask copy(String url, String path, int state, long downloaded, long total, long timestamp) {
        // Applies the same null check on url as the constructor before building a new instance.
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, 248));
        return new DownloadTask(url, path, state, downloaded, total, timestamp);
    }

    @Override
    public String toString() {
        // Joins each field after a decoded label string, in constructor order, and closes with a
        // parenthesis.
        return StringDecoder.decode(new byte[]{}, 61) + this.url
                + StringDecoder.decode(new byte[]{}, 90)
                + this.path + TextCipher.decode(new byte[]{}, 204)
                + this.state
                + TextCipher.decode(new byte[]{}, 222)
                + this.downloaded
                + TextCipher.decode(new byte[]{}, 180)
                + this.total
                + StringDecoder.decode(new byte[]{}, 107)
                + this.timestamp + ')';
    }

    @Override
    public int hashCode() {
        //计算哈希值
        int urlHash = this.url.hashCode();
        // Folds all six fields in field order with multiplier 31, counting a null path as 0. For a
        // url hash of 1 with every other field 0 or null, the result is 31^5 = 28629151. The sums
        // wrap on int overflow.
        int result = urlHash * 31;
        String path = this.path;
        return ((((result + (path == null ? 0 : path.hashCode())) * 31 + this.state) * 31 + Long.hashCode(this.downloaded)) * 31 + Long.hashCode(this.total)) * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise every field must match, and url and
        // path are compared with Intrinsics.areEqual, which treats two null paths as equal.
        if (this != other) {
            if (!(other instanceof DownloadTask)) {
                return false;
            }

            DownloadTask task = (DownloadTask)other;
            if (!Intrinsics.areEqual(this.url, task.url)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.path, task.path)) {
                return false;
            }

            if (this.state != task.state) {
                return false;
            }

            if (this.downloaded != task.downloaded) {
                return false;
            }

            if (this.total != task.total) {
                return false;
            }

            if (this.timestamp != task.timestamp) {
                return false;
            }
        }
        return true;
    }

}
