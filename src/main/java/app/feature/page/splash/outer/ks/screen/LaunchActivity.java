package app.feature.page.splash.outer.ks.screen;

import app.page.ui.host.activity.core.container.HostActivity;

/** A plain out-of-app host page (the page it shows comes from the router, like its sibling pages). */
public class LaunchActivity extends HostActivity {
}
