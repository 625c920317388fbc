/*
 * Loads one page for PagingViewModel as a resumable coroutine body. It picks a page number, asks
 * the view model's repository for that page with the current sort key, and publishes the result to
 * one of the view model's two LiveData streams. invokeSuspend runs as a small state machine:
 * resumeLabel records whether the repository call has been issued, and pageIndex keeps the chosen
 * page across the suspension. The shared page counter moves only when the returned state reports
 * success.
 */
package app.core.ui.list.screens.paging;

import core.remote.sync.model.Tagged;
import app.core.ui.list.data.PagingRepository;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoadPageContinuation extends SuspendLambda
        implements Function1<Continuation<? super Unit>, Object> {
    /**
     * Page number chosen in state 0, kept on this object so state 1 can still apply it after the
     * repository resumes the coroutine.
     */
    public int pageIndex;
    public int resumeLabel;
    /**
     * True restarts at page 1 and sends the result to getNextPages; false asks for the page after
     * the counter and sends it to getPrevPages.
     */
    public final boolean reset;
    public final PagingViewModel viewModel;

    // State 0 requests the page from the repository, state 1 resumes with its result.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int nextPage;
        AtomicInteger currentPage;
        switch (this.resumeLabel) {
            case 0:
                LazyFactory.throwOnFailure(result);
                if (this.reset) {
                    nextPage = 1;
                } else {
                    currentPage = PagingViewModel.getPageCounter(viewModel);

                    // With a counter at 3 this requests page 4, but the counter itself is not
                    // advanced here.
                    nextPage = currentPage.get() + 1;
                }

                PagingRepository repository = PagingViewModel.getRepository(viewModel);
                String sortKey = viewModel.getSortKey();
                // Both fields are written before the call, because a suspending repository resumes
                // this same object with label 1 and it needs the page number.
                this.pageIndex = nextPage;
                this.resumeLabel = 1;
                Object loaded = repository.loadPage(sortKey, nextPage, this);
                // On suspension control returns now; otherwise the page is already available and
                // execution falls through to the shared handling below.
                if (loaded == suspended)
                    return suspended;
                result = loaded;
                break;
            case 1:
                nextPage = this.pageIndex;
                LazyFactory.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 215));
        }

        Tagged pageState = (Tagged) result;
        // A failed page leaves the counter unchanged, so the next non-reset load requests the same
        // page again.
        if (pageState.isSuccess())
            PagingViewModel.getPageCounter(viewModel).set(nextPage);

        if (this.reset)
            viewModel.getNextPages().setValue(pageState);
        else
            viewModel.getPrevPages().setValue(pageState);

        return Unit.INSTANCE;
    }

    public LoadPageContinuation(boolean result, PagingViewModel viewModel, Continuation<? super LoadPageContinuation> completion) {
        super(1, (Continuation) completion);
        this.reset = result;

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A fresh copy with the same flag and view model starts at label 0, so each launch runs
        // the state machine from the beginning.
        Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) new LoadPageContinuation(this.reset, this.viewModel,
                (Continuation) completion);

        return continuation;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((LoadPageContinuation) (Object) this.create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
