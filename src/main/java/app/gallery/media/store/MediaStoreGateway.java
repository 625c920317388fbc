/*
 * Wraps Android's MediaStore image collection for a gallery: it queries images into MediaItem
 * lists, copies a file in and registers it as a new image, and deletes images. Every query and
 * delete goes through getImageContentUri, which picks the collection URI by API level. The query
 * methods share getImageProjection for their columns and readImageFromCursor to turn each row into
 * a MediaItem or null. Deletion reports through an optional ClickListener of DeleteStatus and may
 * hand the user a system prompt via startIntentSenderForResult with request code 100, which only
 * happens when the context is an Activity. The class holds no instance state; each call builds its
 * own resolver, URIs and lists.
 */
package app.gallery.media.store;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.assets.crypto.FileUtil;
import app.util.text.codec.impl.TextDecoder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.FilePaths;
import app.gallery.media.model.DeleteStatus;
import app.feature.media.model.MediaItem;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.ClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaStoreGateway {

    /**
     * Shared companion instance, built through the synthetic constructor with a null marker; it
     * declares no members of its own.
     */
    public static final Companion companion = new Companion(null);
    public static final String mediaKey = StringDecoder.decode(new byte[]{}, 228);

    /**
     * API 29 is Android 10 (Q); the volume-specific collection URI and the
     * RecoverableSecurityException handling below are both gated on this check.
     */
    private final boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * Fills one insert row: the file name under two keys, a fixed string under a third, the given
     * timestamp under three keys, integer 0 under one, plus the absolute path and the byte length.
     * addImageToGallery passes System.currentTimeMillis, so the timestamp here is in milliseconds.
     */
    private final ContentValues buildImageValues(Context context, File file, long timestamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(TextDecoder.decode(new byte[]{}, 180), file.getName());
        contentValues.put(TextDecoder.decode(new byte[]{}, 86), file.getName());
        contentValues.put(TextDecoder.decode(new byte[]{}, 46), TextDecoder.decode(new byte[]{}, 150));
        contentValues.put(TextDecoder.decode(new byte[]{}, 92), Long.valueOf(timestamp));
        contentValues.put(TextDecoder.decode(new byte[]{}, 157), Long.valueOf(timestamp));
        contentValues.put(StringDecoder.decode(new byte[]{}, 158), Long.valueOf(timestamp));
        contentValues.put(StringDecoder.decode(new byte[]{}, 187), Integer.valueOf(0));
        contentValues.put(TextDecoder.decode(new byte[]{}, 101), file.getAbsolutePath());
        contentValues.put(StringDecoder.decode(new byte[]{}, 183), Long.valueOf(file.length()));
        return contentValues;
    }

    /**
     * On API 29 and later the URI comes from getContentUri with a volume name; earlier releases
     * use EXTERNAL_CONTENT_URI. Both results pass a not-null check before being returned.
     */
    private final Uri getImageContentUri() {
        Uri contentUri;
        if (isAndroidQOrLater()) {
            contentUri = MediaStore.Images.Media.getContentUri(TextDecoder.decode(new byte[]{}, 163));
            Preconditions.checkNotNullExpressionValue(contentUri, StringDecoder.decode(new byte[]{}, 98));
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Preconditions.checkNotNullExpressionValue(contentUri, TextDecoder.decode(new byte[]{}, 15));
        }
        return contentUri;
    }


    /**
     * Returns images matching vasPath in the order given by the sort string. A null cursor or an
     * exception never propagates: the exception is logged and the list is returned holding
     * whatever rows were collected before the failure.
     */
    public List<MediaItem> queryImagesByPath(Context vctx, String vasPath, int offset, int limit) {
        Preconditions.checkNotNullParameter(vctx, StringDecoder.decode(new byte[]{}, 12));
        Preconditions.checkNotNullParameter(vasPath, StringDecoder.decode(new byte[]{}, 64));
        List<MediaItem> linkedList = new ArrayList<>();
        Uri imageContentUri = getImageContentUri();
        String[] imageProjection = getImageProjection();
        String selection = null;
        String[] split;

        // A filter equal to the special marker value queries without a selection.
        if (!Preconditions.areEqual(vasPath, TextDecoder.decode(new byte[]{}, 189))) {
            // Any other value binds vasPath as the single argument of the selection string.
            selection = StringDecoder.decode(new byte[]{}, 213);
            split = new String[]{vasPath};
        } else {
            split = null;
        }

        String sortOrder = StringDecoder.decode(new byte[]{}, 245);

        try {
            Cursor query = vctx.getApplicationContext().getContentResolver().query(imageContentUri, imageProjection, selection, split, sortOrder);

            if (query != null) {
                // Rows for which readImageFromCursor returns null are skipped. The others are kept
                // only when hasPath and hasPathSet are not both true and getTimestamp is positive.
                while (query.moveToNext()) {
                    MediaItem readImageFromCursor = readImageFromCursor(vctx, query);
                    if (readImageFromCursor == null) {
                        continue;
                    } else if (!(readImageFromCursor.hasPath() && readImageFromCursor.hasPathSet()) && readImageFromCursor.getTimestamp() > 0) {
                        linkedList.add(readImageFromCursor);
                    }
                }
                query.close();
            }
        } catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, 211), Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 61), e.getMessage()));
        }
        return linkedList;
    }


    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Returns null when the path is null or empty, when size is negative, when
     * FileUtil.isValidPath rejects the path, or when width or height is zero. Size and path are
     * read first so that rejected rows never read the other columns. Each column is looked up by
     * name, so the cursor must carry every column read here; getColumnIndex returns -1 for a
     * missing one.
     */
    public MediaItem readImageFromCursor(Context context, Cursor cursor) {
        MediaItem item;
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 209));
        Preconditions.checkNotNullParameter(cursor, TextDecoder.decode(new byte[]{}, 26));
        long size = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 94)));
        String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 42)));
        if (path == null || path.length() == 0) {
            item = null;
        }
        else if (size < 0 || !FileUtil.isValidPath(path)) {
            item = null;
        }
        else {
            long id = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 176)));
            String title = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 139)));
            String folder = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 154)));
            String folderName = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 207)));
            String type = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 192)));
            long dateSeconds = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 51)));
            long width = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 58)));
            long height = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 197)));
            // Entries with a zero dimension are skipped.
            if (width != 0 && height != 0) {
                // The stored date is in seconds and is scaled to milliseconds: a value of 12
                // becomes 12000. Width and height are used only for the zero check above and are
                // not passed on.
                item = new MediaItem(Long.valueOf(id), title, path, Long.valueOf(dateSeconds * 1000), type, size, folder, folderName, null, null, 768, null);
            } else {
                item = null;
            }
        }
        return item;
    }

    /**
     * Turns each item id into a content URI under the image collection; an item with a null id
     * makes checkNotNull throw before anything is deleted. From API 30, all URIs go into one
     * batched request. Below that, items are deleted one at a time.
     */
    public final void deleteImages(Context context, List<MediaItem> list, final ClickListener<? super DeleteStatus, Unit> clickListener) throws IntentSender.SendIntentException {
        Preconditions.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 90));
        Preconditions.checkNotNullParameter(list, TextDecoder.decode(new byte[]{}, 248));
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        ArrayList<Uri> arrayList = new ArrayList<>();
        for (MediaItem mediaItem : list) {
            Uri imageContentUri = getImageContentUri();
            Long id = mediaItem.getId();
            Preconditions.checkNotNull(id);
            Uri withAppendedId = ContentUris.withAppendedId(imageContentUri, id);
            Preconditions.checkNotNullExpressionValue(withAppendedId, StringDecoder.decode(new byte[]{}, 63));
            arrayList.add(withAppendedId);
        }
        // On API 30 and later, MediaStore.createDeleteRequest builds a single system confirmation
        // for every URI. It is started only when the context is an Activity, and this branch
        // returns without calling the listener; the user's answer arrives in that activity's
        // result callback with request code 100.
        if (Build.VERSION.SDK_INT >= 30) {
            Log.d(StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 245));
            PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, arrayList);
            Preconditions.checkNotNullExpressionValue(createDeleteRequest, StringDecoder.decode(new byte[]{}, 78));
            if (context instanceof Activity) {
                ((Activity) context).startIntentSenderForResult(createDeleteRequest.getIntentSender(), 100, null, 0, 0, 0, null);
                return;
            }
            return;
        }
        Log.d(StringDecoder.decode(new byte[]{}, 228), Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 135), arrayList));
        // A failure on one item does not stop the loop. On Q or later, a
        // RecoverableSecurityException with an Activity context launches the exception's user
        // action, with the item's subtitle in the options bundle, and reports Pending. Any other
        // exception is dropped silently.
        for (MediaItem mediaItem2 : list) {
            try {
                Uri imageContentUri2 = getImageContentUri();
                Long id2 = mediaItem2.getId();
                Preconditions.checkNotNull(id2);
                contentResolver.delete(ContentUris.withAppendedId(imageContentUri2, id2.longValue()), null, null);

            } catch (Exception e) {
                if (isAndroidQOrLater() && (e instanceof RecoverableSecurityException) && (context instanceof Activity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(TextDecoder.decode(new byte[]{}, 232), mediaItem2.getSubtitle());
                    ((Activity) context).startIntentSenderForResult(((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender(), 100, null, 0, 0, 0, bundle);
                    if (clickListener != null) {
                        clickListener.invoke(DeleteStatus.Pending);

                    }
                }
            }
        }
        // Success is reported once the loop ends, including after Pending was reported for some
        // items.
        if (clickListener != null) {
            clickListener.invoke(DeleteStatus.Success);
        }
    }

    /**
     * Completion callback passed to MediaScannerConnection.scanFile; it ignores the scanned path
     * and URI.
     */
    private static final void onScanCompleted(String path, Uri uri) {
    }

    /**
     * Copies the file at str into the DCIM path under its own file name, inserts a MediaStore row
     * for the copy, then asks the media scanner to index it. The copy has to come before
     * buildImageValues, because that method reads file.length(), and File.length returns 0 for a
     * file that does not exist. The result of insert is not checked, so the method returns true in
     * every case where nothing throws.
     */
    public boolean addImageToGallery(Context context, String str) {
        Preconditions.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 108));
        Preconditions.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 191));
        ContentResolver contentResolver = context.getContentResolver();
        FilePaths filePaths = FilePaths.INSTANCE;
        File file = new File(filePaths.getDcimPath() + '/' + filePaths.getFileName(str));
        String absolutePath = file.getAbsolutePath();
        Preconditions.checkNotNullExpressionValue(absolutePath, TextDecoder.decode(new byte[]{}, 33));
        filePaths.copyFile(str, absolutePath);
        ContentValues buildImageValues = buildImageValues(context, file, System.currentTimeMillis());
        contentResolver.insert(getImageContentUri(), buildImageValues);
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[0], (path, uri) -> onScanCompleted(path, uri));
        return true;
    }

    /**
     * Builds the twelve-column projection shared by all three query methods. readImageFromCursor
     * reads columns by name, not by position.
     */
    public String[] getImageProjection() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(TextDecoder.decode(new byte[]{}, 251));
        arrayList.add(StringDecoder.decode(new byte[]{}, 121));
        arrayList.add(TextDecoder.decode(new byte[]{}, 9));
        arrayList.add(TextDecoder.decode(new byte[]{}, 38));
        arrayList.add(TextDecoder.decode(new byte[]{}, 63));
        arrayList.add(StringDecoder.decode(new byte[]{}, 195));
        arrayList.add(TextDecoder.decode(new byte[]{}, 31));
        arrayList.add(StringDecoder.decode(new byte[]{}, 169));
        arrayList.add(TextDecoder.decode(new byte[]{}, 150));
        arrayList.add(StringDecoder.decode(new byte[]{}, 120));
        arrayList.add(TextDecoder.decode(new byte[]{}, 62));
        arrayList.add(StringDecoder.decode(new byte[]{}, 42));
        Object[] array = arrayList.toArray(new String[0]);
        if (array != null) {
            return (String[]) array;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 97));
    }

    /**
     * Gives the same result as readImageFromCursor, typed as Object, and returns null in the same
     * cases.
     */
    public Object readImageAsObject(Context context, Cursor cursor) {
        return readImageFromCursor(context, cursor);
    }


    /**
     * Returns the number of rows deleted. It returns 0 without touching MediaStore when the
     * subtitle is null or empty, and also returns 0 when delete throws.
     */
    public int deleteImage(Context ctx, MediaItem item, final ClickListener<? super DeleteStatus, Unit> progress) throws IntentSender.SendIntentException {


        Preconditions.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{}, 250));
        Preconditions.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 206));
        CharSequence subtitle = item.getSubtitle();
        if (subtitle == null || subtitle.length() == 0) {
            return 0;
        }
        ContentResolver contentResolver = ctx.getApplicationContext().getContentResolver();
        Uri imageContentUri = getImageContentUri();
        Long id = item.getId();
        Preconditions.checkNotNull(id);
        Uri withAppendedId = ContentUris.withAppendedId(imageContentUri, id);
        Preconditions.checkNotNullExpressionValue(withAppendedId, TextDecoder.decode(new byte[]{}, 191));
        int delete;
        try {
            delete = contentResolver.delete(withAppendedId, null, null);
            Log.d(TextDecoder.decode(new byte[]{}, 103), Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 176), item.getSubtitle()));
        } catch (Exception e) {
            // On Q or later, with an Activity context, the exception's user action is launched
            // with request code 100 and the subtitle in the bundle, and the listener gets Pending.
            // Every exception then falls through to the log and returns 0.
            if (isAndroidQOrLater() && (e instanceof RecoverableSecurityException) && (ctx instanceof Activity)) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, 47), item.getSubtitle());
                ((Activity) ctx).startIntentSenderForResult(((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender(), 100, null, 0, 0, 0, bundle);
                if (progress != null) {
                    progress.invoke(DeleteStatus.Pending);

                }
            }
            Log.d(TextDecoder.decode(new byte[]{}, 71), Preconditions.stringPlus(TextDecoder.decode(new byte[]{}, 75), item.getSubtitle()));
            return 0;
        }
        // Success is reported whenever delete returns without throwing, even when the returned
        // count is 0.
        if (progress != null) {
            progress.invoke(DeleteStatus.Success);
        }
        return delete;
    }


    /**
     * Binds name as the only selection argument. A null cursor gives an empty list, and exceptions
     * are logged with the list returned as collected so far. The loop calls moveToFirst and then
     * uses do-while, so the first row is read before the cursor advances.
     */
    public final List<MediaItem> queryImagesByName(Context ctx, String name) {
        Preconditions.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{}, 200));
        Preconditions.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 156));
        List<MediaItem> linkedList = new ArrayList<>();
        ContentResolver contentResolver = ctx.getContentResolver();
        String selection = TextDecoder.decode(new byte[]{}, 93);
        String[] selectionArgs = {name};
        String sortOrder = StringDecoder.decode(new byte[]{}, 31);
        String[] imageProjection = getImageProjection();
        Uri imageContentUri = getImageContentUri();
        try {
            Cursor query = contentResolver.query(imageContentUri, imageProjection, selection, selectionArgs, sortOrder);
            if (query == null) {
                return linkedList;
            }
            try {
                query.moveToFirst();

                do {
                    MediaItem readImageFromCursor = readImageFromCursor(ctx, query);
                    if (readImageFromCursor == null) {
                        continue;
                    } else if (!(readImageFromCursor.hasPath() && readImageFromCursor.hasPathSet()) && readImageFromCursor.getTimestamp() > 0) {
                        linkedList.add(readImageFromCursor);
                    }
                }
                while (query.moveToNext());

                if (!query.isClosed()) {
                    query.close();
                }
            } catch (Throwable t) {
                // On failure the cursor is passed to LazyFactory.closeFinally with the throwable
                // before it is rethrown; the outer catch then logs any Exception.
                LazyFactory.closeFinally(query, t);
                throw t;
            }
            LazyFactory.closeFinally(query, null);
            return linkedList;
        } catch (Exception e) {
            Log.d(TextDecoder.decode(new byte[]{}, 58), Preconditions.stringPlus(TextDecoder.decode(new byte[]{}, 200), e.getMessage()));
        }
        return linkedList;
    }


    /**
     * Follows the same flow as queryImagesByName, with its own selection and sort-order strings.
     */
    public final List<MediaItem> queryImagesByNameWithRange(Context ctx, String name, int offset, int count) {
        Preconditions.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{}, 218));
        Preconditions.checkNotNullParameter(name, TextDecoder.decode(new byte[]{}, 120));
        List<MediaItem> linkedList = new ArrayList<>();
        ContentResolver contentResolver = ctx.getContentResolver();
        String selection = TextDecoder.decode(new byte[]{}, 217);
        String[] selectionArgs = {name};
        String sortOrder = StringDecoder.decode(new byte[]{}, 79);
        String[] imageProjection = getImageProjection();
        Uri imageContentUri = getImageContentUri();
        try {
            Cursor query = contentResolver.query(imageContentUri, imageProjection, selection, selectionArgs, sortOrder);
            if (query == null) {
                return linkedList;
            }
            try {
                query.moveToFirst();

                do {
                    MediaItem readImageFromCursor = readImageFromCursor(ctx, query);
                    if (readImageFromCursor == null) {
                        continue;
                    } else if (!(readImageFromCursor.hasPath() && readImageFromCursor.hasPathSet()) && readImageFromCursor.getTimestamp() > 0) {
                        linkedList.add(readImageFromCursor);
                    }
                }
                while (query.moveToNext());

                if (!query.isClosed()) {
                    query.close();
                }
            } catch (Throwable t) {
                LazyFactory.closeFinally(query, t);
                throw t;
            }
            LazyFactory.closeFinally(query, null);
            return linkedList;
        } catch (Exception e) {
            Log.d(TextDecoder.decode(new byte[]{}, 128), Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 79), e.getMessage()));
        }
        return linkedList;
    }

    /**
     * Checks that context is not null and then returns null, so callers must handle a null list.
     */
    public List<Object> getDefaultList(Context context) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 144));
        return null;
    }
}
