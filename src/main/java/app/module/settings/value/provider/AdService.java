/*
 * Contract for a pluggable service. It reports a DelayProvider config, a name and a version, and
 * is set up with a context or a ServiceListener. It follows start, resume, pause and stop calls,
 * preloads, reports loaded and ready states, shows an interstitial on an Activity and starts
 * intents for callers.
 */
package app.module.settings.value.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface AdService {
    DelayProvider getConfig();

    String getName();

    String getVersion();

    void initSdk(Context context, boolean z);

    void initialize(ServiceListener listener);

    boolean isLoaded();

    boolean isReady();

    void launchIntent(Context context, Intent intent);

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void openScreen(Context context, Intent intent);

    void preload(Context context);

    void setListener(ServiceListener listener);

    boolean showInterstitial(Activity activity);
}
