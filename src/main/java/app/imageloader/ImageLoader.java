/*
 * Offers a process-wide image loader that hands each request to the BitmapLoader shared instance.
 * The outcome comes back through an anonymous listener, which relays each event to the caller's
 * LoadCallback as exactly one call.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import app.singleton.SingletonBase;

public class ImageLoader extends SingletonBase{
    /**
     * Comes from the SingletonBase cache, so every call returns the same object, or null if
     * SingletonBase could not construct it.
     */
    public static ImageLoader getShared(){
        return (ImageLoader) ImageLoader.getInstance(ImageLoader.class);
    }

    /**
     * Receives the result of a single request, and the url passed back identifies which request
     * finished.
     */
    public interface LoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String errorInfo);
    }

    public void load(Context context, String url, final LoadCallback callback){
        BitmapLoader.sharedInstance().load(context, url, new BitmapLoader.LoadListener() {
            @Override
            public void onLoadFail(String url, String errorInfo) {
                callback.onLoadFail(url, errorInfo);
            }

            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                callback.onLoadSuccess(url, bitmap);
            }
        });
    }

    /**
     * Issues the same BitmapLoader.load call as load, with the same relaying listener.
     */
    public void loadWithSize(Context context, String url, int reqSize, final LoadCallback callback){
        BitmapLoader.sharedInstance().load(context, url, new BitmapLoader.LoadListener() {
            @Override
            public void onLoadFail(String url, String errorInfo) {
                callback.onLoadFail(url, errorInfo);
            }

            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                callback.onLoadSuccess(url, bitmap);
            }
        });
    }

    public void loadDefault(Context context, String url, final LoadCallback callback){
        // Fixes reqSize at 2 and otherwise passes the arguments straight through.
        loadWithSize(context, url, 2, callback);

    }
}
