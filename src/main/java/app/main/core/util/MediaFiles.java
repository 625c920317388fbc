package app.main.core.util;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.app.core.util.Logger;

import app.feature.home.tools.list.model.entity.AppEntry;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import app.strings.builder.helper.DecodingAppender;
import app.util.text.codec.bytes.ByteDecoder;
import app.lifecycle.AppHolder;
import app.pkginfo.FileUtils;
import app.pkginfo.PackageHelper;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public final class MediaFiles {
    public static final MediaFiles INSTANCE = new MediaFiles();
    public static final String TAG = ByteDecoder.decode(new byte[]{}, 241);

    private MediaFiles() {
    }
    /**
     * Rekürsif olarak dosya toplar
     */
    private void collectFiles(List<File> output, File dir, FileFilter filter) {
        if (dir == null || !dir.exists()) {
            return;
        }
        
        if (dir.isFile()) {
            output.add(dir);
            return;
        }
        
        File[] entries = dir.listFiles(filter);
        if (entries != null) {
            for (File entry : entries) {
                // rekürsif çağırıyoruz
                INSTANCE.collectFiles(output, entry, filter);
            }
        }
    }
    
    /**
     * Media dosyalarını tarar
     */
    public final List<AppEntry> scanStorage() {
        // Standart storage path
        String storagePath = FileUtils.INSTANCE.getExternalStoragePath();
        File root = new File(storagePath);
        
        List<File> files = new ArrayList<>();
        INSTANCE.collectFiles(files, root,
                new NameFilter(StringDecoder.decode(new byte[]{}, 61)));
        
        List<AppEntry> result = new ArrayList<>(LazyFactory.collectionSizeOrDefault(files, 10));
        for (File f : files) {
            Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 75), Intrinsics.stringPlus(
                    ByteDecoder.decode(new byte[]{}, 122), f.getPath()));
            result.add(INSTANCE.toMediaItem(f));
        }
        
        return result;
    }
    
    /**
     * AppEntry oluşturur
     */
    private AppEntry toMediaItem(File file) {
        String filePath = file.getPath();
        
        PackageHelper packageHelper = PackageHelper.INSTANCE;
        AppHolder appHolder = AppHolder.INSTANCE;
        
        Intrinsics.checkNotNullExpressionValue(filePath, StringDecoder.decode(new byte[]{}, 55));
        String label = packageHelper.getAppLabelFromPath(appHolder.getApplication(), filePath);
        Drawable icon = packageHelper.getAppIconFromPath(appHolder.getApplication(), filePath);
        String pkgName = packageHelper.getVersionFromPath(appHolder.getApplication(), filePath);
        
        long size = file.length();
        String humanSize = String.valueOf(FileUtils.INSTANCE.formatSize(file.length()));
        return new AppEntry(label, pkgName, filePath, file.lastModified(), icon, size, humanSize);
    }
    
    /**
     * MediaStore'dan dosya sorgulama ve media itemları oluşturma
     */
    public final List<AppEntry> queryMediaStore() {
        Cursor cursor = null;
        List<AppEntry> items = null;
        try {
            String[] projection = new String[]{};
            
            String selection = StringDecoder.decode(new byte[]{}, 28);
            
            String[] selectionArgs = new String[0];
            Uri uri = MediaStore.Files.getContentUri(ByteDecoder.decode(new byte[]{}, 238));
            
            Context context = AppHolder.INSTANCE.getApplication();
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return null;
            }
            
            Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 253), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 130), Integer.valueOf(cursor.getCount())));
            items = new ArrayList<>();
            
            int nameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 155));
            int dataColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(new byte[]{}, 64));
            int sizeColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(new byte[]{}, 241));
            int modifiedColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(new byte[]{}, 20));
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumn);
                String path = cursor.getString(dataColumn);
                Intrinsics.checkNotNullExpressionValue(path, StringDecoder.decode(new byte[]{}, 16));
                long size = cursor.getLong(sizeColumn);
                long modified = cursor.getLong(modifiedColumn);
                Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 11) + name
                        + ByteDecoder.decode(new byte[]{}, 247) + path
                        + StringDecoder.decode(new byte[]{}, 6) + size);
                AppEntry item = INSTANCE.createItemFromPath(path, size, modified * 1000L);
                if (item == null) {
                    continue;
                }
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return items;
    }
    
    /**
     * Belirli bir path'e göre AppEntry oluşturma
     */
    private AppEntry createItemFromPath(String path, long size, long lastModified) {
        File file = new File(path);
        
        if (!file.exists() || !file.isFile()) {
            String tag = StringDecoder.decode(new byte[]{}, 73);
            StringBuilder message = new StringBuilder();
            DecodingAppender.appendDecoded(new byte[]{}, 48, message, path);
            Logger.INSTANCE.logVerbose(tag, message.append(StringDecoder.decode(new byte[]{}, 241)).toString());
            return null;
        }
        String packageLabel = PackageHelper.INSTANCE.getAppLabelFromPath(AppHolder.INSTANCE.getApplication(),
                path);
        
        Drawable icon = PackageHelper.INSTANCE.getAppIconFromPath(AppHolder.INSTANCE.getApplication(), path);
        String version = PackageHelper.INSTANCE.getVersionFromPath(AppHolder.INSTANCE.getApplication(), path);
        String humanSize = String.valueOf(FileUtils.INSTANCE.formatSize(size));
        
        return new AppEntry(packageLabel, version, path, lastModified, icon, size, humanSize);
    }
    
    // Yalnızca parametreleri doğrular
    public final void delete(Context context, String filename) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 194));
        Intrinsics.checkNotNullParameter(filename, ByteDecoder.decode(new byte[]{}, 210));
    }
    
    public static final class NameFilter implements FileFilter {
        private final String pattern;
        
        public NameFilter(String pattern) {
            Intrinsics.checkNotNullParameter(pattern, ByteDecoder.decode(new byte[]{}, 210));
            this.pattern = pattern;
        }
        
        public final String getPattern() {
            return this.pattern;
        }
        
        @Override
        public boolean accept(File file) {
            if (file == null) {
                return false;
            }
            
            if (!file.isDirectory()) {
                String filename = file.getName();
                Intrinsics.checkNotNullExpressionValue(filename, StringDecoder.decode(new byte[]{}, 167));
                if (!StringsKt.endsWith(filename, this.pattern, true)) {
                    return false;
                }
            }
            return true;
        }
    }
}
