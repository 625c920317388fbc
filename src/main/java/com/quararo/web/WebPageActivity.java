/*
 * Hosts a web page in a WebView with a title bar, progress bar, reload button and ad container,
 * with loading handled by a BrowserViewModel. Callers start it through LAUNCHER, which puts url,
 * title and mode into intent extras and stores a static finish callback. initView reads the extras
 * back, closes the page at once on an empty url, and otherwise hands the WebView to the view model
 * to configure and load. initData mirrors the view model's title, loading, progress and error live
 * data into the views. onDestroy detaches and destroys the WebView, then fires and clears the
 * stored callback.
 */
package com.quararo.web;

import app.main.ui.feature.browser.viewmodel.BrowserViewModel;
import app.core.feature.main.databinding.WebPageBinding;
import app.core.feature.main.user.state.UserState;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.WindowStyler;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.base.infra.settings.remote.AppConfig;
import com.app.common.base.binding.BaseViewModelHost;
import app.core.base.diagnostics.logging.LogWriter;
import app.util.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.account.SessionStore;
import com.strings.codec.StringDecoder;

import app.module.common.service.display.DisplayConfig;

public final class WebPageActivity extends BaseViewModelHost<WebPageBinding, BrowserViewModel> {

    // Invoked once when the page is destroyed.
    private static ValueConsumer<Boolean> finishCallback;

    public static final Launcher LAUNCHER = new Launcher();

    /**
     * These key constants are computed when the class loads. initView and Launcher decode their
     * keys inline rather than referring to these fields.
     */
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, 177);
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, 224);
    public static final String EXTRA_MODE = TextDecoder.decode(new byte[]{}, 21);
    public static final String EXTRA_FROM = TextDecoder.decode(new byte[]{}, 255);
    @Override
    public BrowserViewModel createViewModel() {
        // ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes instead of building a new one.
        ViewModel viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        return (BrowserViewModel) viewModel;
    }
    /**
     * These hold defaults until initView reads the extras. After initView, title and url are never
     * null.
     */
    private String title = "";
    private String url = "";
    private int mode = MODE_DEFAULT;

    /**
     * Of the three modes, only MODE_CLEAR_CACHE triggers extra work in initView. MODE_DEFAULT and
     * MODE_REFRESH follow the same path there.
     */
    public static final int MODE_DEFAULT = 0;

    public static final int MODE_REFRESH = 1;

    public static final int MODE_CLEAR_CACHE = 2;

    /**
     * This takes a raw ValueConsumer, so the type argument is not checked here. Passing null
     * clears any earlier callback.
     */
    public static final void setFinishCallback(ValueConsumer callback) {
        finishCallback = callback;
    }

    @Override
    public int getLayoutRes() {
        return com.almighty.expert.R.layout.sru;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // Each read guards against a null intent. A missing string extra falls back to "", which
        // keeps the length check and setText below free of null.
        title = (intent == null) ? null : intent.getStringExtra(StringDecoder.decode(new byte[]{}, 136));
        if (title == null) {
            title = "";
        }
        final Intent intent2 = getIntent();
        url = (intent2 == null) ? null : intent2.getStringExtra(StringDecoder.decode(new byte[]{}, 209));
        if (url == null) {
            url = "";
        }
        final Intent intent3 = getIntent();
        // A missing int extra, or a null intent, yields MODE_DEFAULT.
        mode = (intent3 == null) ? MODE_DEFAULT : intent3.getIntExtra(TextDecoder.decode(new byte[]{}, 100), MODE_DEFAULT);
        LogWriter.info(AppSettings.instance, StringDecoder.decode(new byte[]{}, 223),
                StringDecoder.decode(new byte[]{}, 150) + title + TextDecoder.decode(new byte[]{}, 184) + url
                        + TextDecoder.decode(new byte[]{}, 243) + mode, null, 4, null);

        // An empty url finishes the page before the title, the WebView or the ad are touched, so
        // nothing is loaded. onDestroy still runs later and fires the callback.
        if (url.length() == 0) {
            LogWriter.warn(AppSettings.instance, StringDecoder.decode(new byte[]{}, 27),
                    StringDecoder.decode(new byte[]{}, 105), null, 4, null);
            finish();
            return;
        }

        getBinding().titleView.setText(title);

        if (mode == MODE_CLEAR_CACHE) {
            // Reset the stored value and refresh the dependent state
            SessionStore.INSTANCE.setValue("");
            UserState.INSTANCE.update();
        }

        // Settings and clients are configured before loadUrl so that the first load already uses
        // them.
        getViewModel().configureSettings(getBinding().webView);
        getViewModel().configureClients(getBinding().webView);
        getViewModel().loadUrl(getBinding().webView, url);
        getViewModel().showAd(this, getBinding().adContainer);
    }

    @Override
    public void initListener() {
        WindowStyler.INSTANCE.apply(getWindow());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            android.view.Window window = getWindow();
            if (window != null) {
                // setSystemUiVisibility replaces the whole visibility value, so any flags set
                // earlier on the decor view are dropped in favour of these two.
                int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(flags);
            }
        }

        // The reload button starts hidden. Only setBannerVisible shows it again, when the error
        // live data reports false.
        getBinding().refreshBar.reloadButton.setVisibility(View.GONE);

        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });

        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().refreshBar.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload prefers the page the view model reports as current. It falls back to the
                // launch url when that is null.
                String currentUrl = getViewModel().getCurrentUrl();
                getViewModel().loadUrl(getBinding().webView, currentUrl != null ? currentUrl : url);
            }
        });
    }

    @Override
    public void initData() {
        // The config value itself is ignored. Each emission re-reads the level index from
        // DisplayConfig and applies it as the WebView text zoom.
        AppConfig.getInstance().getConfigLive().observe(this, new Observer<Tagged>() {
            @Override
            public void onChanged(Tagged config) {
                applyCacheLimit(config);
            }
        });

        getViewModel().getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String newTitle) {
                showTitle(newTitle);
            }
        });

        getViewModel().getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                setProgressVisible(loading);
            }
        });

        getViewModel().getProgress().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                updateProgress(value);
            }
        });

        getViewModel().getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasError) {
                setBannerVisible(hasError);
            }
        });
    }

    private void applyCacheLimit(Tagged config) {
        // The level index is passed on unchanged as the zoom value, with no range check here.
        int textZoom = DisplayConfig.HOLDER.getInstance().getLevelIndex();
        getViewModel().setTextZoom(getBinding().webView, textZoom);
    }

    private void showTitle(String newTitle) {
        // A null title from the live data leaves the current title in place.
        if (newTitle != null) {
            getBinding().titleView.setText(newTitle);
        }
    }

    private void setProgressVisible(boolean isLoading) {
        getBinding().progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void updateProgress(int value) {
        getBinding().progressBar.setProgress(value);
    }

    private void setBannerVisible(boolean hasError) {
        // The mapping is inverted: hasError true hides the reload button and false shows it. For
        // example, an error emission of true sets it to GONE.
        getBinding().refreshBar.reloadButton.setVisibility(hasError ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * The back button and the system back key both step back through the WebView history first.
     * The page finishes only when there is no history left.
     */
    private void goBackOrFinish() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy() so that the view tree no longer
        // holds a destroyed view.
        ViewParent parent = getBinding().webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(getBinding().webView);
        }
        getBinding().webView.destroy();
        super.onDestroy();
        // The callback always receives true and runs after super.onDestroy. Clearing the field
        // afterwards means one stored callback fires at most once.
        if (finishCallback != null) {
            finishCallback.accept(true);
        }
        finishCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity.
        getBinding().webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().webView.onResume();
    }

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * When bit 16 of the mask is set, the callback argument is replaced with null before
         * delegating. The object argument is unused.
         */
        public static /* synthetic */ void startActivity$default(Launcher launcher, Context context, String str, String str2, int i, ValueConsumer valueConsumer, int i2, Object obj) {
            if ((i2 & 16) != 0) {
                valueConsumer = null;
            }
            launcher.startActivity(context, str, str2, i, valueConsumer);
        }

        public final void startActivity(Context context, String url, String title, int mode, ValueConsumer<Boolean> finishCallback) {
            Intent intent = new Intent(context, WebPageActivity.class);
            // The extra flag is added only when the context is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            intent.putExtra(StringDecoder.decode(new byte[]{}, 107), url);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 172), title);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 85), mode);
            // The callback is stored before startActivity, so it is already in place when the
            // launched page is destroyed.
            setFinishCallback(finishCallback);
            context.startActivity(intent);
        }
    }
}
