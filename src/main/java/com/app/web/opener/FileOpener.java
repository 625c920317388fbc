/*
 * Opens a local file in another app. openFile turns the input into a plain file path, toContentUri
 * turns that path into a Uri the receiving app can read, and an intent carrying the Uri is started
 * with read permission granted.
 */
package com.app.web.opener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.binding.core.common.util.logging.Logger;
import app.util.text.codec.impl.TextDecoder;

import androidx.core.net.UriKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

// 文件打开器实现类，负责处理文件打开逻辑
public final class FileOpener implements IntentOpener {

    /**
     * From API 24 the Uri comes from FileProvider, whose authority is the package name plus a
     * fixed suffix. That authority must match a provider declared by the app, or getUriForFile
     * throws. Older versions get a file Uri.
     */
    private final Uri toContentUri(Context context, String path) {
        boolean useFileProvider;
        useFileProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        File file = new File(path);

        if (useFileProvider) {
            return FileProvider.getUriForFile(
                    context,
                    Intrinsics.stringPlus(context.getPackageName(), TextDecoder.decode(new byte[]{}, 113)),
                    file
            );
        } else {
            Uri fileUri = Uri.fromFile(file);
            return fileUri;
        }
    }

    @Override
    public void openFile(Context context, String path) {
        Logger.notice(Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 103), path));
        File file = null;
        try {
            // Input with a file scheme becomes its File. Input with no scheme or another scheme
            // makes toFile throw, so the catch leaves path unchanged.
            Uri uri = Uri.parse(path);
            file = UriKt.toFile(uri);
        } catch (Exception e) {
            // Not convertible to a file; the given path is used as is
        }

        if (file != null) {
            path = file.getAbsolutePath();
        }

        Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 169));
        Uri fileUri = toContentUri(context, path);
        intent.setDataAndType(fileUri, TextDecoder.decode(new byte[]{}, 112));
        // setFlags replaces every flag, so it must run before addFlags. Swapped, NEW_TASK would be
        // lost.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets a Context that is not an Activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
