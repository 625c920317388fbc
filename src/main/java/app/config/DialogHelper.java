/*
 * Shows two alert dialogs on a given Activity: a confirmation whose positive button opens the exit
 * dialog, and the exit dialog itself. The exit dialog's message is RemoteConfig's message run
 * through TextBuilder, placed into a string resource format and rendered as HTML. Confirming exit
 * notifies AdDefaultsHolder, finishes the activity and ends the process. Every negative button
 * only dismisses its dialog.
 */
package app.config;

import app.assets.crypto.AdDefaultsHolder;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

public class DialogHelper {

    public static void showExitDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 4);
        builder.setTitle(activity.getResources().getString(R.string.v14));
        String format = activity.getResources().getString(R.string.sq6);
        StringBuilder sBuilder = new StringBuilder();
        // The built string fills format through String.format and the result is parsed as HTML, so
        // tags in either the resource or the remote message shape the shown text.
        TextBuilder.append(new byte[]{}, 110, sBuilder, RemoteConfig.getSharedInstance().getMessage());
        String message = TextBuilder.build(new byte[]{}, 254, sBuilder);
        builder.setMessage(Html.fromHtml(String.format(format, message)));
        // Screen height is read before showing so the window can be sized afterwards.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // System.exit(0) ends the whole process right after finish(), so any work
                // AdDefaultsHolder.onExit or the activity leaves pending, rather than doing within
                // these calls, does not run.
                AdDefaultsHolder.onExit(activity.getApplicationContext());

                activity.finish();
                System.exit(0);
            }
        };
        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, 8), onClickListener);

        DialogInterface.OnClickListener dialogOnClickListener1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        builder.setNegativeButton(StringDecoder.decode(new byte[]{}, 94), dialogOnClickListener1);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Sizing is applied after show(): full width and a quarter of the screen height, for
        // example 480 px on a 1920 px tall screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height / 4);
    }

    public static void showConfirmDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 4);
        builder.setTitle(activity.getResources().getString(R.string.ibe));
        builder.setMessage(activity.getResources().getString(R.string.f1i));
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // An AlertDialog button click also dismisses this dialog, so only the exit dialog
                // stays open.
                showExitDialog(activity);
            }
        };
        builder.setPositiveButton(TextDecoder.decode(new byte[]{}, 231), onClickListener);

        DialogInterface.OnClickListener dialogOnClickListener1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        builder.setNegativeButton(TextDecoder.decode(new byte[]{}, 241), dialogOnClickListener1);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
