/*
 * Loads one page of a session through the repository as a resumable suspend body and publishes the
 * result to one of PageLoader's two LiveData holders. The label field records where execution
 * resumes after a suspended call, and adIndex carries the page number across that suspension. The
 * shared page counter in PageLoader is read to choose the next page and advanced only when a load
 * succeeds. A failed first load falls back to PageLoader's loadPagesSuspend. Before and after the
 * load, unless the session config is disabled, an ad is requested when a counted kind is under a
 * threshold.
 */
package app.core.content.feed.ui.list.paging;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import core.remote.sync.model.Tagged;
import app.sdk.core.feature.config.SessionConfig;
import app.core.sdk.feed.source.model.StringPair;
import app.core.engine.message.queue.AdManager;
import app.core.network.service.session.SessionRepository;
import com.strings.codec.text.util.StringCodec;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadPageAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final String $key;
    public final StringPair $pair;
    public final boolean $firstLoad;
    /**
     * Resume point: 0 on entry, 1 after syncSession suspends, 2 after the fallback load suspends;
     * any other value throws.
     */
    public int label;
    /**
     * Holds the requested page number while syncSession is suspended, so that case 1 can restore
     * it.
     */
    public int adIndex;
    public final PageLoader this$0;
    public LoadPageAction(boolean it, PageLoader receive, String key, StringPair pair, Continuation<? super LoadPageAction> completion) {
        super(1, (Continuation) completion);
        this.$firstLoad = it;
        this.this$0 = receive;
        this.$key = key;
        this.$pair = pair;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Builds a fresh copy with the same captured arguments, so each invoke starts at label 0
        // with its own state.
        return (Continuation<Unit>)((Continuation)(new LoadPageAction(this.$firstLoad, this.this$0, this.$key, this.$pair, (Continuation)completion)));
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((LoadPageAction)(Object)this.create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Tagged pageResult;
        int page;
        // State 2 resumes after the fallback load and goes straight to the final check.
        resume: {
            switch (state) {
                case 0:
                    LazyFactory.throwOnFailure(result);
                    // The ad top-up is skipped entirely when the config reports disabled;
                    // otherwise a request is made only when the count is below 2.
                    if (SessionConfig.Companion.getInstance().isDisabled() == false) {
                        AdManager.Companion stats = AdManager.Companion;
                        if (stats.getInstance().countAds(StringCodec.decode(new byte[]{}, 241)) < 2) {
                            stats.getInstance().loadAdWithLogging(StringDecoder.decode(new byte[]{}, 224));
                        }
                    }

                    // A first load always asks for page 1 whatever the counter holds; otherwise it
                    // asks for the counter plus one, so a counter of 3 gives page 4.
                    if (this.$firstLoad) {
                        page = 1;
                    } else {
                        page = PageLoader.access$getPageCounter$p(this.this$0).get() + 1;
                    }

                    SessionRepository repository = PageLoader.access$getLoader$p(this.this$0);
                    String key = this.$key;
                    StringPair pair = this.$pair;
                    // Page and label are stored before the call because a suspended syncSession
                    // re-enters this method at case 1 rather than continuing here.
                    this.adIndex = page;
                    this.label = 1;
                    result = repository.syncSession(key, pair, page, (Continuation)this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    page = this.adIndex;
                    LazyFactory.throwOnFailure(result);
                    break;
                case 2:
                    LazyFactory.throwOnFailure(result);
                    break resume;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 7));
            }

            // Reached both from case 0, when syncSession returned at once, and from case 1 after
            // resumption.
            pageResult = (Tagged)result;
            // The counter moves only on success, so a failed page is requested again with the same
            // number on the next non-first load.
            if (pageResult.isSuccess()) {
                PageLoader.access$getPageCounter$p(this.this$0).set(page);
            }

            // First loads go to pageFlows and later pages go to pageResults, so observers can tell
            // a fresh list from an appended one.
            if (this.$firstLoad) {
                this.this$0.getPageFlows().setValue(pageResult);
                // On failure the fallback fetch may post a success to pageFlows, replacing the
                // failure just set; label 2 lets its resumption skip straight to the final check.
                if (!pageResult.isSuccess()) {
                    PageLoader loader = this.this$0;
                    StringPair pair = this.$pair;
                    this.label = 2;
                    result = PageLoader.access$loadPagesSuspend(loader, pair, (Continuation)this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
            } else {
                this.this$0.getPageResults().setValue(pageResult);
            }
        }

        // Same top-up as at the start but with a threshold of 4.
        if (SessionConfig.Companion.getInstance().isDisabled() == false) {
            AdManager.Companion stats = AdManager.Companion;
            if (stats.getInstance().countAds(StringCodec.decode(new byte[]{}, 21)) < 4) {
                stats.getInstance().loadAdWithLogging(StringDecoder.decode(new byte[]{}, 60));
            }
        }

        return Unit.INSTANCE;
    }
}
