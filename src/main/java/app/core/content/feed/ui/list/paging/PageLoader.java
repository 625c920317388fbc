/*
 * Keeps feed paging state: a session repository, two LiveData outputs, an atomic page counter and
 * the spacing state used to insert Locator items into a list. prefetchPage launches a
 * LoadPageAction, which reaches the counter, the repository and loadPagesSuspend through the
 * static access methods. loadPages works separately and synchronously, keeping pageOffset between
 * calls so that Locator spacing continues across batches until a reset is requested. firstLoad
 * selects the first-page limit for the first gap and the regular limit afterwards.
 */
package app.core.content.feed.ui.list.paging;

import android.content.Context;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import core.remote.sync.model.Tagged;
import app.sdk.core.feature.config.SessionConfig;
import app.core.sdk.feed.source.model.StringPair;
import app.core.common.task.TaskRunner;
import app.core.network.service.session.SessionRepository;
import app.main.ui.home.binding.BinderRegistry;
import com.app.content.api.model.BaseModel;
import com.app.content.api.model.Locator;
import com.strings.codec.text.util.StringCodec;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PageLoader {
    public static final Companion companion = new Companion(null);
    public static final String tag = StringDecoder.decode(new byte[]{}, 214);
    public static final boolean ENABLED = true;
    private static final String label = StringDecoder.decode(new byte[]{}, 242);

    private final SessionRepository loader;
    private final MutableLiveData<Tagged<BaseModel>> pageFlows;
    private final MutableLiveData<Tagged<BaseModel>> pageResults;
    /**
     * Number of items after the last inserted Locator, carried into the next loadPages call.
     */
    private int pageOffset;
    /**
     * Last successfully loaded page, read and set by LoadPageAction.
     */
    private AtomicInteger pageCounter;
    private boolean firstLoad;
    public PageLoader(SessionRepository loader) {
        Intrinsics.checkNotNullParameter(loader, StringDecoder.decode(new byte[]{}, 164));
        this.loader = loader;
        this.pageFlows = new MutableLiveData<>();
        this.pageResults = new MutableLiveData<>();
        this.pageCounter = new AtomicInteger(0);
        this.firstLoad = true;
    }

    // Accessors used by LoadPageAction.
    public static final AtomicInteger access$getPageCounter$p(PageLoader instance) {
        return instance.pageCounter;
    }

    public static final Object access$loadPagesSuspend(PageLoader instance, StringPair pair, Continuation cont) {
        return instance.loadPagesSuspend(pair, cont);
    }

    public static final SessionRepository access$getLoader$p(PageLoader instance) {
        return instance.loader;
    }

    public final MutableLiveData<Tagged<BaseModel>> getPageFlows() {
        return this.pageFlows;
    }

    public final MutableLiveData<Tagged<BaseModel>> getPageResults() {
        return this.pageResults;
    }

    /**
     * Spacing between inserted Locators: the first-page limit until one Locator has been placed,
     * then the regular limit.
     */
    private final int pageLimit() {
        return firstLoad ?
                SessionConfig.Companion.getInstance().getFirstPageLimit() :
                SessionConfig.Companion.getInstance().getPageLimit();
    }

    public final List<Object> loadPages(Context context, boolean z, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decode(new byte[]{}, 155));
        Intrinsics.checkNotNullParameter(list, StringCodec.decode(new byte[]{}, 23));
        if (SessionConfig.Companion.getInstance().isDisabled()) {
            // When disabled, the input list is returned as is, with no copy and no change to
            // pageOffset or firstLoad.
            return (List<Object>) list;
        }

        List items = CollectionsKt.toMutableList(list);
        // A reset restores first-page spacing and forgets the items counted since the last
        // Locator.
        if (z == true) {
            this.firstLoad = true;
            this.pageOffset = 0;
        }

        // The first insertion point is the limit minus the items already counted, clamped at 0.
        // With a first limit of 3, a limit of 5, an offset of 0 and 10 items, Locators go in at 3
        // and then at 9, and index ends at 15.
        int index = Math.max(0, this.pageLimit() - this.pageOffset);
        while (index < items.size()) {
            // Positions passed to BinderRegistry are 1-based (index + 1).
            items.add(index, new Locator(StringDecoder.decode(new byte[]{}, 249), BinderRegistry.INSTANCE.createRandomDecoration(index + 1), BinderRegistry.INSTANCE.createSpacingDecoration(index + 1)));
            this.firstLoad = false;
            // The +1 skips over the Locator just inserted, so the gap of pageLimit() items is
            // kept.
            index += this.pageLimit() + 1;
        }

        // Continuing the example: 12 - (15 - 5) = 2, the two items after the Locator at 9, so the
        // next call inserts after 5 - 2 = 3 more items. pageLimit() is read after firstLoad may
        // have changed.
        this.pageOffset = items.size() - (index - this.pageLimit());
        return items;
    }

    public final void prefetchPage(String pageId, boolean isReal, StringPair pair) {
        Intrinsics.checkNotNullParameter(pageId, StringDecoder.decode(new byte[]{}, 37));
        // isReal becomes the action's firstLoad flag, and the null completion gives the action no
        // caller continuation to resume.
        TaskRunner.INSTANCE.launch(new LoadPageAction(isReal, this, pageId, pair, null));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fetches a model for the pair and posts it to pageFlows as a success. Resumption re-enters
     * with a null pair, which case 1 does not use.
     */
    private final Object loadPagesSuspend(StringPair pair, Continuation<? super Unit> cont) {
        // Keeps the state of this suspend call between resumptions.
        final class LoadPagesContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object owner;

            public LoadPagesContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                this.result = value;
                // The high bit marks this continuation as resuming, so the check below reuses it
                // instead of wrapping it again.
                this.label |= 0x80000000;
                return PageLoader.access$loadPagesSuspend(PageLoader.this, null, this);
            }
        }
        LoadPagesContinuation continuation;
        Object result;
        label44: {
            // Reuses the continuation only when it is this method's own and flagged, clearing the
            // flag; any other caller continuation gets a new wrapper.
            if ((Object) cont instanceof LoadPagesContinuation) {
                continuation = (LoadPagesContinuation) (Object) cont;
                if ((continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label += Integer.MIN_VALUE;
                    break label44;
                }
            }

            continuation = new LoadPagesContinuation(cont);
        }

        result = continuation.result;
        Object boxed = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageLoader owner;
        switch (continuation.label) {
            case 0:
                LazyFactory.throwOnFailure(result);
                // The owner is saved because resumption calls back through the static accessor and
                // restores the instance in case 1.
                continuation.owner = this;
                continuation.label = 1;
                if ((result = this.loader.fetch(pair, continuation)) == boxed) {
                    return boxed;
                }
                owner = this;
                break;
            case 1:
                owner = (PageLoader) continuation.owner;
                LazyFactory.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 79));
        }

        BaseModel model = (BaseModel) result;
        // A null model posts nothing, so pageFlows keeps whatever value it held before.
        if (model != null) {
            owner.getPageFlows().setValue(Tagged.Companion.success(model));
        }

        return Unit.INSTANCE;
    }
}
