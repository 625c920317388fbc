/*
 * Turns files found by a MediaStore files query into display items, and deletes those files on
 * request. consume runs the query and reads a title, path and date from each row. It hands these
 * to buildItem, which reads the file at that path as a package archive and wraps it in a
 * DisplayItem with one DownloadItem child for that path. Each non-null result goes to the
 * consumer, and accept later deletes every child path of an item passed back to it. No state is
 * kept between calls, so finish has nothing to release.
 */
package app.core.cleaner.scan.source.apk;

import app.lifecycle.AppHolder;
import app.pkginfo.PackageInfoHelper;
import app.pkginfo.FileUtils;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class MediaFileProvider extends AbstractLogger {
    public static final MediaFileCompanion COMPANION = new MediaFileCompanion(null);
    public static final String PROVIDER_ID = StringDecoder.decode(new byte[]{}, 5);

    /**
     * Returns null after a debug log when date is zero or negative, or when the path cannot be
     * read as a package archive. Otherwise the detail text is "v", the version name and a space,
     * followed by one of two strings chosen by isAppEnabled for the archive's package, so
     * versionName 2.1 gives "v2.1 " followed by that string.
     */
    private final DisplayItem buildItem(String title, long date, String path) {
        if (date <= 0L) {
            Log.d(StringDecoder.decode(new byte[]{}, 207),
                    ByteStringDecoder.decode(new byte[]{}, 10));
        } else {
            PackageInfoHelper helper = PackageInfoHelper.INSTANCE;
            AppHolder holder = AppHolder.Companion;
            PackageInfo pkgInfo = helper.getArchiveInfo(holder.getApplication(), path);
            if (pkgInfo != null) {
                StringBuilder builder = new StringBuilder().append('v').append(pkgInfo.versionName).append(' ');
                Application application = holder.getApplication();
                String packageName = pkgInfo.packageName;
                String detail = builder.append(helper.isAppEnabled(application, packageName)
                        ? StringDecoder.decode(new byte[]{}, 228)
                        : StringDecoder.decode(new byte[]{}, 132)).toString();
                List children = new ArrayList<>();
                String label = ByteStringDecoder.decode(new byte[]{}, 187);
                // The only child carries the archive's package name, the detail text, the row's
                // date and the file path, and accept later deletes that path.
                children.add(new DownloadItem(pkgInfo.packageName, 5, 6, label, detail, 0L, date, path, null, 0, null, null, 3872, null));
                Integer type = 8;
                String itemPackageName = pkgInfo.packageName;
                Drawable icon = helper.getAppIcon(holder.getApplication(), pkgInfo);
                return new DisplayItem(type, title, itemPackageName, icon,
                        date, null, children, 0, 160, null);
            }
            Log.d(ByteStringDecoder.decode(new byte[]{}, 71),
                    ByteStringDecoder.decode(new byte[]{}, 169));
        }
        return null;
    }

    @Override
    public boolean accept(DisplayItem item) {
        boolean deleted = false;
        try {
            Iterable children = item.getChildren();
            if (children != null) {
                for (DownloadItem child : (Iterable<DownloadItem>) children) {
                    FileUtils.INSTANCE.delete(child.getPath());
                }
            }
            deleted = true;
        } catch (Exception e) {
            // a failed deletion is reported as false
        }
        return deleted;
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        Cursor cursor = null;
        try {
            Uri contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, 193));
            String[] projection = {};
            String selection = ByteStringDecoder.decode(new byte[]{}, 78);
            String[] selectionArgs = {};
            cursor = AppHolder.Companion.getApplication()
                    .getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                Log.i(ByteStringDecoder.decode(new byte[]{}, 38),
                        StringDecoder.decode(new byte[]{}, 195));
                return false;
            }
            // getColumnIndexOrThrow throws when a column is absent from the result, which sends
            // control to the Exception handler before any row is read.
            int titleIdx = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 158));
            int pathIdx = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(new byte[]{}, 217));
            int dateIdx = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(new byte[]{}, 49));
            while (cursor.moveToNext()) {
                String title = cursor.getString(titleIdx);
                String path = cursor.getString(pathIdx);
                long date = cursor.getLong(dateIdx);
                Log.i(StringDecoder.decode(new byte[]{}, 20),
                        ByteStringDecoder.decode(new byte[]{}, 11) + title
                        + StringDecoder.decode(new byte[]{}, 188)
                        + path
                        + ByteStringDecoder.decode(new byte[]{}, 13) + date);
                DisplayItem item = buildItem(title, date, path);
                if (item != null) {
                    consumer.accept(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // errors other than exceptions reach the caller unchanged
            throw sneakyThrow(t);
        } finally {
            // The finally block closes the cursor on every exit path, including the early false
            // return and a rethrown error.
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }

    @Override
    public String describe() {
        return StringDecoder.decode(new byte[]{}, 124);
    }

    @Override
    public void finish() {}

    /**
     * Casting to the type parameter lets a checked Throwable leave without a throws clause. The
     * method never returns normally, and its declared return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class MediaFileCompanion {
        private MediaFileCompanion() {}

        public MediaFileCompanion(ConstructorMarker marker) {
            this();
        }
    }
}
