package com.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.feature.download.notify.helper.NotificationHelper;
import com.app.web.opener.IntentOpener;

import java.io.File;

/**
 * Receives the click of a download notification built by {@link NotificationHelper}: the notification carries
 * its unique key as its one text extra; a finished download's file kept under that key is opened, and the
 * notification is removed.
 */
public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        String uniqueKey = null;
        for (String name : extras.keySet()) {
            Object value = extras.get(name);
            if (value instanceof String) {
                uniqueKey = (String) value;
            }
        }
        if (uniqueKey == null) return;
        NotificationHelper helper = NotificationHelper.getInstance(context);
        File file = helper.getFile(uniqueKey);
        if (file != null && file.exists()) {
            IntentOpener.FACTORY.create().openFile(context, file.getPath());
        }
        helper.cancel(uniqueKey);
    }
}
