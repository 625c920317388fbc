/*
 * Declares callbacks for an ad's lifecycle. Load and dismiss pass an Item, while show, click and
 * render pass an HttpRequest, each with a Context. It also has state and progress updates, create,
 * resume and destroy hooks, and a code id getter.
 */
package app.core.sdk.feed.source.model;

import android.content.Context;

import app.core.data.source.model.request.entity.HttpRequest;

public interface AdListener {

    void onStateChanged(
        int state,
        boolean dummy,
        boolean isAvailable);

    void onLoaded(
        Context context,
        Item source);

    void onShow(
        Context context,
        HttpRequest source);

    void onDismiss(
        Context context,
        Item source);

    void onClick(
        Context context,
        HttpRequest source);

    void onRender(
        Context context,
        HttpRequest source);

    void onCreate();

    void onResume();

    void onDestroy();

    void onProgress(
        int format,
        boolean ready);

    String getCodeId();
}
