package app.feature.storage.loader.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.cleaner.CleanAppStart;
import app.core.lib.model.entity.RecordData;
import core.remote.sync.model.DisplayItem;

/**
 * Scanning app folders through the granted document tree: each file and empty folder of a matched folder is listed,
 * and the group's size adds up its files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentTreeLoaderTest {
    private static final String AUTHORITY = "test.documents";

    /** A document tree of folders (with their children) and 5-byte files. */
    public static final class Tree extends ContentProvider {
        static final Map<String, List<String>> FOLDERS = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = DocumentsContract.getDocumentId(uri);
            if (uri.getLastPathSegment().equals("children")) {
                for (String child : FOLDERS.get(id)) {
                    cursor.addRow(new Object[] {child});
                }
                return cursor;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case Document.COLUMN_MIME_TYPE: row[i] = FOLDERS.containsKey(id) ? Document.MIME_TYPE_DIR : "text/plain"; break;
                    case Document.COLUMN_DISPLAY_NAME: row[i] = id.substring(id.lastIndexOf('/') + 1); break;
                    case Document.COLUMN_SIZE: row[i] = FOLDERS.containsKey(id) ? 0L : 5L; break;
                    default: row[i] = id;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static DisplayItem scanNotesCache() {
        Application app = CleanAppStart.start();
        Tree.FOLDERS.put("root", List.of("/com.example.notes"));
        Tree.FOLDERS.put("/com.example.notes", List.of("/com.example.notes/cache"));
        Tree.FOLDERS.put("/com.example.notes/cache", List.of("/com.example.notes/cache/a.log",
                "/com.example.notes/cache/b.log", "/com.example.notes/cache/c.log", "/com.example.notes/cache/e1",
                "/com.example.notes/cache/e2"));
        Tree.FOLDERS.put("/com.example.notes/cache/e1", List.of());
        Tree.FOLDERS.put("/com.example.notes/cache/e2", List.of());
        Robolectric.setupContentProvider(Tree.class, AUTHORITY);
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.packageName = app.getPackageName();
        info.name = Tree.class.getName();
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        app.getContentResolver().takePersistableUriPermission(DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root"),
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        RecordData cache = new RecordData(0L, "Notes", "", 1, 0, "", "/com.example.notes/cache", "", 1, "");
        List<DisplayItem> found = new ArrayList<>();

        new DocumentTreeLoader().load(Map.of("com.example.notes", List.of(cache)), found::add, 1);

        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void eachFileAndEmptyFolderOfAMatchedFolderIsListed() {
        assertEquals(5, scanNotesCache().getChildren().size());
    }

    @Test
    public void theGroupSizeIsTheSumOfItsFiles() {
        assertEquals(15L, scanNotesCache().getTimestampMillis());
    }
}
