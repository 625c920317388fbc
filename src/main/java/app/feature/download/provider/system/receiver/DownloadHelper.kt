/*
 * Starts system downloads for URLs and remembers each download's ID in an asynchronous key-value
 * cache, keyed from a hash of the URL. When the same URL is requested again, the existing download
 * is queried instead of enqueuing a new one. startDownload reads the cached ID: an empty value
 * leads to enqueuing a DownloadManager request and storing the new ID. Otherwise getDownloadStatus
 * reads the status and local path from a DownloadManager cursor, and notifyIfSuccessful opens the
 * file once the status is successful. fetchDownloadStatus offers the same lookup as a Single, and
 * the context and DownloadManager are fetched anew from AppHolder on each access.
 */
package app.feature.download.provider.system.receiver

import com.app.feature.browser.web.AdConfigSource.Result
import com.app.web.opener.IntentOpener
import app.text.security.codec.impl.UrlDecoder
import app.cache.store.EventLogger
import app.lifecycle.AppHolder
import app.data.kv.core.logging.tags.Logger

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import com.strings.codec.StringDecoder

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 下载帮助类
 * 
 * 该对象提供文件下载相关的工具方法，主要负责：
 * - 通过系统下载管理器发起下载请求
 * - 提供下载状态查询
 * - 处理下载完成后的文件打开操作
 * 
 * 使用 Kotlin 的 object 关键字实现单例模式，
 * 确保整个应用中只有一个下载管理实例。
 */
object DownloadHelper {
    @JvmField
    val companion = StringDecoder.decode(byteArrayOf(), 3)
    
    @JvmField
    val TAG = UrlDecoder.decode(byteArrayOf(), 86)
    
    /**
     * 获取下载管理器系统服务
     * 
     * @return 系统下载管理器实例
     * @note 每次访问都通过应用上下文重新获取系统服务。
     */
    private val downloadManager: DownloadManager
        get() = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** 
     * 获取应用上下文
     * 
     * @return 应用上下文
     */
    private val applicationContext: Context 
        get() = AppHolder.INSTANCE.getApplication()

    /** 
     * 根据 URL 生成用于保存下载 ID 的键
     * 
     * @param data 下载文件的 URL
     * @return 生成的键
     */
    private fun encodeFileName(data: String): String {
        // The key joins a fixed decoded prefix with EventLogger.hashKey of the URL, and both
        // startDownload and fetchDownloadStatus rely on it, so changing it orphans any IDs already
        // saved.
        return EventLogger.buildKey(UrlDecoder.decode(byteArrayOf(), 19), EventLogger.hashKey(data))
    }
    
    /**
     * 开始下载文件
     * 
     * @param fileUrl 下载文件的 URL
     * @note 若该 URL 尚无已保存的下载 ID，则创建下载目录、配置并提交下载请求，保存下载 ID 并提示用户；
     *       否则查询已有下载的状态，成功时打开文件。
     */
    fun startDownload(fileUrl: String) {
        // 生成保存下载 ID 所用的键
        val fileName = encodeFileName(fileUrl)
        
        // 使用 RxJava 处理异步操作
        EventLogger.getAsyncCache().getStringAsync(fileName)
            .subscribeBy(onSuccess = { result ->
                if (result.isEmpty()) {
                    // The saved file is named after the last URL path segment, while the cache key
                    // only appears in the notification title.
                    val targetName = extractFileNameFromUrl(fileUrl)
                    // The directory is created if missing before the request targets it through
                    // setDestinationInExternalPublicDir.
                    val downloadDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ).apply { if (!exists()) mkdirs() }

                    val uri = Uri.parse(fileUrl)
                    val request = DownloadManager.Request(uri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        .setTitle(StringDecoder.decode(byteArrayOf(), 181) + fileName + "]")
                        .setDescription(UrlDecoder.decode(byteArrayOf(), 248))
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, targetName)

                    // enqueue returns the ID at once, while the transfer continues inside the
                    // system download service.
                    val downloadId = downloadManager.enqueue(request)
                    // The ID is stored as a decimal string, which the else branch later parses
                    // with toLongOrNull.
                    EventLogger.createWithValue(fileName, downloadId.toString())
                    logger().noticeMessage(UrlDecoder.decode(byteArrayOf(), 9) + fileName + StringDecoder.decode(byteArrayOf(), 66) + fileUrl + UrlDecoder.decode(byteArrayOf(), 112) + downloadId)

                    // The subscribeBy callback is not guaranteed to run on the main thread, so the
                    // Toast is posted to Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            applicationContext,
                            UrlDecoder.decode(byteArrayOf(), 119),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // A cached value that is not a number becomes 0, so it falls into the info-log
                    // branch along with zero or negative IDs.
                    val downloadId = result.toLongOrNull() ?: 0L
                    if (downloadId > 0) {
                        val status = getDownloadStatus(downloadId)
                        logger().debugMessage(
                            StringDecoder.decode(byteArrayOf(), 138) + status + StringDecoder.decode(byteArrayOf(), 171) +
                                    fileName + UrlDecoder.decode(byteArrayOf(), 125) + fileUrl + UrlDecoder.decode(byteArrayOf(), 219) +
                                    result
                        )
                        // The file is opened only if the download has already finished
                        // successfully, and pending, running or failed downloads leave no further
                        // action.
                        notifyIfSuccessful(downloadId, status)
                    } else {
                        // The raw cached value is logged so that an unusable stored ID can be
                        // seen.
                        logger().infoMessage(StringDecoder.decode(byteArrayOf(), 117) + fileName + UrlDecoder.decode(byteArrayOf(), 94) + fileUrl + StringDecoder.decode(byteArrayOf(), 224) + result)
                    }
                }
            })
    }
    
    /**
     * 从 URL 中提取文件名
     * 
     * @param url 下载文件的 URL
     * @return 提取的文件名
     * @note 此方法用于从 URL 中提取文件名，去掉路径和查询参数。
     */
    fun extractFileNameFromUrl(url: String): String {
        val s = url
        if (s.isEmpty()) return ""
        var start = -1
        var query = -1
        var i = 0
        val len = s.length
        // The loop keeps the index of the last '/' seen before the first '?' and stops there, so a
        // slash inside the query is ignored.
        while (i < len) {
            val c = s[i]
            if (c == '/') {
                start = i
            } else if (c == '?') {
                query = i
                break
            }
            i++
        }
        // For example, "h/a/b.apk?x=1" gives start=3 and query=9, so "b.apk" is returned. With no
        // slash, start stays -1 and the name begins at 0, and a URL ending in '/' gives an empty
        // name.
        return if (query != -1) s.substring(start + 1, query) else s.substring(start + 1)
    }
    
    /**
     * 获取下载状态
     * 
     * @param downloadId 下载 ID
     * @return 下载状态
     * @note 此方法用于查询指定下载 ID 的状态码和本地路径。
     */
    fun getDownloadStatus(downloadId: Long): Result {
        // 创建查询条件
        val query = DownloadManager.Query().setFilterById(downloadId)
        
        // 执行查询
        val cursor = downloadManager.query(query)
        
        // 处理查询结果
        return cursor.use {
            // Without a matching row, such as an unknown or removed ID or the 0 passed by
            // fetchDownloadStatus, the result is code 0 with an empty path.
            if (!it.moveToFirst()) {
                return@use Result(0, "")
            }
            
            // 获取状态
            val status = run { val idx = it.getColumnIndex(UrlDecoder.decode(byteArrayOf(), 79)); if (idx != -1) it.getInt(idx) else 0 }
            
            // 获取路径（可能为空）
            val path = run { val idx = it.getColumnIndex(StringDecoder.decode(byteArrayOf(), 38)); if (idx != -1) it.getString(idx) else "" }
            
            // A missing column yields 0 or an empty path, and a null column value is also turned
            // into an empty string.
            Result(status, path ?: "")
        }
    }
    
    /**
     * 下载成功时打开文件
     * 
     * @param downloadId 下载 ID
     * @param status 下载状态
     */
    fun notifyIfSuccessful(downloadId: Long, status: Result) {
        // 下载成功时，创建文件打开器并打开文件
        if (status.code == DownloadManager.STATUS_SUCCESSFUL) {
            // status.message holds the path column read in getDownloadStatus.
            IntentOpener.FACTORY.create().openFile(applicationContext, status.message)
        }
    }

    /** 
     * 获取带标签的日志记录器
     * 
     * @return 日志记录器
     */
    fun logger(): Logger.TagLogger {
        return Logger.tag(UrlDecoder.decode(byteArrayOf(), 193))
    }

    /**
     * 根据下载 URL 查询已保存的下载 ID，并加载其下载状态。
     */
    fun fetchDownloadStatus(downloadPath: String): Single<Result> {
        // This uses the same key as startDownload, so the two methods find the same stored ID.
        val key = encodeFileName(downloadPath)
        return EventLogger.getAsyncCache().getStringAsync(key)
            .flatMap { id ->
                val downloadId = id.toLongOrNull() ?: 0L
                // fromCallable defers the cursor query until subscription, and a missing or
                // non-numeric ID becomes 0, which ends in the no-row result.
                Single.fromCallable { getDownloadStatus(downloadId) }
            }
    }

}
