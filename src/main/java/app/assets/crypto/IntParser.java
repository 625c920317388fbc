/*
 * Static helpers for fetching, decoding, scaling and PNG-encoding bitmaps. downloadFile and
 * downloadBitmap each start an HTTP request on a new single-thread executor, then block the caller
 * on a one-count latch until the worker finishes, so a call can take up to the connect plus read
 * timeouts. downloadBitmap passes its result through setLastBitmap, which keeps the most recent
 * bitmap in a static field. compressBelowLimit repeatedly rescales a bitmap until its PNG encoding
 * fits in 32768 bytes.
 */
package app.assets.crypto;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;

import app.text.builder.TextAppender;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IntParser {

    /**
     * Holds whatever was last passed to setLastBitmap, including every successful downloadBitmap
     * result; nothing here clears it.
     */
    private static Bitmap lastBitmap;

    private IntParser() {
        // Private constructor
    }

    public static String downloadFile(String url,String outputPath){

        // The worker counts down on both the success and the exception path, so await below
        // returns even when the request fails.
        CountDownLatch latch = new CountDownLatch(1);
        ExecutorService executorService0 = Executors.newSingleThreadExecutor();
        File file = new File(outputPath);
        executorService0.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        HttpURLConnection connection = null;
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        // If the file cannot be opened, the stream stays null; the later write
                        // then throws inside the second try, where it is caught and the latch
                        // released.
                        try {
                            fileOutputStream = new FileOutputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        try {
                            URL address = new URL(url);
                            connection = (HttpURLConnection) address.openConnection();
                            connection.setReadTimeout(10000);
                            connection.setConnectTimeout(10000);
                            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, 9));
                            // Only status 200 copies the body. For other statuses the file opened
                            // above remains empty, but its path is still returned.
                            if (connection.getResponseCode() == 200) {
                                inputStream = connection.getInputStream();
                                byte[] buffer = new byte[1024];
                                int len;
                                // read returns -1 at end of stream, which ends the loop; each pass
                                // copies at most 1024 bytes.
                                while ((len = inputStream.read(buffer)) > 0) {
                                    fileOutputStream.write(buffer, 0, len);
                                }
                            }
                            latch.countDown();
                        } catch (Exception e) {
                            e.printStackTrace();
                            latch.countDown();
                        } finally {
                            // Cleanup runs whether or not an exception was thrown, and each close
                            // is guarded so a failure there does not escape the worker.
                            if (connection != null) {
                                connection.disconnect();
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
        );
        try {
            latch.await(); // 아이 큐 0 될때까지 기다림
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // This path is returned whether the download succeeded, failed, or the wait was
        // interrupted, so callers must inspect the file itself.
        return file.getAbsolutePath();
    }

    /**
     * Returns its argument so it can wrap an expression, as downloadBitmap does.
     */
    public static Bitmap setLastBitmap(Bitmap bitmap){
        lastBitmap = bitmap;
        return lastBitmap;
    }

    /**
     * PNG is lossless, and Android ignores the quality argument for it. Recycling happens only
     * after compress has written the bytes, and with recycle true the caller must not use the
     * bitmap afterwards.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if(recycle) {
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e){
            e.printStackTrace();
        }
        return bytes;
    }
    public static Bitmap downloadBitmap(String url) {
        ExecutorService executorService0 = Executors.newSingleThreadExecutor();
        CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the anonymous Runnable hand back a value, because captured
        // locals must be effectively final.
        Bitmap[] result = new Bitmap[1];
        executorService0.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        HttpURLConnection connection = null;
                        InputStream inputStream = null;
                        try {
                            URL address = new URL(url);
                            connection = (HttpURLConnection) address.openConnection();
                            connection.setReadTimeout(10000);
                            connection.setConnectTimeout(10000);
                            connection.setRequestMethod(TextDecoder.decode(new byte[]{}, 4));

                            // result[0] stays null for a non-200 status, a thrown exception, or
                            // data BitmapFactory cannot decode.
                            if (connection.getResponseCode() == 200) {
                                inputStream = connection.getInputStream();
                                // Decode the input stream as a bitmap
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                result[0] = setLastBitmap(bitmap);
                            }
                            latch.countDown();
                        } catch (Exception e) {
                            e.printStackTrace();
                            latch.countDown();
                        } finally {
                            if (connection != null) {
                                connection.disconnect();
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
        );

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The countDown/await pair gives a happens-before edge, so the worker's write to result[0]
        // is visible here.
        return result[0];
    }


    /**
     * Scale factors are target over source: 200x100 to 100x100 gives 0.5 horizontally and 1.0
     * vertically; true enables filtering.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width2, int height2){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleLayoutWidth = (float) width2 / width;
        float scaleLayoutHeight = (float) height2 / height;
        matrix.postScale(scaleLayoutWidth, scaleLayoutHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        bitmap.getWidth();
        bitmap.getHeight();
        return bitmap;
    }

    /**
     * Any exception while opening or decoding is swallowed and null is returned; the stream is
     * closed either way.
     */
    public static Bitmap loadRawBitmap(final Resources res, final int resId){
        InputStream resInputStream = null;
        Bitmap bm = null;
        try{
            final TypedValue tmpTypedValue = new TypedValue();
            resInputStream = res.openRawResource(resId,tmpTypedValue);
            bm = BitmapFactory.decodeStream(resInputStream);
        }catch(Exception e){

        }finally{
            if(resInputStream!=null)
                try{resInputStream.close();}catch(IOException e){}
        }

        return bm;
    }


    /**
     * Returns the input bitmap unchanged when its first PNG encoding already fits, because the
     * loop then never runs.
     */
    public static Bitmap compressBelowLimit(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Logger.log(TextDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 81));
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        byteArrayOutputStream.reset();
        // Initially, compress the bitmap as PNG
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream); // Compress the bitmap and write to the output stream

        // Size of the compressed bitmap, used to estimate the first scale ratio
        int currentSize = byteArrayOutputStream.toByteArray().length;
        // Size limit in bytes, compared against the length of each PNG encoding.
        float maxSizeBytes = 32768;
        // File size roughly follows pixel area, so the square root gives a per-side ratio: a
        // 131072-byte PNG starts at sqrt(32768/131072) = 0.5.
        float scaleRatio = (float) Math.sqrt((double) maxSizeBytes / currentSize);
        float increaseRatio = 0.1f; // Step by which the scale ratio is reduced

        // Variables for our best compressed image result
        Bitmap compressedBitmap = bitmap;

        // Loop until the bitmap compression size is less than the max size
        while (byteArrayOutputStream.toByteArray().length > maxSizeBytes && scaleRatio > 0) {
            // Resize the bitmap based on the scale ratio
            Matrix matrix = new Matrix();
            matrix.postScale(scaleRatio, scaleRatio);
            // Every attempt scales from the original bitmap, not the previous attempt, so
            // resampling losses do not add up.
            compressedBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);

            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, 234));
            builder.append(scaleRatio);
            TextAppender.appendWidth(new byte[]{}, 184, builder, originalWidth);
            TextAppender.appendHeight(new byte[]{}, 41, builder, originalHeight);
            // The size logged here belongs to the previous encoding, since the stream is reset and
            // rewritten only afterwards.
            String message = builder.append(StringDecoder.decode(new byte[]{}, 177))
                    .append(byteArrayOutputStream.toByteArray().length).toString();
            Logger.log(StringDecoder.decode(new byte[]{}, 205), message);

            // Reset the output stream and compress the bitmap again
            byteArrayOutputStream.reset();
            compressedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

            // Reduce the scale ratio for the next attempt
            if (scaleRatio > 0.1f) {
                // From 0.5 the ratio steps down by 0.1 at a time. Once it is at or below 0.1 the
                // next branch halves it instead (0.05, 0.025, …), so it stays positive.
                scaleRatio -= increaseRatio; // Reduce by a fixed step
            } else {
                scaleRatio *= 0.5f; // Halve the scale ratio when it is already small
            }
        }
        Logger.log(StringDecoder.decode(new byte[]{}, 90), TextDecoder.decode(new byte[]{}, 118));

        // Returns the last attempt, which is the first one whose encoding fit, or the last one
        // tried if the loop ended because the ratio reached zero.
        return compressedBitmap;
    }


    /**
     * A null path returns null at once. A missing file prints a stack trace and returns null, and
     * undecodable data also returns null from decodeStream.
     */
    public static Bitmap decodeFile(String imagePath){
        if(imagePath == null){
            return null;
        }
        Bitmap thisBm = null;
        FileInputStream thisFis = null;
        try{
            thisFis = new FileInputStream(imagePath);
            thisBm = BitmapFactory.decodeStream(thisFis);
        } catch (FileNotFoundException e){
            e.printStackTrace();
        }finally {
            if(thisFis != null)
                try{
                    thisFis.close();
                }catch(IOException e)
                    {

                }
        }
        return thisBm;
    }

}
