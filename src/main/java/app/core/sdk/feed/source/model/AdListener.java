package app.core.sdk.feed.source.model;

import android.content.Context;

import app.core.sdk.feed.ads.render.data.AdData;

public interface AdListener {

    void onStateChanged(
        int state,
        boolean dummy,
        boolean isAvailable);

    void onLoad(
        Context context,
        AdData source);

    void onShow(
        Context context,
        Item source);

    void onDismiss(
        Context context,
        AdData source);

    void onClick(
        Context context,
        Item source);

    void onRender(
        Context context,
        AdData source);

    void onCreate();

    void onResume();

    void onDestroy();

    void onProgress(
        int format,
        boolean ready);

    String getCodeId();
}
