package app.feature.core.poll;

import app.client.domain.settings.KeyedStoreFactory;
import app.module.settings.value.provider.ServiceProxy;
import com.app.web.opener.AdConfigSource;
import app.feature.recents.core.EventDispatcher;
import app.shared.runtime.support.internal.helpers.CoroutineUtils;
import app.core.routing.registry.Router;
import app.module.common.service.navigation.NavigationProvider;
import app.module.session.model.data.SessionInfo;
import app.core.engine.message.queue.AdManager;
import app.core.engine.message.queue.HttpConfig;
import app.lifecycle.AppHolder;
import app.data.kv.core.logging.tags.Logger;

import android.content.Intent;

import com.google.gson.Gson;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PollScheduler {
    public static final PollScheduler INSTANCE = new PollScheduler();

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, 241);
    private static final long TOTAL_DURATION_MS = 10_000L;
    private static final long TICK_INTERVAL_MS = 500L;

    private static final AtomicBoolean running = new AtomicBoolean(false);
    private static Job job;

    private static final Lazy gsonLazy = CoroutineUtils.lazy(GsonFactory.INSTANCE);

    private PollScheduler() {}

    public final void startPolling(String pageId, SessionInfo info) {
        Intrinsics.checkNotNullParameter(info, StringDecoder.decode(new byte[]{}, 14));
        if (pageId == null || pageId.length() == 0) {
            Logger.TagLogger log = KeyedStoreFactory.instance.createStore();
            log.errorMessage(Intrinsics.stringPlus(LOG_TAG, com.strings.codec.StringDecoder.decode(new byte[]{}, 143)));
            return;
        }

        if (HttpConfig.Companion.getInstance().getRegistry() == null) {
            Logger.TagLogger log = KeyedStoreFactory.instance.createStore();
            log.errorMessage(Intrinsics.stringPlus(LOG_TAG, com.strings.codec.StringDecoder.decode(new byte[]{}, 218)));
            return;
        }

        Logger.TagLogger log = KeyedStoreFactory.instance.createStore();
        log.errorMessage(Intrinsics.stringPlus(LOG_TAG, com.strings.codec.StringDecoder.decode(new byte[]{}, 88)));
        beginPolling(pageId, info);
    }

    public final String getLogTag() {
        return LOG_TAG;
    }

    private final void beginPolling(String pageId, SessionInfo info) {
        if (!running.compareAndSet(false, true)) {
            Logger.log(Intrinsics.stringPlus(LOG_TAG, com.strings.codec.StringDecoder.decode(new byte[]{}, 128)));
        } else {
            job = CoroutineUtils.launch(GlobalScope.INSTANCE, null, null, new PollJob(pageId, info, null), 3, null);
        }
    }

    private final void schedulePoll(String pageId, SessionInfo info, int tickIndex, boolean reset) {
        info.setDisplayName(info.getDisplayName() + "#" + tickIndex);

        String eventName;
        if (reset) {
            eventName = com.strings.codec.StringDecoder.decode(new byte[]{}, 175);
        } else {
            eventName = StringDecoder.decode(new byte[]{}, 56);
        }

        EventDispatcher.INSTANCE.sendStaticWithParams(
                info.getName(),
                CoroutineUtils.mapOf(
                        new Pair<>(
                                com.strings.codec.StringDecoder.decode(new byte[]{}, 89),
                                StringDecoder.decode(new byte[]{}, 105)
                        )
                )
        );
    }

    public static final void access$schedulePoll(PollScheduler scheduler, String pageId, SessionInfo info, int tickIndex,
            boolean reset) {
        scheduler.schedulePoll(pageId, info, tickIndex, reset);
    }

    private final void stopPolling() {
        Logger.TagLogger log = KeyedStoreFactory.instance.createStore();
        log.errorMessage(Intrinsics.stringPlus(LOG_TAG, com.strings.codec.StringDecoder.decode(new byte[]{}, 206)));

        Job currentJob = job;
        if (currentJob != null && currentJob.isActive()) {
            Job target = job;
            Intrinsics.checkNotNull(target);
            CoroutineUtils.cancel(target, null, 1, null);
        }
        running.set(false);
    }

    public static final void access$stopPolling(PollScheduler scheduler) {
        scheduler.stopPolling();
    }

    private final boolean isListed(String pageId) {
        return AdManager.Companion.getInstance()
                .hasAd(pageId);
    }

    private final void launchPage(String pageId, SessionInfo info, int tickIndex) {
        Logger.TagLogger log = KeyedStoreFactory.instance.createStore();
        log.noticeMessage(Intrinsics.stringPlus(LOG_TAG, StringDecoder.decode(new byte[]{}, 44)));

        if (isListed(pageId)) {
            Logger.TagLogger log2 = KeyedStoreFactory.instance.createStore();
            log2.noticeMessage(Intrinsics.stringPlus(LOG_TAG, StringDecoder.decode(new byte[]{}, 179)));

            schedulePoll(pageId, info, tickIndex, true);
            stopPolling();

            AdConfigSource store = AdConfigSource.INSTANCE;
            NavigationProvider nav = (NavigationProvider) store.getNavigation(
                    com.strings.codec.StringDecoder.decode(new byte[]{}, 117)
            );
            if (nav != null) {
                Class activityClass = nav.getTargetClass();
                AppHolder appHolder = AppHolder.instance;

                Intent intent = new Intent(appHolder.getApplication(), activityClass);
                intent.putExtra(
                        com.strings.codec.StringDecoder.decode(new byte[]{}, 161),
                        INSTANCE.gson().toJson(info)
                );
                intent.putExtra(StringDecoder.decode(new byte[]{}, 249), pageId);

                ServiceProxy.INSTANCE.prepareIntent(appHolder.getApplication(), intent);

                Router router = Router.INSTANCE;
                router.postIntent(intent, true);
            }
        }
    }

    public static final void access$launchPage(PollScheduler scheduler, String pageId, SessionInfo info, int tickIndex) {
        scheduler.launchPage(pageId, info, tickIndex);
    }

    private final Gson gson() {
        return (Gson) gsonLazy.getValue();
    }
}
