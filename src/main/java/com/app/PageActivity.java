package com.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.base.loading.LoadingHost;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.engine.message.queue.AdManager;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.sdk.feature.presentation.base.model.LoadState;
import core.remote.sync.model.ValueConsumer;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows the page of an ad slot (its id) over the app and hands the page's load and show states to the
 * caller that opened it; the page closes once the ad is closed or fails.
 */
public class PageActivity extends AppCompatActivity implements LoadingHost {
    public static final Companion Companion = new Companion();

    static final String EXTRA_ID = "page_id";
    static final String EXTRA_FULL_SCREEN = "page_full_screen";
    static final String EXTRA_SHOW_LOADING = "page_show_loading";
    static final String EXTRA_TITLE = "page_title";
    static final String EXTRA_FROM = "page_from";
    static final String EXTRA_CALLBACK = "page_callback";

    private static final AtomicInteger nextCallback = new AtomicInteger(1);
    private static final Map<Integer, ValueConsumer<StatefulValue<HttpRequest>>> callbacks = new ConcurrentHashMap<>();

    private ProgressBar loadingView;
    private int callbackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        FrameLayout root = new FrameLayout(this);
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        setLoading(intent.getBooleanExtra(EXTRA_SHOW_LOADING, false));

        callbackId = intent.getIntExtra(EXTRA_CALLBACK, 0);
        String id = intent.getStringExtra(EXTRA_ID);
        if (id == null) {
            finish();
            return;
        }
        AdManager.Companion.getInstance().showInterstitial(id, this, this, this::onPageState);
    }

    private void onPageState(StatefulValue<HttpRequest> value) {
        ValueConsumer<StatefulValue<HttpRequest>> callback = callbacks.get(callbackId);
        if (callback != null) {
            callback.accept(value);
        }
        LoadState state = value.getState();
        if (state == LoadState.CLOSED || state == LoadState.FAILED) {
            finish();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            callbacks.remove(callbackId);
        }
        super.onDestroy();
    }

    /** What to open: the slot id, and how the page looks. */
    public static final class PageArgs {
        private final String id;
        private final boolean fullScreen;
        private final boolean showLoading;
        private final String title;
        private final String from;
        private final int flags;

        public PageArgs(String id, boolean fullScreen, boolean showLoading, String title, String from, int flags) {
            this.id = id;
            this.fullScreen = fullScreen;
            this.showLoading = showLoading;
            this.title = title;
            this.from = from;
            this.flags = flags;
        }

        /** Kotlin's default-arguments form: each bit of mask (from 2 for fullScreen on) takes that default. */
        public PageArgs(String id, boolean fullScreen, boolean showLoading, String title, String from, int flags,
                int mask, DefaultConstructorMarker marker) {
            this(id, (mask & 2) != 0 ? false : fullScreen, (mask & 4) != 0 ? false : showLoading,
                    (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : from, (mask & 32) != 0 ? 0 : flags);
        }

        public String getId() {
            return id;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Opens the page; the callback (may be null) gets each state of the page's ad. */
        public void startActivity(Context context, PageArgs args, ValueConsumer<StatefulValue<HttpRequest>> callback) {
            Intent intent = new Intent(context, PageActivity.class)
                    .putExtra(EXTRA_ID, args.id)
                    .putExtra(EXTRA_FULL_SCREEN, args.fullScreen)
                    .putExtra(EXTRA_SHOW_LOADING, args.showLoading)
                    .putExtra(EXTRA_TITLE, args.title)
                    .putExtra(EXTRA_FROM, args.from);
            if (callback != null) {
                int id = nextCallback.getAndIncrement();
                callbacks.put(id, callback);
                intent.putExtra(EXTRA_CALLBACK, id);
            }
            intent.addFlags(args.flags);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
