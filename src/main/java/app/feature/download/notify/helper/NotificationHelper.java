/*
 * Posts and refreshes download notifications, each keyed by a caller's unique key and shown under
 * a numeric ID hashed from that key. show picks a layout, builds a NotificationCompat.Builder with
 * its own low-importance channel, and records the ID, builder and RemoteViews per key.
 * updateTitle, updateProgress, updateLargeIcon and showDownloadComplete then change the stored
 * builder or views for that key and post again under the stored ID, so show must run first for a
 * key. Taps are sent as a broadcast to NotificationReceiver carrying the remind ID, notification
 * ID and key.
 */
package app.feature.download.notify.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.util.text.codec.impl.TextDecoder;
import com.almighty.expert.R;
import com.app.receiver.NotificationReceiver;
import com.strings.codec.StringDecoder;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.util.HashMap;

/**
 * One shared instance holds all per-key maps, so every caller's keys share one namespace.
 */
public class NotificationHelper {
    public static final int PRIORITY_HIGH = 2;
    public static final int PRIORITY_DEFAULT = 1;
    public static final  int PRIORITY_LOW = 3 ;
    public static final int PRIORITY_MAX = 4 ;
    /**
     * Created by the first getInstance call and then reused, so later context arguments are
     * ignored.
     */
    private static NotificationHelper instance;
    private   Context context;
    private   NotificationManager notificationManager;
    /**
     * Last notification built by show, returned by getNotification.
     */
    private Notification notification;
    private int defaultIcon = R.drawable.s7u;
    /**
     * Set by whichever build method ran last; show copies it into views, so a null here marks a
     * standard notification for the update methods.
     */
    private RemoteViews remoteViews;
    private NotificationCompat.Builder builder;
    /**
     * Maps each key to its notification ID as a decimal string; update methods post only while an
     * entry exists.
     */
    private HashMap<String,String> notificationIds;
    private HashMap<String, NotificationCompat.Builder> builders;
    private HashMap<String, RemoteViews> views;
    /**
     * Filled only by showDownloadComplete and cleared by cancel.
     */
    private HashMap<String, File> files;
    public static final String DEFAULT_TAG=null;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_CUSTOM_LAYOUT = 2;
    /**
     * Makes show reuse whatever builder the previous show call left in the builder field.
     */
    public static final int TYPE_SKIP = 3;



    //构建自定义布局通知
    private  NotificationCompat.Builder buildCustomNotification(Context context, int notifyId, String title, String body,
                                                    String uniqueKey, int icon, int remindId){
        // The ids htl, tq5 and z43 are the icon, title and body views that updateTitle,
        // updateProgress and showDownloadComplete rewrite later.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.l9e);
        remoteViews.setImageViewResource(R.id.htl, icon);
        remoteViews.setTextViewText(R.id.tq5, title);
        remoteViews.setTextViewText(R.id.z43, body);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(StringDecoder.decode(new byte[]{},57));
        intent.putExtra(StringDecoder.decode(new byte[]{},45), remindId);
        intent.putExtra(StringDecoder.decode(new byte[]{},225), notifyId);
        intent.putExtra(StringDecoder.decode(new byte[]{},188),uniqueKey);
        // Using the notification ID as request code gives each notification its own PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces the extras when the same ID is shown again.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Channels exist only from Android O; each notification gets a channel named by its ID, at
        // minimum importance with sound and vibration turned off.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(notifyId), title, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setDescription(body);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null,null);
            notificationChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,String.valueOf(notifyId));
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setSmallIcon(icon);
        builder.setWhen(System.currentTimeMillis()); //通知时间;
        builder.setChannelId(String.valueOf(notifyId));
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
        builder.setContentIntent(pendingIntent);
        // -1 is Notification.DEFAULT_ALL, and priority 1 is NotificationCompat.PRIORITY_HIGH;
        // these affect devices below Android O, where the channel settings do not apply.
        builder.setDefaults(-1);
        builder.setContent(remoteViews);
        builder.setCustomContentView(remoteViews);
        builder.setPriority(1);
        // Ongoing keeps the user from swiping it away while auto-cancel removes it when tapped.
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        return builder;

    }

    private NotificationCompat.Builder buildStandardNotification(Context context, int notifyId, String title, String body,
                                                     String uniqueKey, int icon, int remindId) {
        // Clearing the shared field means show stores a null view for this key, sending later
        // updates to the builder's own title, text and progress.
        remoteViews = null;
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(TextDecoder.decode(new byte[]{},157));
        intent.putExtra(StringDecoder.decode(new byte[]{},31), remindId);
        intent.putExtra(TextDecoder.decode(new byte[]{},202), notifyId);
        intent.putExtra(TextDecoder.decode(new byte[]{},9),uniqueKey);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(notifyId), title, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setDescription(body);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null,null);
            notificationChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,String.valueOf(notifyId));
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setSmallIcon(icon);
        builder.setWhen(System.currentTimeMillis()); //通知时间;
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(-1);
        // Keeps the repeated notify calls from updateProgress from sounding or vibrating each
        // time.
        builder.setOnlyAlertOnce(true);
        builder.setPriority(1);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        return builder;
    }



    private NotificationHelper(Context context){
        // The system service name comes from a decoded string, and the maps start empty.
        this.notificationManager=(NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{},49));
        this.context=context;
        notificationIds=new HashMap<>();
        builders=new HashMap<>();
        views=new HashMap<>();
        files=new HashMap<>();
    }

    /**
     * The hash is always below 2^28, so the cast to int yields a non-negative ID; for "ab" the ID
     * is 1650.
     */
    private int toNotificationId(String tag){
        return (int) (computeHash(tag.getBytes()) & 0xffffffff);
    }

    public static NotificationHelper getInstance(Context context){
        if(instance==null){
            instance=new NotificationHelper(context);
        }
        return instance;
    }


    /**
     * Removes the ID mapping and stored file but keeps the builder, so later update calls for this
     * key find no ID and post nothing.
     */
    public void cancel(String uniqueKey){
        if(notificationManager!=null){
            String notificationId=notificationIds.get(uniqueKey);
            if(!TextUtils.isEmpty(notificationId)){
                notificationManager.cancel(Integer.parseInt(notificationId));
                notificationIds.remove(uniqueKey);
            }
            files.remove(uniqueKey);
        }
    }

    /**
     * Returns without posting when the key is null or empty.
     */
    public void show(String title,String body,String uniqueKey,int remindId,int type){
        //uniqueKey去重
        if(TextUtils.isEmpty(uniqueKey)){
            return;
        }

        // The same key always maps to the same ID, so showing a key again replaces its earlier
        // notification.
        int notificationId=toNotificationId(uniqueKey);
        notificationIds.put(uniqueKey,String.valueOf(notificationId));
        switch (type){
            case TYPE_CUSTOM_LAYOUT:
                builder=buildCustomNotification(context,notificationId,title,body,uniqueKey,defaultIcon,remindId);
                break;
            case TYPE_SKIP:
                // reuse the current builder
                break;
            default:
                builder=buildStandardNotification(context,notificationId,title,body,uniqueKey,defaultIcon,remindId);
                break;
        }
        // TYPE_SKIP still stores the builder and whatever view the last build left under the new
        // key.
        builders.put(uniqueKey,builder);
        views.put(uniqueKey,remoteViews);
        notification=builder.build();
        // Cancels any notification already shown under this ID before posting the new one.
        cancelById(notificationId);
        notificationManager.notify(notificationId, notification);
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Changes only the stored builder, then posts again under the key's ID if it still has one.
     */
    public void updateLargeIcon(Bitmap largeIcon,String uniqueKey){
        NotificationCompat.Builder builder=builders.get(uniqueKey);
        if(notificationManager==null||builder==null){
            return;
        }
        builder.setLargeIcon(largeIcon);
        String notificationId=notificationIds.get(uniqueKey);
        if(!TextUtils.isEmpty(notificationId)){
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }

    }

    public void updateTitle(String title,String uniqueKey){
        NotificationCompat.Builder builder=builders.get(uniqueKey);
        RemoteViews remoteViews=views.get(uniqueKey);
        if(notificationManager==null||builder==null){
            return;
        }
        // A custom layout shows its title in tq5, so the builder's content title would not be
        // seen.
        if(remoteViews!=null){
            remoteViews.setTextViewText(R.id.tq5, title);
        }else {
            builder.setContentTitle(title);
        }
        String notificationId=notificationIds.get(uniqueKey);
        if(!TextUtils.isEmpty(notificationId)){
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
    }

    public File getFile(String uniqueKey){
        return files.get(uniqueKey);
    }
    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    /**
     * progress is read against a maximum of 100; values are not clamped.
     */
    public void updateProgress(int progress,String uniqueKey){
        NotificationCompat.Builder builder=builders.get(uniqueKey);
        RemoteViews remoteViews=views.get(uniqueKey);
        if(notificationManager==null||builder==null){
            return;
        }
        // Custom layout: the progress bar ys takes the place of the body text z43 while
        // downloading.
        if(remoteViews!=null){
            remoteViews.setViewVisibility(R.id.ys, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.z43, View.GONE);
            remoteViews.setProgressBar(R.id.ys, 100, progress, false);
        }else {
            // Standard layout: the text shows the number plus a decoded suffix, and from 100
            // upward it is replaced by a second decoded text.
            builder.setContentText(progress+TextDecoder.decode(new byte[]{},218));
            builder.setProgress(100, progress, false);
            if(progress>=100){
                builder.setContentText(TextDecoder.decode(new byte[]{},212));
            }
        }
        String notificationId=notificationIds.get(uniqueKey);
        if(!TextUtils.isEmpty(notificationId)){
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
    }

    /**
     * Cancels the notification with this ID and removes a map entry whose key is the ID as text.
     */
    public void cancelById(int id){
        if(notificationManager!=null){
            notificationManager.cancel(id);
            notificationIds.remove(String.valueOf(id));
        }
    }

    /**
     * Builds the hash four bits at a time; any bit from 28 up is folded back down and cleared, so
     * the result stays below 2^28 and an empty array gives 0.
     */
    public long computeHash(byte[] arr){
        long hash=0;
        int len=arr.length;
        for (int i=0;i<len;i++){
            // Shifts in the next byte read as unsigned 0..255; for "a" (97) the hash becomes 97,
            // and "ab" gives 97*16+98 = 1650.
            hash=(hash=(hash<<4)+(arr[i]&0x000000FF))&0xffffffff;
            long g=hash&0xf0000000;
            if(g!=0){
                // XORing g clears every bit from 28 up, while g>>24 mixes those bits into the
                // lower ones.
                hash^=(g>>24)^g;
            }
        }
        return hash;
    }
    /**
     * Hides the progress bar and shows the body again on a custom layout, or sets the bar to full
     * on a standard one.
     */
    public void showDownloadComplete(File apkFile,String uniqueKey){
        NotificationCompat.Builder builder=builders.get(uniqueKey);
        RemoteViews remoteViews=views.get(uniqueKey);
        if(notificationManager==null||builder==null){
            return;
        }
        if(remoteViews!=null){
            remoteViews.setViewVisibility(R.id.ys, View.GONE);
            remoteViews.setTextViewText(R.id.tq5, StringDecoder.decode(new byte[]{},159));
            remoteViews.setViewVisibility(R.id.z43, View.VISIBLE);
            remoteViews.setProgressBar(R.id.ys, 100, 100, false);
        }else {
            builder.setContentText(StringDecoder.decode(new byte[]{},103));
            builder.setProgress(100, 100, false);
        }
        // Starts from a decoded default and replaces it with the stored ID when the key is known.
        String notificationId=StringDecoder.decode(new byte[]{},103);
        if(notificationIds!=null&&!TextUtils.isEmpty(uniqueKey)&&notificationIds.containsKey(uniqueKey)){
            notificationId=notificationIds.get(uniqueKey);
        }
        if(!TextUtils.isEmpty(notificationId)){
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
        // Stores the file after posting so getFile can return it for this key until cancel removes
        // it.
        files.put(uniqueKey,apkFile);

    }
}
