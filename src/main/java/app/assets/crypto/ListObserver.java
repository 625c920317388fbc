package app.assets.crypto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.runtime.strings.codec.text.StringDecryptor;

import com.strings.codec.StringDecoder;

import androidx.core.content.FileProvider;

import java.io.File;

public class ListObserver
{


    public static final String nullValue = null;

    public static void openFile(Context context, File file) {
        if(null == file) {
            return;
        }

        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(StringDecryptor.decrypt(new byte[]{}, 39));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, 77), file);
            intent.setDataAndType(contentUri, StringDecryptor.decrypt(new byte[]{}, 118));
        } else {
            intent = new Intent(StringDecryptor.decrypt(new byte[]{}, 235));
            intent.setDataAndType(Uri.fromFile(file), StringDecoder.decode(new byte[]{}, 65));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
