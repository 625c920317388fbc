/*
 * Reads a whole file from the app's asset store into a String by copying it through a 1024-byte
 * buffer into an in-memory stream. Ordinary exceptions are printed and give a null result. Any
 * other Throwable closes both streams and is then rethrown.
 */
package app.binding.holder.hash;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class AssetReader {
    public static final AssetReader INSTANCE = new AssetReader();

    private AssetReader() {
    }

    /**
     * Returns null when the asset cannot be opened or read. Errors while closing after a
     * successful read are ignored, and the content read so far is still returned.
     */
    public final String readAsset(Context context, String assetName) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        String content = null;
        try {
            inputStream = context.getAssets().open(assetName);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // The bytes are decoded with the platform default charset, so an asset stored in
            // another encoding may come out garbled.
            content = byteArrayOutputStream.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Throwable error) {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
            }
            throw error;
        }
        try {
            if (byteArrayOutputStream != null) {
                byteArrayOutputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return content;


        } catch (Exception e) {
            return content;
        }
    }
}
