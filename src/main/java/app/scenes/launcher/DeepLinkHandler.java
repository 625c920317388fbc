package app.scenes.launcher;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.IntentHandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.tabs.MainTabActivity;

public final class DeepLinkHandler implements IntentHandler {
    @Override
    public int handleIntent(Context context, Intent intent) {
        // Opens the main screen, passing on the incoming data URI if there is one.
        Intent intent2 = new Intent(context, MainTabActivity.class);
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                intent2.setData(data);
            }
        }
        context.startActivity(intent2);
        return 0;
    }

    @Override
    public int handleFallback(Context context, Intent intent) {
        return 1;
    }
}
