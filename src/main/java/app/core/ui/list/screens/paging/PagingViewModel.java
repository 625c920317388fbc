/*
 * Holds the state of a paged list screen: the query and sort key, a shared page counter, and two
 * LiveData streams that LoadPageContinuation fills with loaded pages. updateQuery stores new
 * input, asks AdManager to load when it reports nothing for a key, and then starts a reset load
 * from page 1. load(false) instead fetches the page after the counter. insertItems separately
 * spaces Locator entries through a list and carries its position across calls in pageOffset and
 * firstPage.
 */
package app.core.ui.list.screens.paging;

import app.ui.screen.base.CoroutineLauncher;
import app.core.engine.message.queue.AdManager;
import app.sdk.core.feature.config.SessionConfig;
import core.remote.sync.model.Tagged;
import app.main.ui.home.binding.BinderRegistry;
import app.core.ui.list.data.PagingRepository;
import com.app.content.api.model.BaseModel;
import com.app.content.api.model.Locator;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PagingViewModel extends CoroutineLauncher {
    public static final Companion companion;
    public static final String KEY_CATEGORY;
    private static final String KEY_SOURCE;
    /**
     * Number of items counted since the last inserted Locator at the end of the previous
     * insertItems call, so spacing continues across calls.
     */
    private int pageOffset;
    private final PagingRepository repository;
    private final MutableLiveData<Tagged<BaseModel>> nextPages;
    private final MutableLiveData<Tagged<BaseModel>> prevPages;
    private AtomicInteger pageCounter;
    /**
     * True until a Locator is inserted; while set, getLoadSize uses the first-page limit instead
     * of the regular one.
     */
    private boolean firstPage;
    private String query;
    private String sortKey;

    public PagingViewModel(PagingRepository repository) {
        super();
        this.repository = repository;
        this.nextPages = new MutableLiveData<>();
        this.prevPages = new MutableLiveData<>();
        // Starting at 0 means a first non-reset load asks for page 1.
        this.pageCounter = new AtomicInteger(0);
        this.firstPage = true;
        this.query = "";
        this.sortKey = "";
    }

    public final MutableLiveData<Tagged<BaseModel>> getPrevPages() {
        return prevPages;
    }

    public final MutableLiveData<Tagged<BaseModel>> getNextPages() {
        return nextPages;
    }

    private final int getLoadSize() {
        int i = firstPage ?
                SessionConfig.Companion.getInstance().getFirstPageLimit() :
                SessionConfig.Companion.getInstance().getPageLimit();
        return i;
    }

    // Inserts a Locator item after every getLoadSize() entries, carrying the remainder
    // over to the next call through pageOffset.
    public final List<Object> insertItems(boolean firstLoad, List<? extends Object> items) {
        List<Object> newItems = CollectionsKt.toMutableList(items);
        // A first load discards carried spacing and returns to the first-page limit.
        if (firstLoad) {
            firstPage = true;
            pageOffset = 0;
        }
        // If both limits are 10 and pageOffset is 0, a 25-item list gets Locators at 10 and 21 and
        // grows to 27 entries. The loop then stops with start 32, so pageOffset becomes 27 - 22 =
        // 5, the items after the last Locator.
        int startInsertIndex = getLoadSize() - pageOffset;
        // A carried offset larger than the limit would give a negative index, so the first Locator
        // goes at the head instead.
        startInsertIndex = startInsertIndex >= 0 ? startInsertIndex : 0;
        while (startInsertIndex < newItems.size()) {
            int pageIndex = startInsertIndex + 1;
            newItems.add(startInsertIndex, new Locator(StringDecoder.decode(new byte[]{}, 121),
                    BinderRegistry.INSTANCE.createRandomDecoration(pageIndex),
                    BinderRegistry.INSTANCE.createSpacingDecoration(pageIndex)));
            firstPage = false;
            // pageIndex is the slot just past the new Locator, so the next one lands a full load
            // size of items later.
            startInsertIndex = getLoadSize() + pageIndex;
        }
        // When nothing was inserted, this adds the whole list size to the old offset, carrying the
        // count into the next call.
        pageOffset = newItems.size() - (startInsertIndex - getLoadSize());
        return newItems;
    }

    public final String getQuery(){
        return query;
    }

    public final void load(boolean reset) {
        launchCoroutine(new LoadPageContinuation(reset, this, null));
    }

    public final String getSortKey(){
        return sortKey;
    }

    public final void updateQuery(String input, String sort) {
        this.query = input;
        this.sortKey = sort;
        if (!AdManager.Companion.getInstance().hasAd(TextDecoder.decode(new byte[]{}, 136))) {
            AdManager.Companion.getInstance().loadAdWithLogging(TextDecoder.decode(new byte[]{}, 4));
        }

        // A reset load restarts at page 1 and publishes to getNextPages.
        load(true);
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setSortKey(String sort) {
        this.sortKey = sort;
    }

    /**
     * Static accessors give LoadPageContinuation access to the repository and the counter, which
     * are private here.
     */
    public static final PagingRepository getRepository(PagingViewModel viewModel) {
        return viewModel.repository;
    }

    public static final AtomicInteger getPageCounter(PagingViewModel viewModel) {
        return viewModel.pageCounter;
    }

    static {
        companion = new Companion(null);
        KEY_CATEGORY = TextDecoder.decode(new byte[]{}, 95);
        KEY_SOURCE = StringDecoder.decode(new byte[]{}, 217);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
