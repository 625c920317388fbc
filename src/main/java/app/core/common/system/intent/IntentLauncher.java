/*
 * Static helpers that build system and app intents and start them from a Context. Most of the open
 * methods go through startIntent into startActivityOrPending. That method first sends the intent
 * as a one-shot immutable PendingIntent and, if this throws, starts it directly. A non-Activity
 * context gets FLAG_ACTIVITY_NEW_TASK added. Action strings, URI prefixes and extra keys come from
 * the two decoder classes, and the shared requestCounter gives each PendingIntent its own request
 * code.
 */
package app.core.common.system.intent;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import java.util.List;

public class IntentLauncher {

    /**
     * Pre-incremented before each pending launch, so the first code is 1 and identical intents
     * sent in sequence do not map to the same PendingIntent.
     */
    public static int requestCounter;

    public static void openAppDetails(Context context, String packageName){
        Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 24));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The data URI is the decoded scheme with the package name as its scheme-specific part and
        // no fragment.
        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, 99), packageName, null));
        startIntent(context, intent);
    }

    public static boolean openSettingsPage(Context captureContext) {
        return startIntent(captureContext, new Intent(StringDecoder.decode(new byte[]{}, 222)));
    }

    public static Intent getLaunchIntent(Context captureContext, String packageName){
        return captureContext.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    public static boolean startIntent(Context captureContext, Intent intent) {
        return startActivityOrPending(captureContext, intent, true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static Intent createOverlayPermissionIntent(Context context){
        // The URI is plain concatenation: the decoded prefix followed immediately by this app's
        // package name. TargetApi only silences lint and adds no runtime version check.
        Uri packageUri = Uri.parse(TextDecoder.decode(new byte[]{}, 230) + context.getPackageName());
        String action = TextDecoder.decode(new byte[]{}, 234);
        return new Intent(
                action,
                packageUri);
    }

    public static boolean startActivityOrPending(Context captureContext, Intent intent, boolean usePendingIntent) {
        boolean success ;
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context; the
        // flag is added to the caller's own Intent object, so it stays set after return.
        if(!(captureContext instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if(usePendingIntent){
            // Try via a one-shot PendingIntent first, fall back to a direct start
            PendingIntent pendIntent = PendingIntent.getActivity(captureContext, ++requestCounter, intent, IntentFlags.withImmutableFlag(PendingIntent.FLAG_ONE_SHOT));
            try{
                pendIntent.send();
                success = true;
            }catch (Throwable ex){
                ex.printStackTrace();
                success = false;
            }

            // The fallback reuses the same intent, which already carries NEW_TASK where needed.
            if(!success){
                try{
                    captureContext.startActivity(intent);
                    success = true;
                }
                catch (Throwable ex){
                    ex.printStackTrace();
                    success = false;
                }
            }
            // A true result means one of the two starts returned without throwing, not that an
            // activity is visible.
            return success;
        }
        else{
            try{
                captureContext.startActivity(intent);
                success = true;
            }catch (Throwable ex){
                ex.printStackTrace();
                success = false;
            }
        }

        return success;
    }

    public static boolean startActivityClass(Context captureContext, Class<?> cls) {
        return  startActivityClassChecked(captureContext, cls, true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean openOverlaySettings(Context context) {

        return startIntent(context, createOverlayPermissionIntent(context));
    }

    /**
     * A null context or a finishing Activity returns false before any intent is built.
     */
    public static boolean startActivityClassChecked(Context captureContext, Class<?> cls, boolean usePendingIntent) {
        boolean result = false;
        if(captureContext == null)
            return result;

        if(captureContext instanceof Activity){
            if(((Activity)captureContext).isFinishing())
                return result;
        }

        // The explicit component intent targets cls within the caller's package.
        result = startActivityOrPending(captureContext, new Intent(captureContext, cls), usePendingIntent);
        return result;
    }

    public static boolean openDefaultSettings(Context context) {
        return startIntent(context, new Intent(StringDecoder.decode(new byte[]{}, 246)));
    }

    public static boolean openExternalImages(Context context) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String action = StringDecoder.decode(new byte[]{}, 211);
        return startIntent(context, new Intent(action, uri));
    }

    public static void goHome(Context context) {
        Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 7));
        intent.addCategory(TextDecoder.decode(new byte[]{}, 253));
        // setFlags replaces any earlier flags instead of adding to them, leaving only NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(context, intent);
    }

    public static void openSystemSettings(Context context) {
        startIntent(context, new Intent(StringDecoder.decode(new byte[]{}, 42)));
    }

    public static boolean openSecuritySettings(Context context) {
        return startIntent(context, new Intent(TextDecoder.decode(new byte[]{}, 169)));
    }

    public static boolean launchPackage(Context context, String packageName) {
        Intent intent =  getLaunchIntent(context, packageName);
        // A null launch intent, for example for an uninstalled package, yields false without
        // attempting a start.
        if(intent != null)
            return startIntent(context, intent);
        return false;
    }

    public static void openSettingsScreen(Context context) {
        startIntent(context, new Intent(StringDecoder.decode(new byte[]{}, 136)));
    }

    /**
     * Builds the intent without starting it; the package name is stored under two separate extra
     * keys alongside the app's uid.
     */
    public static Intent buildNotificationSettingsIntent(Context context){
        Intent result = new Intent();
            result.setAction(StringDecoder.decode(new byte[]{}, 251));
            result.putExtra(StringDecoder.decode(new byte[]{}, 6), context.getPackageName());
            result.putExtra(TextDecoder.decode(new byte[]{}, 225), context.getApplicationInfo().uid);
            result.putExtra(TextDecoder.decode(new byte[]{}, 200), context.getPackageName());
        return result;
    }

    public static void openDateSettings(Context context) {
        startIntent(context, new Intent(StringDecoder.decode(new byte[]{}, 114)));
    }

    public static boolean hasExportedActivity(Context context, Intent intent) {
        if(intent == null)
            return false;

        boolean hasExported = false;
        // Flags of 0 means matches are not limited to activities with the default category.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        if(resolveInfos != null){
            for (ResolveInfo info : resolveInfos) {
                ActivityInfo activityInfo = info.activityInfo;
                if(activityInfo != null){
                    // The loop stops at the first exported match, so the result is true if any
                    // resolved activity is exported. For example, matches [unexported, exported]
                    // give true, while an empty or null list gives false. Entries without
                    // activityInfo are skipped.
                    hasExported = activityInfo.exported;
                    if(hasExported)
                        break;
                }
            }
        }
        return hasExported;
    }
}
